package security

/**
 * Where the app's own build would turn the keys that config/EnvironmentKt.kt keeps hidden into their plain value.
 * This project does not decode them: the key is handed on as it is written, and nothing here needs its plain
 * value (the stand-in services take any key).
 */
fun decrypt(hidden: String): String = hidden

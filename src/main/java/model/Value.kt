package model

/** A value that may be absent: `app.util.filterValid` drops each [Absent] one. */
sealed class Value<out T> {
    object Absent : Value<Nothing>()
}

package logging

import timber.log.Timber

/**
 * The Timber tree that NloApplication plants: writes each log call to Logcat, tagged with the calling class.
 */
class LogTree : Timber.DebugTree()

/*
 * Gives the app one logging entry point. Every companion function passes its arguments to Timber
 * at a fixed priority: debug, verbose, info, warn or error. So output reaches whichever trees are
 * planted. The private constructor leaves the companion as the only way in.
 */
package logging

import timber.log.Timber

/**
 * The app's logger, called as `Logger.x(...)`, `Logger.instance.x(...)` or, from Java, `Logger.INSTANCE.x(...)`;
 * writes through Timber to the planted trees.
 */
class Logger private constructor() {
    companion object {
        /**
         * instance, INSTANCE and root all return the companion itself, so calls through any of
         * them reach the same functions.
         */
        @JvmField val instance = this
        @JvmField val INSTANCE = this
        val root get() = this

        /** Sets the tag of the next call only, as Timber does. */
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun log(message: String) = Timber.d(message)
        /**
         * Timber's tag applies only to the next call, so setting it and logging here in one chain
         * keeps it on this message.
         */
        fun log(tag: String, message: String) = Timber.tag(tag).d(message)
        /**
         * Unlike the other log overloads, this one writes at error priority rather than debug.
         */
        fun log(throwable: Throwable) = Timber.e(throwable)
        fun logMessage(message: String) = Timber.d(message)
        fun debug(message: String) = Timber.d(message)
        fun verbose(throwable: Throwable, message: String) = Timber.v(throwable, message)
        fun info(message: String) = Timber.i(message)
        fun i(message: String) = Timber.i(message)
        fun warn(message: String) = Timber.w(message)
        fun warn(throwable: Throwable, message: String) = Timber.w(throwable, message)
        fun warning(message: String) = Timber.w(message)
        fun warning(throwable: Throwable, message: String) = Timber.w(throwable, message)
        fun e(message: String) = Timber.e(message)
        fun e(throwable: Throwable) = Timber.e(throwable)
        fun error(message: String) = Timber.e(message)
        /**
         * The message defaults to null, so a caller may pass only the throwable.
         */
        fun error(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
        fun logError(ex: Throwable, message: String? = null) = Timber.e(ex, message)
        fun logException(throwable: Throwable) = Timber.e(throwable)
    }
}

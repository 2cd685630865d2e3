/*
 * Holds an optional, mutable list of emergency messages as one value.
 */
package app.emergency

data class Emergency(
        val messages: MutableList<Message>?
)

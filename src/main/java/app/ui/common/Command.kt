/*
 * Single-action interface: implementations do their work in execute, which takes no arguments and
 * returns nothing.
 */
package app.ui.common

interface Command {
    fun execute()
}

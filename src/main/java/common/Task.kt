package common

/**
 * A retry action that the error views and the draw result screen run on click.
 */
fun interface Task {
    fun run()
}

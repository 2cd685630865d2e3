/*
 * Function adapter that refreshes the target on every call, ignoring the Int.
 */
package app.play

class RefreshTrigger(private val target: BaseOrderViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        target.refresh()
    }
}

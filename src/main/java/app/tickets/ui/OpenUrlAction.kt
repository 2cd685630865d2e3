package app.tickets.ui

/**
 * Hands a url event's url to [openURLFlowListener], which opens it.
 */
internal class OpenUrlAction(private val openURLFlowListener: OnStringListener) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        openURLFlowListener.accept(p1 as String?)
    }
}

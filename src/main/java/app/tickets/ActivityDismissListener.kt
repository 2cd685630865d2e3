package app.tickets

import alert.AlertManager
import spotlight.DismissListener

/**
 * Asks [AlertManager] to show the next alert when a dismiss event is received.
 */
class ActivityDismissListener : DismissListener {
    /**
     * Each dismissal asks for exactly one further alert.
     */
    override fun onDismiss() {
        AlertManager.showNext()
    }
}

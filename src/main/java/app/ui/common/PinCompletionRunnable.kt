/*
 * Passes the pin view's full text to its onPinEnteredListener, if one is set. The text must be
 * non-null when this runs.
 */
package app.ui.common

import nl.jalsatra.android.core.widget.PinEntryView

class PinCompletionRunnable constructor(private val pinView: PinEntryView): Runnable {
    override fun run() {
        pinView.onPinEnteredListener?.onPinEntered(pinView.text!!)
    }
}

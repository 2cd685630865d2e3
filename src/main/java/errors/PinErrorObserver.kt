package errors

import androidx.lifecycle.Observer
import app.payment.ui.ResultObserver
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Shows the PIN screen's errors through [ResultObserver]'s PIN branch (kind 2): none dismisses the alert; an error
 * that [ErrorHandler] leaves shows as an alert, or as a long toast while an accessibility service is on.
 */
class PinErrorObserver(fragment: PinEntryFragment) : Observer<Error?> {
    private val observer = ResultObserver(fragment, 2)

    override fun onChanged(value: Error?) = observer.onChanged(value)
}

package errors

import android.widget.Toast
import androidx.lifecycle.Observer
import app.lotto.extensions.isAccessibilityServiceEnabled
import alert.AlertManager
import alert.PlainExclamationAlertModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.pin.PinEntryFragment

/**
 * Shows the PIN screen's errors: none dismisses the alert; an error shows as an alert with its title and message, or
 * as a long toast while an accessibility service is on.
 */
class PinErrorObserver(private val fragment: PinEntryFragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (value == null) {
            if (AlertManager.hasAlertView()) AlertManager.animateOutAlerts()
        } else if (isAccessibilityServiceEnabled(fragment.context)) {
            Toast.makeText(fragment.context, "${value.errorTitle} ${value.errorMessage}", Toast.LENGTH_LONG).show()
        } else {
            AlertManager.showAlert(fragment.requireActivity(), PlainExclamationAlertModel(value.errorTitle, value.errorMessage), true)
        }
    }
}

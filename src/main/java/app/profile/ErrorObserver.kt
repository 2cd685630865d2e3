package app.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import alert.AlertManager
import alert.PlainExclamationAlertModel
import nl.jalsatra.android.core.error.Error

/**
 * Shows a screen's errors as alerts over [fragment]'s activity; a null error takes the shown alerts away.
 * [kind] tells the observing screens apart.
 */
class ErrorObserver(private val fragment: Fragment, val kind: Int = 0) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        if (value == null) {
            if (AlertManager.hasAlertView()) AlertManager.animateOutAlerts()
        } else {
            AlertManager.showAlert(fragment.requireActivity(), PlainExclamationAlertModel(value.errorTitle, value.errorMessage), true)
        }
    }
}

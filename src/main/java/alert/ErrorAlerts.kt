package alert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nl.jalsatra.android.core.error.Error

/**
 * Shows a screen's error as an alert over the activity; a null error takes the shown alerts away.
 */
fun FragmentActivity.showError(error: Error?) {
    if (error == null) {
        if (AlertManager.hasAlertView()) AlertManager.animateOutAlerts()
    } else {
        AlertManager.showAlert(this, PlainExclamationAlertModel(error.errorTitle, error.errorMessage), true)
    }
}

fun Fragment.showError(error: Error?) = requireActivity().showError(error)

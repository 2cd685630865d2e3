// Stand-in for the outside feedback-form SDK, which no registry here serves (README, "Stand-ins"): it shows the
// form's place as a plain dialog titled "Feedback", so that the account menu's feedback item runs.
package feedback

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The feedback form of the feedback account [key] (handed on as the environment gives it). */
class FeedbackForm(private val activity: Activity, val key: String) {

    fun open() {
        AlertDialog.Builder(activity).setTitle("Feedback").setPositiveButton(android.R.string.ok, null).show()
    }
}

/*
 * Turns an Explanation into fields for data binding: the title, the text and the button titles,
 * plus flags telling which of them are present. dismissEvent is the signal the hosting dialog
 * observes in order to close.
 */
package app.explanation

import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import nl.jalsatra.android.explanation.data.Explanation

class ExplanationViewModel(val explanation: Explanation) : ViewModel() {

    val title = explanation.title
    val subtitle = explanation.explanation
    val hasSubtitle = subtitle != null

    val hasPrimaryButton = explanation.button != null
    val hasSecondaryButton = explanation.closeButton != null
    val hasButtons = hasPrimaryButton || hasSecondaryButton

    val primaryButtonText = explanation.button?.title
    val secondaryButtonText = explanation.closeButton?.title

    val dismissEvent = SingleLiveEvent<Unit>()
}

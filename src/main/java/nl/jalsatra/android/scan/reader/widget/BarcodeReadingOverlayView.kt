package nl.jalsatra.android.scan.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import nl.delotto.lotto.R

/**
 * Overlay over the scan screen's camera preview; once a ticket is read it turns to its finished
 * state (a plain white cover) and then runs the follow-up.
 */
class BarcodeReadingOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun transformToFinishedState(then: () -> Unit) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        then()
    }
}

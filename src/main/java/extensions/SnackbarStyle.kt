package extensions

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import nl.delotto.lotto.R

/**
 * Gives a snackbar the app's colours: the primary colour behind white text.
 */
fun Snackbar.applyStyle() {
    view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    setTextColor(ContextCompat.getColor(context, android.R.color.white))
}

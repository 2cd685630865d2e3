package extensions

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * Lets the snackbar's message wrap over several lines instead of being cut off after two.
 */
fun setupSnackbar(snackbar: Snackbar) {
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
}

package app.lotto.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/**
 * Hides the soft keyboard from this view's window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows the soft keyboard for this view.
 */
fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * On the keyboard's Done action hides the keyboard and runs [block].
 */
fun TextView.onKeyboardDone(block: () -> Unit) {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.hideKeyboard()
            block()
            true
        } else false
    }
}

/**
 * Sets a tracked click listener (see [setTrackedClickListener]) that hides the keyboard before running [clickListener].
 */
fun View.hideKeyboardOnClick(clickListener: () -> Unit, viewModel: BaseTrackingViewModel) =
    setTrackedClickListener({ hideKeyboard(); clickListener() }, viewModel)

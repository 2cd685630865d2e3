/*
 * A bottom sheet dialog that opens fully expanded. Every setContentView variant looks up the
 * behavior of the design_bottom_sheet view and sets skipCollapsed. onStart then moves a collapsed
 * sheet to expanded.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl.delotto.lotto.R

class ExpandedBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    fun setupBottomSheet() {
        // The result is null if the window, decor view or sheet view is missing. In that case the
        // skipCollapsed setting and the expansion in onStart do nothing.
        bottomSheetBehavior = window?.peekDecorView()?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it)
        }
        bottomSheetBehavior?.skipCollapsed = true
    }

    // Expands the sheet when it opens in the collapsed state.
    override fun onStart() {
        super.onStart()
        val behavior = bottomSheetBehavior
        if (behavior != null && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setContentView(layoutResID: Int) {
        // The lookup has to follow super, because the sheet view exists only once the content is
        // set.
        super.setContentView(layoutResID)
        setupBottomSheet()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setupBottomSheet()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setupBottomSheet()
    }
}

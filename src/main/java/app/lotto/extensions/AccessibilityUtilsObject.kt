package app.lotto.extensions

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The accessibility helpers of this package as static calls, the form in which screens call them.
 */
object AccessibilityUtils {
    @JvmStatic
    fun isAccessibilityServiceEnabled(context: Context?) = app.lotto.extensions.isAccessibilityServiceEnabled(context)

    @JvmStatic
    fun isBottomSheetAccessibilityEnabled(fragment: BottomSheetDialogFragment) = fragment.isBottomSheetAccessibilityEnabled

    @JvmStatic
    fun joinInts(ints: IntArray, separator: String) = app.lotto.extensions.joinInts(ints, separator)
}

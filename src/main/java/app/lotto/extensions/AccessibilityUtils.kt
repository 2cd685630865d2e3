/*
 * Helpers that adapt views and snackbars to an active screen reader. A screen reader counts as on
 * when the accessibility manager is enabled and has at least one spoken-feedback service.
 */
package app.lotto.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

fun joinInts(ints: IntArray, separator: String): String {
  // Exactly two ints give "a sep b", e.g. [3, 7] with "and" gives "3 and 7". Other non-empty
  // arrays ignore separator and use joinToString's comma form, so [1, 2, 3] gives "1, 2, 3". An
  // empty array gives an empty string.
  return when {
    ints.size == 2 -> "${ints[0]} $separator ${ints[1]}"
    ints.isNotEmpty() -> ints.joinToString().trim()
    else -> ""
  }
}

fun isAccessibilityServiceEnabled(context: Context?): Boolean {
  // A null context or a missing manager yields false.
  val am = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
  return am?.run {
    isEnabled && getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
  } ?: false
}

/** Returns true if accessibility is enabled, false otherwise. */
val BottomSheetDialogFragment.isBottomSheetAccessibilityEnabled get() = isAccessibilityServiceEnabled(context)

/** Set View accessibility click action label description */
fun View.setClickActionLabel(label: String) {
  ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
      super.onInitializeAccessibilityNodeInfo(host, info)
      // Adds the labelled action each time the node info is built; setting this delegate replaces
      // any delegate set earlier on the view.
      info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label))
    }
  })
}

/** With a screen reader on, the snackbar stays [ACCESSIBLE_SNACKBAR_MS] so that it is read out before it goes. */
fun Snackbar.applyAccessibility(): Snackbar = apply {
  if (isAccessibilityServiceEnabled(context)) duration = ACCESSIBLE_SNACKBAR_MS
}

private const val ACCESSIBLE_SNACKBAR_MS = 10_000

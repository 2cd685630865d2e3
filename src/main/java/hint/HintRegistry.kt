/*
 * Keeps each Hint's View; removeHint detaches the view from its parent, which must exist, and
 * forgets the entry.
 */
package hint

import android.view.View
import android.view.ViewGroup

internal object HintRegistry {
    val views = HashMap<Hint, View>()
    fun removeHint(hint: Hint) {
        views[hint]?.also { view ->
            (view.parent as ViewGroup).removeView(view)
        }
        views.remove(hint)
    }
}

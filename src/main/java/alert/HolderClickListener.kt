package alert

import android.view.View
import nl.jalsatra.android.play.PlayActivity

/**
 * Click listener of a binding's or holder's view, by [kind]: 0, an alert's container, takes the click so it does
 * not reach the views below, like [AlertView.onClick]; 5, the buy button of the my-tickets card of a draw the
 * player has no ticket for, opens the play screen, as the ticket results' not-playing card does.
 */
class HolderClickListener(val holder: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 5) v.context.startActivity(PlayActivity.createIntent(v.context))
    }
}

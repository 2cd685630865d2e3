package app.play.overview

import android.view.View
import app.tickets.ui.OnIntentListener
import nl.jalsatra.android.core.FragmentWrapperActivity

/**
 * Click listener of a login card's button ([kind] 1: the ticket results' card, 2: my tickets' card): hands the
 * password login's intent (FragmentWrapperActivity type 1) to [listener], which decides how to launch it. TicketFragment
 * sets one (kind 1) on its agree check too; the check's binding replaces it with its agreement toggle at the first bind.
 */
class LoginClickListener(private val listener: OnIntentListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.accept(FragmentWrapperActivity.newIntent(view.context, 1))
    }
}

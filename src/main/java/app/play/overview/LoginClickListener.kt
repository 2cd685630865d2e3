package app.play.overview

import android.view.View
import app.tickets.ui.OnIntentListener
import nl.jalsatra.android.core.FragmentWrapperActivity

/**
 * Hands the password login's intent (FragmentWrapperActivity type 1) to [listener], which decides how to launch it.
 * Every caller gets that same login, whatever its [kind] (1: the ticket results' login card, and TicketFragment's agree
 * check until its binding puts the agreement toggle in its place; 2: my tickets' login card): the kind is not read.
 */
class LoginClickListener(private val listener: OnIntentListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.accept(FragmentWrapperActivity.newIntent(view.context, 1))
    }
}

package app.play.overview

import android.view.View
import app.tickets.ui.OnIntentListener
import nl.jalsatra.android.core.FragmentWrapperActivity

/**
 * Click listener of a login button: hands the login screen's intent for [type] (a FragmentWrapperActivity login
 * type) to [listener], which decides how to launch it.
 */
class LoginClickListener(private val listener: OnIntentListener, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.accept(FragmentWrapperActivity.newIntent(view.context, type))
    }
}

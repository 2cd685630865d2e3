package span

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel

/**
 * The tappable link that ends the password-expired message: a tap asks to change the password, as the change
 * button does.
 */
class LinkSpan(context: Context, private val viewModel: PasswordExpiredViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        viewModel.events.value = PasswordExpiredViewModel.Event.ConfirmChange
    }
}

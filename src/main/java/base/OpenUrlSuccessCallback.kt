package base

import account.OneTimeToken
import android.content.Context
import android.net.Uri
import app.lotto.extensions.openUrl
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

/**
 * Opens [urlToOpen] with the one time token added as its `token` query parameter, so the web page starts logged in.
 */
class OpenUrlSuccessCallback(
    private val urlToOpen: String,
    private val vm: TokenizingViewModel,
    private val context: Context,
    private val showTitle: Boolean?,
    private val errorHandler: ((Throwable) -> Unit)?,
) : (OneTimeToken) -> Unit {
    override fun invoke(token: OneTimeToken) {
        context.openUrl(Uri.parse(urlToOpen).buildUpon().appendQueryParameter("token", token.token).toString(), showTitle)
    }
}

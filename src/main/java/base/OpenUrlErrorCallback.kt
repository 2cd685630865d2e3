package base

import android.content.Context
import app.lotto.extensions.openUrl
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

/**
 * No one time token: the error goes to [errorHandler] when given; otherwise [urlToOpen] opens without a token
 * when [closeTab] is set, else the ViewModel shows the mapped error.
 */
class OpenUrlErrorCallback(
    private val closeTab: Boolean,
    private val context: Context,
    private val urlToOpen: String,
    private val showTitle: Boolean?,
    private val errorHandler: ((Throwable) -> Unit)?,
    private val vm: TokenizingViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when {
            errorHandler != null -> errorHandler.invoke(error)
            closeTab -> context.openUrl(urlToOpen, showTitle)
            else -> vm.errors.value = vm.errorMapper.map(error)
        }
    }
}

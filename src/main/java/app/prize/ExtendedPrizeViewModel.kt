/*
 * Adds to the prize result view model a reference to the context it was built with and three more
 * observable texts for a subtitle, a detail and a footer.
 */
package app.prize

import android.content.Context
import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.widget.PrizeDigitView

/**
 * Extended prize view model.
 */
class ExtendedPrizeViewModel(
        context: Context,
        digitViews: Array<PrizeDigitView>
) : PrizeResultViewModel(context, digitViews){

    val appContext = context
    val subtitleText = MutableLiveData<String>()
    val detailText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
}

/*
 * Holds a won raffle prize for its view: the description and the raffle numbers as live data, and
 * a one-shot event carrying the prize's CMS content. Loading the content starts as soon as the
 * view model is built, and the result arrives only through that event.
 */
package ticket.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.subscription.ContentRepository
import config.RemoteConfig
import content.RafflePrizeContent
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import logging.Logger
import nl.jalsatra.android.core.openapi.models.RaffleResult

/**
 * A won raffle prize: its description and winning codes, and its CMS content (matched on the prize code)
 * once loaded, for the prize image.
 */
class RafflePrizeViewModel(raffleResult: RaffleResult, config: RemoteConfig, cmsRepository: ContentRepository) : ViewModel() {
    @JvmField val labelLive = MutableLiveData(raffleResult.prizeDescription)
    /**
     * Null when the result has no raffle numbers; for example [12, 34] becomes "12, 34".
     */
    @JvmField val amountLive = MutableLiveData(raffleResult.raffleNumbers?.joinToString())
    val eventLoadDetailPrizeUrl = SingleLiveEvent<RafflePrizeContent>()

    init {
        // A failed load is only logged. When no prize code matches, the event is never set; when
        // several match, the first one wins.
        cmsRepository.rafflePrizes()
            .singleSubscribeOnObserveOnMain()
            .subscribeBy(
                onError = { Logger.error(it, "Loading the raffle prizes has failed!") },
                onSuccess = { prizes ->
                    prizes.firstOrNull { it.prizeCode == raffleResult.prizeCode }?.let { eventLoadDetailPrizeUrl.value = it }
                }
            )
    }
}

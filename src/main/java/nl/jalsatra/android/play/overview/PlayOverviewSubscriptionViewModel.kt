/*
 * Prices the subscription order built from the current tickets and places it as a subscription,
 * publishing every result through LiveData fields that the screen observes.
 * refreshSubscriptionChange sends the order for pricing, fills the ticket count, start date,
 * per-draw and total prices and first-payment text from the response, then sets loadingState to
 * AllOk. If it fails, it maps the error and puts back previousStatus. placeSubscription sets
 * Loading, creates the subscription and hands the outcome to handlers that write back into this
 * view model. Both build the order from subscriptionOrder.tickets and directPlayEnabled, and both
 * add their subscriptions to the inherited disposables.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import errors.ErrorMapper
import app.format.FormatUtils
import app.format.formatPrice
import app.injection.AppConstants.DUTCH_LOCALE
import logging.Logger
import app.lotto.extensions.findFirstActiveStartDateTime
import app.lotto.extensions.firstDirectPlayAmount
import app.lotto.extensions.firstDirectPlayNumberOfDraws
import app.lotto.extensions.firstDirectPlayPeriodEnd
import app.lotto.extensions.firstDirectPlayPeriodStart
import app.lotto.extensions.sumPricePerDraw
import app.lotto.extensions.toOrderTickets
import app.session.AnalyticsService
import app.subscription.SubscriptionRepository
import app.play.overview.SubscriptionCreatedHandler
import app.play.overview.SubscriptionErrorHandler
import config.RemoteConfig
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.OrderStatus
import org.threeten.bp.LocalDate
import java.util.UUID

class PlayOverviewSubscriptionViewModel(
    private val applicationContext: Context,
    analyticsService: AnalyticsService,
    private val config: ConfigProvider<RemoteConfig>,
    private val subscriptionRepository: SubscriptionRepository,
    val errorMapper: ErrorMapper
) : BasePlayOverviewSubscriptionViewModel(analyticsService) {

    val loading = MutableLiveData<Boolean>()

    /**
     * Read once, when the view model is built, so a config change later on does not affect orders
     * from this instance.
     */
    val directPlayEnabled = !config.current()
      .features
      .directPlayFeature
      .disabled

    /**
     * Stays null when the response has no first direct-play amount, otherwise holds a formatted
     * price such as 12.5 for 1250 cents.
     */
    val firstPaymentAmount = MutableLiveData<String?>()

    val checkoutFirstPaymentText = MutableLiveData<String?>()

    val processing = MutableLiveData(false)

    /**
     * doOnError runs this before onError, so logging here does not stop the error from reaching
     * the error handling in refreshSubscriptionChange.
     */
    private object OrderVerificationFailureHandler : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            // Only the fixed message is logged; the throwable itself is ignored.
            Logger.e("Product order could not be verified")
        }
    }

    public fun refreshSubscriptionChange(force: Boolean) {
        // The subtitle price comes from the first item version whose id is among the modified
        // versions. A version with no id is matched against a fresh random UUID, so in practice it
        // never matches and is skipped. With pricePerDraw 250, the subtitle shows 2.5 formatted.
        // If nothing matches, subtitle and footer keep their old values. The title is the sum of
        // pricePerDraw over the response, divided by 100.
        subscriptionRepository.placeOrder(
            SubscriptionRepository.createOrder(subscriptionOrder.tickets, directPlayEnabled)
        )
            .doOnError(OrderVerificationFailureHandler)
            .subscribeBy(onSuccess = { lottoSubscriptionChangeResponse ->
                val totalTickets = lottoSubscriptionChangeResponse
                    .toOrderTickets().size

                ticketCount.value = totalTickets

                lottoSubscriptionChangeResponse.findFirstActiveStartDateTime()
                    ?.let { ldt ->
                        message.value = ldt.format(FormatUtils.dayDateFormat).lowercase(DUTCH_LOCALE)
                    }

                val modifiedSubscriptionItemVersionIds = (lottoSubscriptionChangeResponse.modifiedItems
                    ?: emptyList())
                    .map { it.affectedVersions ?: emptyList() }
                    .flatMap { it.toList() }

                val subscriptionItemVersions = (lottoSubscriptionChangeResponse.allRelevantItems ?: emptyList())
                    .map { it.subscriptionItemVersions ?: emptyList() }
                    .flatMap { it.toList() }

                subscriptionItemVersions
                    .filter { subscriptionItemVersion ->
                        modifiedSubscriptionItemVersionIds.contains(
                            subscriptionItemVersion.subscriptionItemVersionId ?: UUID.randomUUID()
                        )
                    }
                    .firstOrNull()
                    ?.pricePerDraw
                    ?.toInt()
                    ?.let { priceInCents ->
                        subtitle.value = (priceInCents / 100.0).formatPrice()
                        // The multiplication is done in Int before dividing, so 3 tickets at 250
                        // cents gives 750, shown as 7.5.
                        footer.value = (totalTickets * priceInCents / 100.0).formatPrice()
                    }

                title.value = (lottoSubscriptionChangeResponse
                    .sumPricePerDraw() / 100.0)
                    .formatPrice()

                firstPaymentAmount.value = lottoSubscriptionChangeResponse
                    .firstDirectPlayAmount()
                    ?.let { (it / 100.0).formatPrice() }

                val periodStart = lottoSubscriptionChangeResponse.firstDirectPlayPeriodStart()
                    ?.formatDate()
                val periodEnd = lottoSubscriptionChangeResponse.firstDirectPlayPeriodEnd()
                    ?.formatDate()

                checkoutFirstPaymentText.value = if (periodStart == null || periodEnd == null) {
                    // Without both the period start and end, no first-payment line is shown.
                    null
                } else {
                    // When the response has no draw count, it falls back to 0, which picks the
                    // plural form for zero.
                    val numberOfDraws = lottoSubscriptionChangeResponse.firstDirectPlayNumberOfDraws()?.toInt() ?: 0

                    // The first numberOfDraws picks the plural form. The format then takes the
                    // count, start date and end date in that order.
                    applicationContext.resources.getQuantityString(
                        R.plurals.Subscriptions_CheckOut_FirstPayment_Value_COPY,
                        numberOfDraws,
                        numberOfDraws,
                        periodStart,
                        periodEnd
                    )
                }

                loadingState.value = OrderStatus.AllOk
                previousStatus = null
            }, onError = {
                error.value = errorMapper.map(it)
                // Restore the status that was shown before the request
                previousStatus?.let { status ->
                    loadingState.value = status
                    // Cleared so that a later failure cannot restore a stale status. If nothing
                    // was saved, loadingState stays as it was.
                    previousStatus = null
                }
            })
            .addTo(disposables)
    }

    /** Places the subscription under [transactionId]; Subscribed carries what was created. */
    fun placeSubscription(transactionId: String?) {
        // Set before the request so the screen shows progress until a handler replaces it.
        loadingState.value = OrderStatus.Loading
        // When there is no transactionId, a random UUID string is used, so every request carries
        // an id.
        subscriptionRepository.createSubscription(
            transactionId ?: UUID.randomUUID().toString(),
            SubscriptionRepository.createOrder(subscriptionOrder.tickets, directPlayEnabled)
        )
            .subscribeBy(onSuccess = SubscriptionCreatedHandler(this), onError = SubscriptionErrorHandler(this))
            .addTo(disposables)
    }

    /**
     * Uses the long date format and lowercases it in the Dutch locale, matching how the start date
     * in message is shown.
     */
    private fun LocalDate.formatDate(): String = FormatUtils.dateLongFormat.format(this)
        .lowercase(DUTCH_LOCALE)
}

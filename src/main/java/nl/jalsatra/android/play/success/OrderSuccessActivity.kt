/*
 * A modal activity that fills OrderSuccessViewModel from the launching intent and shows
 * DirectPlayOrderSuccessFragment. It handles two extras, a product order and a subscription order.
 * For each one it starts a jackpot information request, whose result arrives on the main thread in
 * JackpotInfoHandler or JackpotInfoRelay, and whose subscription is kept in the view model's
 * disposables. If both extras are present, both blocks run in order, and the subscription block's
 * values win for shared fields such as isSubscriptionOrder, drawCount, tickets and jackpotText.
 */
package nl.jalsatra.android.play.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.format.FormatUtils
import format.Formatter
import app.injection.AppConstants
import app.lotto.extensions.findFirstActiveStartDateTime
import app.lotto.extensions.firstDirectPlayAmount
import app.lotto.extensions.firstDirectPlayNumberOfDraws
import app.lotto.extensions.firstDirectPlayPeriodEnd
import app.lotto.extensions.firstDirectPlayPeriodStart
import app.lotto.extensions.toOrderTickets
import app.ordersuccess.DirectPlayOrderSuccessFragment
import app.ordersuccess.JackpotInfoHandler
import app.ordersuccess.JackpotInfoRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import ui.base.BaseFragment
import ui.base.BaseModalActivity

class OrderSuccessActivity : BaseModalActivity() {

    /**
     * The view model is created lazily on first use, from the app component's factory, and scoped
     * to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(OrderSuccessViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("key_order_created")) {
            viewModel.apply {
                // API 33 and later use the typed getter. Older versions read the extra untyped and
                // safe-cast it, so an extra of the wrong type becomes null.
                val created = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("key_order_created", ProductOrderCreated::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("key_order_created") as? ProductOrderCreated
                }

                disposables += drawRepository.api.getJackpotInformation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = JackpotInfoHandler(this))

                isSubscriptionOrder.value = false
                // When the extra can't be read, only isSubscriptionOrder and jackpotText are set.
                created?.let {
                    drawCount.value = it.numberOfDraws
                    val orderTickets = it.tickets
                    tickets.value = orderTickets
                    // This expects at least one ticket, because first() throws on an empty list.
                    isJackpotAvailable.value = orderTickets.first().addOn
                }
                jackpotText.value = applicationContext.getString(R.string.play_confirmation_order_success_title)
            }
        }

        if (intent.hasExtra("key_subscription_created")) {
            viewModel.apply {
                val orderCreated = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("key_subscription_created", SubscriptionOrderCreated::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("key_subscription_created") as? SubscriptionOrderCreated
                }

                disposables += drawRepository.api.getJackpotInformation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = JackpotInfoRelay(this))

                isSubscriptionOrder.value = true
                val response = orderCreated?.response

                // This defaults to false when the subscription extra can't be read.
                isEmpty.value = orderCreated?.isDirectPlayActive ?: false

                response?.let {
                    // drawCount is the size of drawsGapUntilStart on the first relevant item whose
                    // id is among the modified items. For example, with modified ids [7] and items
                    // 5 and 7, where item 7 has three gap entries, drawCount is 3. With no match
                    // it is 0.
                    val modifiedItemIds = it.modifiedItems.orEmpty().map { it.subscriptionItemId }
                    val filteredItems = it.allRelevantItems.orEmpty()
                        .filter { item -> item.subscriptionItemId in modifiedItemIds }
                    drawCount.value = filteredItems.firstOrNull()?.drawsGapUntilStart.orEmpty().toList().size
                }

                val startDate = response?.findFirstActiveStartDateTime()
                startDate?.let {
                    dateText.value = Formatter.DATE_FORMATTER_WITH_DAY_NAME.format(it).lowercase(AppConstants.DUTCH_LOCALE)
                }

                // This local copy shadows the LiveData of the same name and treats a null value as
                // false.
                val isEmpty = isEmpty.value ?: false
                // The direct-play text with a start date is used only when a start date was found
                // and direct play is active. Otherwise the generic subscription text is shown.
                jackpotText.value = if (startDate != null && isEmpty) {
                    applicationContext.getString(
                        R.string.play_subscription_direct_play_order_success,
                        Formatter.DATE_FORMATTER_WITHOUT_DAY_NAME.format(startDate)
                            .lowercase(AppConstants.DUTCH_LOCALE),
                    )
                } else {
                    applicationContext.getString(R.string.play_subscription_order_success)
                }

                // The amount is divided by 100 before formatting, so 1250 is formatted as 12.5. A
                // missing response or amount leaves the title null.
                title.value = response
                    ?.firstDirectPlayAmount()
                    ?.let { FormatUtils.formatPrice(it / 100.0) }

                val periodStart = response?.firstDirectPlayPeriodStart()
                    ?.let { OrderSuccessViewModel.formatDate(date = it) }

                // Without a safe call, the null case is handled by returning null from the let
                // block, so a missing end date gives null just like a missing start date.
                val periodEnd = response?.firstDirectPlayPeriodEnd()
                    .let { OrderSuccessViewModel.formatDate(date = it ?: return@let null) }

                // The subtitle appears only when both period dates could be formatted.
                subtitle.value = if (periodStart == null || periodEnd == null) {
                    null
                } else {
                    // A missing draw count falls back to 0. The same number picks the plural form
                    // and fills the first format argument.
                    val numberOfDraws = response?.firstDirectPlayNumberOfDraws()?.toInt() ?: 0
                    applicationContext.resources.getQuantityString(
                        R.plurals.SubscriptionCheckoutSuccess_DirectPlay_Success_FirstPayment_Value_COPY,
                        numberOfDraws,
                        numberOfDraws,
                        periodStart,
                        periodEnd,
                    )
                }

                orderCreated?.response?.let { subscriptionItems ->
                    val orderTickets = subscriptionItems.toOrderTickets()
                    tickets.value = orderTickets
                    // As with product orders, this expects a non-empty ticket list, because
                    // first() throws on an empty one.
                    isJackpotAvailable.value = orderTickets.first().addOn
                }
            }
        }
    }

    override fun createFragment(): BaseFragment<out ViewDataBinding> {
        return DirectPlayOrderSuccessFragment()
    }
}

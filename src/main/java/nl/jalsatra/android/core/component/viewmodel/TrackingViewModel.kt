/*
 * Extends the tracking base with link clicks, a purchase report and events sent by name.
 * trackPurchase builds one ecommerce item from the order and its creation response, sends it to
 * the analytics tracker as "ecommerce_purchase", then reports the same revenue and transaction id
 * to Adjust. The analytics parameter is passed up as analyticsService, so both properties refer to
 * the same service.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.content.Context
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import java.util.UUID

import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated

import app.session.AnalyticsService
import app.session.BundleProvider

/**
 * A ViewModel that provides an [AnalyticsService] for tracking user interaction.
 */
abstract class TrackingViewModel(
    val analytics: AnalyticsService,
    refreshIntervalSeconds: Int = 0,
) : BaseTrackingViewModel(analytics, refreshIntervalSeconds) {

    fun trackLink(actionLabel: String, label: String) {
        with(analytics) {
            track(
                18,
                category = "Link tracking",
                type = 8,
                bundle = Bundle().apply {
                    // For example, actionLabel "open" and label "faq" give "open - faq".
                    putString("interaction_status", "$actionLabel - $label")
                },
            )
        }
    }

    fun trackPurchase(
        context: Context,
        transactionId: String?,
        productOrder: ProductOrder,
        productOrderCreated: ProductOrderCreated,
    ) {
        // Without a transaction id a random UUID is used, and that same value serves as both
        // transaction_id and the Adjust order id.
        val txId = transactionId ?: UUID.randomUUID().toString()
        val packSize = productOrder.tickets.size
        val totalPrice = productOrderCreated.price
        val discount = productOrderCreated.discount
        val numberOfDraws = productOrderCreated.numberOfDraws
        // first() throws on an empty ticket list, so the order needs at least one ticket, and only
        // the first ticket's addOn decides XL for the whole order.
        val includesXl = productOrder.tickets.first().addOn
        val addOnTrack = if (includesXl) "Yes" else "No"
        val addOnTree = if (includesXl) "XL" else "Geen XL"

        val itemBundle = Bundle()
        itemBundle.putString("item_name", "Lotto-Online-$packSize-$addOnTrack")
        itemBundle.putString("item_category", "Losse loten/$addOnTree/$packSize")
        itemBundle.putString("item_brand", "lotto")
        // This is the price per draw in euros, treating the total as cents: 1500 over 3 draws
        // gives 5.0. With zero draws, the double division yields Infinity, or NaN when the total
        // is also zero.
        itemBundle.putDouble("price", totalPrice.toDouble() / (numberOfDraws * 100.0))
        itemBundle.putLong("quantity", numberOfDraws.toLong())
        val voucherCode = productOrder.voucherCode
        val promotionName = productOrder.promotionName
        val items = arrayListOf(itemBundle)

        val bundle = Bundle()
        bundle.putParcelableArrayList("items", items)
        bundle.putString("transaction_id", txId)
        val value = totalPrice.toDouble() / 100.0
        bundle.putDouble("value", value)
        bundle.putString("currency", "EUR")
        if (discount > 0) {
            // A discount is sent only when positive, converted from cents to euros.
            bundle.putDouble("discount", discount / 100.0)
        }
        val coupons = ArrayList<String>()
        if (voucherCode != null) {
            coupons.add(voucherCode)
        }
        if (promotionName != null) {
            coupons.add(promotionName)
        }
        // The voucher comes before the promotion name, for example "CODE1,Summer", and the coupon
        // key is left out when both are null.
        if (coupons.isNotEmpty()) {
            bundle.putString("coupon", coupons.joinToString(","))
        }
        bundle.putString("traffic_type", analytics.trafficType)
        bundle.putString("screen_name", analytics.currentScreen.name)
        bundle.putString("screen", analytics.currentScreen.name)
        analytics.tracker.send("ecommerce_purchase", BundleProvider(bundle))

        val adjustEvent = AdjustEvent("70ix1k")
        adjustEvent.setRevenue(value, "EUR")
        adjustEvent.setOrderId(txId)
        Adjust.trackEvent(adjustEvent)
    }

    /** Sends [event] under its name. */
    fun trackEvent(event: AnalyticsService.Event) {
        // The event name is the only data sent, because the provider lambda returns an empty
        // Bundle.
        analyticsService.tracker.send(event.name) { Bundle() }
    }
}

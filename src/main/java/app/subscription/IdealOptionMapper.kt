/*
 * Turns the iDEAL issuer list into payment options and then appends two fixed credit card options.
 */
package app.subscription

import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse

object IdealOptionMapper : (IdealIssuersResponse) -> List<PaymentOption> {
    override fun invoke(issuers: IdealIssuersResponse): List<PaymentOption> {
        val options = ArrayList<PaymentOption>()
        // Issuers without a description or a value are skipped. A null issuer list yields only the
        // two card options.
        issuers.issuers?.forEach {
            if (it.description != null && it.value != null) {
                options.add(PaymentOption(it.description, it.value, PaymentOption.Type.IDEAL))
            }
        }
        // The card options always come after every issuer.
        options.addAll(listOf(
                PaymentOption("VISA", "VISA", PaymentOption.Type.CREDITCARD),
                PaymentOption("Mastercard", "MASTERCARD", PaymentOption.Type.CREDITCARD)
        ))
        return options.toList()
    }
}

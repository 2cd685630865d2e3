/*
 * Converts the iDIN issuer response into verify options and keeps only issuers that have both a
 * description and a value.
 */
package app.subscription

import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse

object IdinIssuerMapper : (IdinIssuersResponse) -> List<VerifyOption> {
    override fun invoke(issuers: IdinIssuersResponse): List<VerifyOption> {
        val options = ArrayList<VerifyOption>()
        issuers.issuers?.forEach {
            if (it.description != null && it.value != null) {
                options.add(VerifyOption(it.description, it.value))
            }
        }
        // A null issuer list gives an empty list.
        return options.toList()
    }
}

/*
 * Top-level homepage content read from JSON: buy-button and popular-choice texts, a subscription
 * group and the block list, each left null when absent.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePage(
    @Json(name = "BuyButtonText") val buyButtonText: String?,
    @Json(name = "Popularchoice") val popularChoiceText: String?,
    @Json(name = "SubscriptionGroup") val subscriptionGroup: SubscriptionGroup?,
    @Json(name = "Blocks") val blocks: List<HomePageBlock>?,
)

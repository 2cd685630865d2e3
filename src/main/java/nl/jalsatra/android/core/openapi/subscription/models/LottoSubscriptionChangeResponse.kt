package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The outcome of creating (or verifying) a subscription: the item versions the change made, all versions of the
 * items concerned, and the collections of money it sets up.
 */
data class LottoSubscriptionChangeResponse(
    @Json(name = "modifiedItems")
    val modifiedItems: List<ModifiedItem>? = null,
    @Json(name = "allRelevantItems")
    val allRelevantItems: List<RelevantItem>? = null,
    @Json(name = "collectionInformation")
    val collectionInformation: List<BasicCollectionInformation>? = null
) : Parcelable {

    /** A subscription item the change touched, with the ids of the versions the change made. */
    @Parcelize
    data class ModifiedItem(
        @Json(name = "subscriptionItemId")
        val subscriptionItemId: UUID? = null,
        @Json(name = "affectedVersions")
        val affectedVersions: List<UUID>? = null
    ) : Parcelable

    /** A subscription item the change concerns, with all its versions and the ids of the draws before it starts. */
    @Parcelize
    data class RelevantItem(
        @Json(name = "subscriptionItemId")
        val subscriptionItemId: UUID? = null,
        @Json(name = "subscriptionItemVersions")
        val subscriptionItemVersions: List<LottoSubscriptionItemVersion>? = null,
        @Json(name = "drawsGapUntilStart")
        val drawsGapUntilStart: List<String>? = null
    ) : Parcelable

    override fun describeContents() = 0

    /** The three lists in order, each as a parcel list (null stays null). */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeList(modifiedItems)
        out.writeList(allRelevantItems)
        out.writeList(collectionInformation)
    }

    companion object CREATOR : Parcelable.Creator<LottoSubscriptionChangeResponse> {
        override fun createFromParcel(parcel: Parcel) =
            LottoSubscriptionChangeResponse(readList(parcel), readList(parcel), readList(parcel))

        override fun newArray(size: Int) = arrayOfNulls<LottoSubscriptionChangeResponse>(size)

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun <T> readList(parcel: Parcel) =
            parcel.readArrayList(LottoSubscriptionChangeResponse::class.java.classLoader) as List<T>?
    }
}

/*
 * Pairs a subscription change response with a direct-play flag and makes the pair Parcelable. The
 * response is written first through its own writeToParcel, then the flag as an int, and
 * createFromParcel reads them in that same order. equals and hashCode are written out by hand and
 * compare the same two fields.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse

data class SubscriptionOrderCreated(
        val response: LottoSubscriptionChangeResponse,
        val isDirectPlayActive: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it falls out here as not equal.
        if (javaClass != other?.javaClass) return false

        other as SubscriptionOrderCreated

        if (response != other.response) return false
        return isDirectPlayActive == other.isDirectPlayActive
    }

    override fun hashCode(): Int {
        var result = response.hashCode()
        // This is the usual 31-multiplier combination: a response hash of 2 with a true flag gives
        // 31 * 2 + 1231 = 1293, since a true Boolean hashes to 1231.
        result = 31 * result + isDirectPlayActive.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            response.writeToParcel(this, flags)
            writeInt(if (isDirectPlayActive) 1 else 0)
        }
    }

    class SubscriptionOrderCreatedParcelCreator : Parcelable.Creator<SubscriptionOrderCreated> {
        override fun newArray(size: Int) = arrayOfNulls<SubscriptionOrderCreated>(size)
        override fun createFromParcel(parcel: Parcel): SubscriptionOrderCreated = parcel.run {
            SubscriptionOrderCreated(
                    response = LottoSubscriptionChangeResponse.CREATOR.createFromParcel(parcel),
                    isDirectPlayActive = readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrderCreated> = SubscriptionOrderCreatedParcelCreator()
    }
}

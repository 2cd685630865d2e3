/*
 * Holds a request that names a subscription by UUID and lists items to add, cancel and change,
 * plus an optional sale details object and an optional direct play flag. Moshi maps each property
 * to the JSON key in its @Json annotation. The Parcelable members copy the whole request through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel share one field order, so adding,
 * removing or moving a field means changing both together, or every later value is read out of
 * place.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

/**
 * Request to add, cancel and change the items of a product subscription.
 */
data class ProductSubscriptionUpdateRequestBody (
    @Json(name = "subscriptionId") val subscriptionId: UUID,

    @Json(name = "itemsToAdd") val itemsToAdd: Array<NewItem>,

    @Json(name = "itemsToCancel") val itemsToCancel: Array<CancelItem>,

    @Json(name = "itemsToChange") val itemsToChange: Array<ChangeItem>,

    @Json(name = "saleDetails") val saleDetails: SaleDetails? = null,

    @Json(name = "directPlay") val directPlay: Boolean? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Replaces the data-class equality, which would compare the three arrays by reference, so two
     * requests built with equal items are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
    
        if (other !is ProductSubscriptionUpdateRequestBody) return false
    
        if (subscriptionId != other.subscriptionId) return false
        // Arrays are compared by their contents, as in hashCode and toString
        if (!itemsToAdd.contentEquals(other.itemsToAdd)) return false
        if (!itemsToCancel.contentEquals(other.itemsToCancel)) return false
        if (!itemsToChange.contentEquals(other.itemsToChange)) return false
        if (saleDetails != other.saleDetails) return false
        if (directPlay != other.directPlay) return false
    
        return true
    }
    
    /**
     * Mixes each field hash with the factor 31, using content hashes for arrays and 0 for a null
     * field, so it agrees with equals; two requests with the same UUID and separate empty arrays
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = 31 * result + itemsToAdd.contentHashCode()
        result = 31 * result + itemsToCancel.contentHashCode()
        result = 31 * result + itemsToChange.contentHashCode()
        result = 31 * result + (saleDetails?.hashCode() ?: 0)
        result = 31 * result + (directPlay?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "ProductSubscriptionUpdateRequestBody(subscriptionId=$subscriptionId, itemsToAdd=${itemsToAdd.contentToString()}, itemsToCancel=${itemsToCancel.contentToString()}, itemsToChange=${itemsToChange.contentToString()}, saleDetails=$saleDetails, directPlay=$directPlay)"
    }

    /**
     * Writes the UUID as a Serializable, each array as its length followed by its elements in
     * order, and each nullable field as an int flag: 0 for null, or 1 followed by the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
        out.writeInt(itemsToAdd.size)
        itemsToAdd.forEach { value ->
            value.writeToParcel(out, flags)
        }
        out.writeInt(itemsToCancel.size)
        itemsToCancel.forEach { value ->
            value.writeToParcel(out, flags)
        }
        out.writeInt(itemsToChange.size)
        itemsToChange.forEach { value ->
            value.writeToParcel(out, flags)
        }
        if (saleDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            saleDetails.writeToParcel(out, flags)
        }
        if (directPlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A set Boolean takes two ints, so true is written as 1, 1 and false as 1, 0.
            out.writeInt(if (directPlay) 1 else 0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubscriptionUpdateRequestBody> = object : Parcelable.Creator<ProductSubscriptionUpdateRequestBody> {
            // Array(n) runs its lambda n times in index order, so each call reads exactly one
            // element, and a length of 0 gives an empty array without reading anything more.
            override fun createFromParcel(`in`: Parcel) = ProductSubscriptionUpdateRequestBody(
                 subscriptionId = `in`.readSerializable() as UUID
                ,itemsToAdd = Array(`in`.readInt()) {
                    NewItem.CREATOR.createFromParcel(`in`)
                }
                ,itemsToCancel = Array(`in`.readInt()) {
                    CancelItem.CREATOR.createFromParcel(`in`)
                }
                ,itemsToChange = Array(`in`.readInt()) {
                    ChangeItem.CREATOR.createFromParcel(`in`)
                }
                ,saleDetails = if (`in`.readInt() == 0) { null } else { SaleDetails.CREATOR.createFromParcel(`in`) }
                ,directPlay = if (`in`.readInt() == 0) { null } else { `in`.readInt() != 0 }
            )
            override fun newArray(size: Int): Array<ProductSubscriptionUpdateRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}

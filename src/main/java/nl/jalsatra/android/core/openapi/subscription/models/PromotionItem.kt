/*
 * Describes one promotion entry with an id, promotion and campaign names, a start date, an end
 * timestamp and a status, and every field is optional. Moshi uses the @Json keys for JSON. The
 * Parcelable members copy the object through a Parcel in one fixed field order, which
 * writeToParcel and CREATOR must keep identical.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class PromotionItem (
    @Json(name = "id") val id: kotlin.Long? = null,

    @Json(name = "promotionItemId") val promotionItemId: UUID? = null,

    @Json(name = "promotionId") val promotionId: UUID? = null,

    @Json(name = "promotionName") val promotionName: kotlin.String? = null,

    @Json(name = "campaignName") val campaignName: kotlin.String? = null,

    @Json(name = "startDate") val startDate: LocalDate? = null,

    @Json(name = "endDateTime") val endDateTime: OffsetDateTime? = null,

    @Json(name = "status") val status: PromotionItemStatusEnum? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Compares all eight fields with ==, so two fields that are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
    
        if (other !is PromotionItem) return false
    
        if (id != other.id) return false
        if (promotionItemId != other.promotionItemId) return false
        if (promotionId != other.promotionId) return false
        if (promotionName != other.promotionName) return false
        if (campaignName != other.campaignName) return false
        if (startDate != other.startDate) return false
        if (endDateTime != other.endDateTime) return false
        if (status != other.status) return false
    
        return true
    }
    
    override fun hashCode(): Int {
        // A null field adds 0, so an instance with every field null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (promotionItemId?.hashCode() ?: 0)
        result = 31 * result + (promotionId?.hashCode() ?: 0)
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        result = 31 * result + (campaignName?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "PromotionItem(id=$id, promotionItemId=$promotionItemId, promotionId=$promotionId, promotionName=$promotionName, campaignName=$campaignName, startDate=$startDate, endDateTime=$endDateTime, status=$status)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The primitive id needs its own presence flag: 0 for null, or 1 followed by the long.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        // writeSerializable and writeString accept null themselves, so these fields need no flag;
        // the threeten date types go through Java serialization here.
        out.writeSerializable(promotionItemId)
        out.writeSerializable(promotionId)
        out.writeString(promotionName)
        out.writeString(campaignName)
        out.writeSerializable(startDate)
        out.writeSerializable(endDateTime)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stores the constant name, which valueOf expects when reading; for these constants
            // the name and the wire value match.
            out.writeString(status.name)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionItem> = object : Parcelable.Creator<PromotionItem> {
            // Reads back in write order; a null Serializable comes back as null, and the casts to
            // nullable types accept it.
            override fun createFromParcel(`in`: Parcel) = PromotionItem(
                 id = if (`in`.readInt() == 0) { null } else { `in`.readLong() }
                ,promotionItemId = `in`.readSerializable() as UUID?
                ,promotionId = `in`.readSerializable() as UUID?
                ,promotionName = `in`.readString()
                ,campaignName = `in`.readString()
                ,startDate = `in`.readSerializable() as LocalDate?
                ,endDateTime = `in`.readSerializable() as OffsetDateTime?
                ,status = if (`in`.readInt() == 0) { null } else { PromotionItemStatusEnum.valueOf(`in`.readString()!!) }
            )
            // Lets the framework allocate typed arrays of this class when it parcels arrays.
            override fun newArray(size: Int): Array<PromotionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

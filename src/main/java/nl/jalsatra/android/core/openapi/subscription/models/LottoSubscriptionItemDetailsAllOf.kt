/*
 * Holds subscription item details that Moshi maps from the JSON keys named in each @Json
 * annotation, and lets an instance travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so both methods must be changed together, field for field. The array and
 * the enum are each preceded by a 0/1 presence flag. The other nullable strings and serializables
 * rely on Parcel's own null encoding. The framework rebuilds instances through the CREATOR field
 * in the companion.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * Only salesChannelId has no default, so it is the one constructor argument that must be supplied;
 * every other field defaults to null when it is omitted.
 */
data class LottoSubscriptionItemDetailsAllOf (

    @Json(name = "salesChannelId")
    val salesChannelId: UUID,

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: kotlin.Array<LottoSubscriptionItemVersionDetails>? = null,

    @Json(name = "lastMutation")
    val lastMutation: SubscriptionItemMutation? = null,

    @Json(name = "lastMutationBy")
    val lastMutationBy: kotlin.String? = null,

    @Json(name = "lastMutationDateTime")
    val lastMutationDateTime: OffsetDateTime? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: UUID? = null,

    @Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: kotlin.String? = null,

    @Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: kotlin.String? = null,

    @Json(name = "createdBy")
    val createdBy: kotlin.String? = null,

    @Json(name = "createdDate")
    val createdDate: OffsetDateTime? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: kotlin.String? = null,

    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "nextNonProvisionedDrawDate")
    val nextNonProvisionedDrawDate: OffsetDateTime? = null,

    @Json(name = "nextNonBilledDrawDate")
    val nextNonBilledDrawDate: OffsetDateTime? = null
) : Parcelable {

    // Returns 0, so no special-content flags are reported for this object.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // salesChannelId is non-null, and createFromParcel casts it back without a nullable type.
        out.writeSerializable(salesChannelId)
        // The array is written inline as presence flag, size, then each element's own fields,
        // rather than as a typed Parcelable; for example, two versions write 1, 2, then two
        // element records, while null writes only 0.
        if (subscriptionItemVersions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Shadows the property with a non-null local so the size and index reads below work on
            // one value.
            val subscriptionItemVersions = subscriptionItemVersions!!
            val subscriptionItemVersions_size = subscriptionItemVersions.size
            out.writeInt(subscriptionItemVersions_size)
            repeat(subscriptionItemVersions_size) { subscriptionItemVersions[it].writeToParcel(out, flags) }
        }
        if (lastMutation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val lastMutation = lastMutation!!
            // The enum is stored by constant name, and the reader turns it back with valueOf,
            // which throws if the name has no matching constant.
            val lastMutation_name = lastMutation.name
            out.writeString(lastMutation_name)
        }
        // From here no presence flags are written, because writeString and writeSerializable
        // encode null themselves.
        out.writeString(lastMutationBy)
        // The date-time is written through Java serialization, so the reader must cast the result
        // back to OffsetDateTime?.
        out.writeSerializable(lastMutationDateTime)
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeSerializable(cancellationSalesChannelId)
        out.writeString(cancellationSalesChannelAlias)
        out.writeString(cancellationSalesChannelName)
        out.writeString(createdBy)
        out.writeSerializable(createdDate)
        out.writeString(modifiedBy)
        out.writeSerializable(modifiedDate)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(nextNonProvisionedDrawDate)
        out.writeSerializable(nextNonBilledDrawDate)
    }

    // Rebuilds an instance by reading a Parcel in the order writeToParcel wrote it.
    class Creator : Parcelable.Creator<LottoSubscriptionItemDetailsAllOf> {

        /**
         * Gives an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<LottoSubscriptionItemDetailsAllOf?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): LottoSubscriptionItemDetailsAllOf {
            // A null here would fail this non-null cast.
            val salesChannelId_ = source.readSerializable() as UUID
            // The first readInt is the presence flag and the second is the element count; Array
            // then runs the lambda once per index in order, so each element is read from the
            // Parcel in sequence.
            val subscriptionItemVersions_ = if (source.readInt() == 0) null else Array(source.readInt()) { LottoSubscriptionItemVersionDetails.CREATOR.createFromParcel(source) }
            // If the flag is 1, the next string is the enum constant name written by
            // writeToParcel.
            val lastMutation_ = if (source.readInt() == 0) null else SubscriptionItemMutation.valueOf(source.readString()!!)
            val lastMutationBy_ = source.readString()
            // Nullable casts accept the nulls that writeSerializable encoded.
            val lastMutationDateTime_ = source.readSerializable() as OffsetDateTime?
            val registrationPartnerId_ = source.readSerializable() as UUID?
            val registrationPartnerName_ = source.readString()
            val salesChannelAlias_ = source.readString()
            val salesChannelName_ = source.readString()
            val cancellationSalesChannelId_ = source.readSerializable() as UUID?
            val cancellationSalesChannelAlias_ = source.readString()
            val cancellationSalesChannelName_ = source.readString()
            // These reads come in String then OffsetDateTime pairs, from createdBy/createdDate
            // through lastModifiedBy/lastModifiedDate, matching the write order.
            val createdBy_ = source.readString()
            val createdDate_ = source.readSerializable() as OffsetDateTime?
            val modifiedBy_ = source.readString()
            val modifiedDate_ = source.readSerializable() as OffsetDateTime?
            val lastModifiedBy_ = source.readString()
            val lastModifiedDate_ = source.readSerializable() as OffsetDateTime?
            val nextNonProvisionedDrawDate_ = source.readSerializable() as OffsetDateTime?
            val nextNonBilledDrawDate_ = source.readSerializable() as OffsetDateTime?
            return LottoSubscriptionItemDetailsAllOf(
                salesChannelId = salesChannelId_,
                subscriptionItemVersions = subscriptionItemVersions_,
                lastMutation = lastMutation_,
                lastMutationBy = lastMutationBy_,
                lastMutationDateTime = lastMutationDateTime_,
                registrationPartnerId = registrationPartnerId_,
                registrationPartnerName = registrationPartnerName_,
                salesChannelAlias = salesChannelAlias_,
                salesChannelName = salesChannelName_,
                cancellationSalesChannelId = cancellationSalesChannelId_,
                cancellationSalesChannelAlias = cancellationSalesChannelAlias_,
                cancellationSalesChannelName = cancellationSalesChannelName_,
                createdBy = createdBy_,
                createdDate = createdDate_,
                modifiedBy = modifiedBy_,
                modifiedDate = modifiedDate_,
                lastModifiedBy = lastModifiedBy_,
                lastModifiedDate = lastModifiedDate_,
                nextNonProvisionedDrawDate = nextNonProvisionedDrawDate_,
                nextNonBilledDrawDate = nextNonBilledDrawDate_
            )
        }
    }
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android framework looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LottoSubscriptionItemDetailsAllOf> = Creator()
    }
}

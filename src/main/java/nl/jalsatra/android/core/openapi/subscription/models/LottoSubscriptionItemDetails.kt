/*
 * Holds one subscription item as read from JSON through Moshi, where each property takes the JSON
 * key given in its @Json annotation, and lets the item be passed between Android components as a
 * Parcelable. The equals, hashCode and toString overrides compare, hash and print the array
 * properties by content instead of by array identity. writeToParcel and CREATOR.createFromParcel
 * form one format and must stay in step: fields are written and read in the same fixed order, and
 * every change to one must be made to the other. Nullable enums and arrays carry an int presence
 * flag in front of their data. Nested PromotionItem and LottoSubscriptionItemVersionDetails
 * objects are written with their own writeToParcel and read back with their own CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * Only subscriptionItemId, promotionItems and salesChannelId are non-null and have no default, so
 * code that builds an item must supply those three. Every other property defaults to null.
 */
data class LottoSubscriptionItemDetails(
        @Json(name = "subscriptionItemId")
        val subscriptionItemId: UUID, 

        @Json(name = "promotionItems")
        val promotionItems: Array<PromotionItem>, 

        @Json(name = "salesChannelId")
        val salesChannelId: UUID, 

        @Json(name = "itemType")
        val itemType: SubscriptionItemType? = null, 

        @Json(name = "status")
        val status: SubscriptionStatus? = null, 

        @Json(name = "stopReason")
        val stopReason: StopReasonEnum? = null, 

        @Json(name = "startDateTime")
        val startDateTime: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "endDateTime")
        val endDateTime: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "firstNoPlayDate")
        val firstNoPlayDate: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "firstDrawId")
        val firstDrawId: kotlin.String? = null, 

        @Json(name = "lastDrawId")
        val lastDrawId: kotlin.String? = null, 

        @Json(name = "lastPlayDate")
        val lastPlayDate: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "saleItems")
        val saleItems: Array<UUID>? = null, 

        @Json(name = "subscriptionItemVersions")
        val subscriptionItemVersions: Array<LottoSubscriptionItemVersionDetails>? = null, 

        @Json(name = "lastMutation")
        val lastMutation: SubscriptionItemMutation? = null, 

        @Json(name = "lastMutationBy")
        val lastMutationBy: kotlin.String? = null, 

        @Json(name = "lastMutationDateTime")
        val lastMutationDateTime: org.threeten.bp.OffsetDateTime? = null, 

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
        val createdDate: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "modifiedBy")
        val modifiedBy: kotlin.String? = null, 

        @Json(name = "modifiedDate")
        val modifiedDate: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "lastModifiedBy")
        val lastModifiedBy: kotlin.String? = null, 

        @Json(name = "lastModifiedDate")
        val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "nextNonProvisionedDrawDate")
        val nextNonProvisionedDrawDate: org.threeten.bp.OffsetDateTime? = null, 

        @Json(name = "nextNonBilledDrawDate")
        val nextNonBilledDrawDate: org.threeten.bp.OffsetDateTime? = null

) : Parcelable {
    // Returns 0 because no property holds a file descriptor or any other special object the
    // framework would have to flag.
    override fun describeContents(): Int {
        return 0
    }

    // Scalar properties are compared with ==, which is null-aware. The three arrays use
    // contentEquals, which compares them element by element through each element's own equals. Two
    // null arrays count as equal, while a null array and an empty one do not.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottoSubscriptionItemDetails) return false

        val that = other as LottoSubscriptionItemDetails?
        return (subscriptionItemId == that!!.subscriptionItemId) &&
            promotionItems.contentEquals(that.promotionItems) &&
            (salesChannelId == that.salesChannelId) &&
            (itemType == that.itemType) &&
            (status == that.status) &&
            (stopReason == that.stopReason) &&
            (startDateTime == that.startDateTime) &&
            (endDateTime == that.endDateTime) &&
            (firstNoPlayDate == that.firstNoPlayDate) &&
            (firstDrawId == that.firstDrawId) &&
            (lastDrawId == that.lastDrawId) &&
            (lastPlayDate == that.lastPlayDate) &&
            saleItems.contentEquals(that.saleItems) &&
            subscriptionItemVersions.contentEquals(that.subscriptionItemVersions) &&
            (lastMutation == that.lastMutation) &&
            (lastMutationBy == that.lastMutationBy) &&
            (lastMutationDateTime == that.lastMutationDateTime) &&
            (registrationPartnerId == that.registrationPartnerId) &&
            (registrationPartnerName == that.registrationPartnerName) &&
            (salesChannelAlias == that.salesChannelAlias) &&
            (salesChannelName == that.salesChannelName) &&
            (cancellationSalesChannelId == that.cancellationSalesChannelId) &&
            (cancellationSalesChannelAlias == that.cancellationSalesChannelAlias) &&
            (cancellationSalesChannelName == that.cancellationSalesChannelName) &&
            (createdBy == that.createdBy) &&
            (createdDate == that.createdDate) &&
            (modifiedBy == that.modifiedBy) &&
            (modifiedDate == that.modifiedDate) &&
            (lastModifiedBy == that.lastModifiedBy) &&
            (lastModifiedDate == that.lastModifiedDate) &&
            (nextNonProvisionedDrawDate == that.nextNonProvisionedDrawDate) &&
            (nextNonBilledDrawDate == that.nextNonBilledDrawDate)
    }

  // Folds every property into result in declaration order as result = 31 * result + h. A null
  // property gives 0, and arrays use contentHashCode, so objects that are equal under equals also
  // hash alike. Int overflow simply wraps around. For example, if subscriptionItemId hashes to 2
  // and promotionItems is empty (contentHashCode 1), result is 31 * 2 + 1 = 63 at this step.
  override fun hashCode(): Int {
    var result = subscriptionItemId.hashCode()
        result = 31 * result + promotionItems.contentHashCode()
        result = 31 * result + salesChannelId.hashCode()
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopReason?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (firstNoPlayDate?.hashCode() ?: 0)
        result = 31 * result + (firstDrawId?.hashCode() ?: 0)
        result = 31 * result + (lastDrawId?.hashCode() ?: 0)
        result = 31 * result + (lastPlayDate?.hashCode() ?: 0)
        // A null saleItems adds 0 but an empty one adds 1, so the two differ here just as they do
        // in equals.
        result = 31 * result + (saleItems?.contentHashCode() ?: 0)
        result = 31 * result + (subscriptionItemVersions?.contentHashCode() ?: 0)
        result = 31 * result + (lastMutation?.hashCode() ?: 0)
        result = 31 * result + (lastMutationBy?.hashCode() ?: 0)
        result = 31 * result + (lastMutationDateTime?.hashCode() ?: 0)
        result = 31 * result + (registrationPartnerId?.hashCode() ?: 0)
        result = 31 * result + (registrationPartnerName?.hashCode() ?: 0)
        result = 31 * result + (salesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (salesChannelName?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelId?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelName?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (modifiedBy?.hashCode() ?: 0)
        result = 31 * result + (modifiedDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (nextNonProvisionedDrawDate?.hashCode() ?: 0)
        result = 31 * result + (nextNonBilledDrawDate?.hashCode() ?: 0)
        return result
    }

  // contentToString prints the array elements, or "null" for a null array, instead of an array
  // identity string.
  override fun toString(): String {
    return "LottoSubscriptionItemDetails(subscriptionItemId=$subscriptionItemId, promotionItems=${promotionItems.contentToString()}, salesChannelId=$salesChannelId, itemType=$itemType, status=$status, stopReason=$stopReason, startDateTime=$startDateTime, endDateTime=$endDateTime, firstNoPlayDate=$firstNoPlayDate, firstDrawId=$firstDrawId, lastDrawId=$lastDrawId, lastPlayDate=$lastPlayDate, saleItems=${saleItems.contentToString()}, subscriptionItemVersions=${subscriptionItemVersions.contentToString()}, lastMutation=$lastMutation, lastMutationBy=$lastMutationBy, lastMutationDateTime=$lastMutationDateTime, registrationPartnerId=$registrationPartnerId, registrationPartnerName=$registrationPartnerName, salesChannelAlias=$salesChannelAlias, salesChannelName=$salesChannelName, cancellationSalesChannelId=$cancellationSalesChannelId, cancellationSalesChannelAlias=$cancellationSalesChannelAlias, cancellationSalesChannelName=$cancellationSalesChannelName, createdBy=$createdBy, createdDate=$createdDate, modifiedBy=$modifiedBy, modifiedDate=$modifiedDate, lastModifiedBy=$lastModifiedBy, lastModifiedDate=$lastModifiedDate, nextNonProvisionedDrawDate=$nextNonProvisionedDrawDate, nextNonBilledDrawDate=$nextNonBilledDrawDate)"
  }

    // Writing order is the wire format. createFromParcel reads each value back in exactly this
    // sequence, so inserting, removing or reordering a write shifts every later read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // Writes the element count first and then each element in its own format. There is no
        // presence flag because promotionItems can never be null.
        val lengthpromotionItems = promotionItems.size
        out.writeInt(lengthpromotionItems)
        for (i in 0 until lengthpromotionItems) {
             promotionItems[i].writeToParcel(out, flags)
        }

        out.writeSerializable(salesChannelId)
        // A nullable enum is written as int 0 for null, or as int 1 followed by the constant's
        // name. On reading, valueOf needs that name to match a constant of the reading side's
        // enum, or it throws IllegalArgumentException.
        if (itemType == null) {
             out.writeInt(0)
        } else {
             out.writeInt(1)
             out.writeString(itemType.name)
        }

        if (status == null) {
             out.writeInt(0)
        } else {
             out.writeInt(1)
             out.writeString(status.name)
        }

        if (stopReason == null) {
             out.writeInt(0)
        } else {
             out.writeInt(1)
             out.writeString(stopReason.name)
        }

        // writeSerializable accepts null on its own, so nullable date-times and UUIDs need no
        // presence flag. The reader casts the result back to the nullable type.
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDate)
        // writeString also accepts null, and readString returns it as null.
        out.writeString(firstDrawId)
        out.writeString(lastDrawId)
        out.writeSerializable(lastPlayDate)
        // Uses two levels of prefix: a presence flag, then a count, then one serialized UUID per
        // element. For example, two ids are written as int 1, int 2 and then two serialized UUIDs,
        // while a null saleItems is written as a single int 0.
        if (saleItems == null) {
             out.writeInt(0)
        } else {
             out.writeInt(1)
             val lengthsaleItems = saleItems.size
             out.writeInt(lengthsaleItems)
             for (i in 0 until lengthsaleItems) {
                 out.writeSerializable(saleItems[i])
             }
        }

        // Follows the same flag-then-count layout as saleItems, but each version writes itself
        // through its own writeToParcel.
        if (subscriptionItemVersions == null) {
             out.writeInt(0)
        } else {
             out.writeInt(1)
             val lengthsubscriptionItemVersions = subscriptionItemVersions.size
             out.writeInt(lengthsubscriptionItemVersions)
             for (i in 0 until lengthsubscriptionItemVersions) {
                 subscriptionItemVersions[i].writeToParcel(out, flags)
             }
        }

        // Uses the same 0/1 flag and enum name layout as itemType.
        if (lastMutation == null) {
             out.writeInt(0)
        } else {
             out.writeInt(1)
             out.writeString(lastMutation.name)
        }

        // Everything written from here on is a plain String, UUID or date-time, each of which may
        // be null and needs no flag.
        out.writeString(lastMutationBy)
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

    // @JvmField exposes CREATOR as a static field, which is how the Android framework finds the
    // creator by reflection when it unparcels this class.
    companion object {
        @JvmField val CREATOR : Parcelable.Creator<LottoSubscriptionItemDetails> = object : Parcelable.Creator<LottoSubscriptionItemDetails> {
            override fun createFromParcel(parcel: Parcel): LottoSubscriptionItemDetails {
                // Kotlin evaluates named arguments in the order they appear at the call site. That
                // order makes each read below line up with the matching write in writeToParcel.
                // Array(n) { ... } calls its lambda once per index in ascending order, so nested
                // elements are read back sequentially. The cast of a non-null UUID throws if the
                // parcel holds null or another type. The !! after an enum's flag of 1 relies on
                // writeToParcel always writing a name after that flag.
                return LottoSubscriptionItemDetails(
                        subscriptionItemId = parcel.readSerializable() as UUID,
                        promotionItems = Array(parcel.readInt()) {PromotionItem.CREATOR.createFromParcel(parcel)},
                        salesChannelId = parcel.readSerializable() as UUID,
                        itemType = if (parcel.readInt() == 0) null else SubscriptionItemType.valueOf(parcel.readString()!!),
                        status = if (parcel.readInt() == 0) null else SubscriptionStatus.valueOf(parcel.readString()!!),
                        stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!),
                        startDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        endDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        firstNoPlayDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        firstDrawId = parcel.readString(),
                        lastDrawId = parcel.readString(),
                        lastPlayDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        saleItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {parcel.readSerializable() as UUID},
                        subscriptionItemVersions = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {LottoSubscriptionItemVersionDetails.CREATOR.createFromParcel(parcel)},
                        lastMutation = if (parcel.readInt() == 0) null else SubscriptionItemMutation.valueOf(parcel.readString()!!),
                        lastMutationBy = parcel.readString(),
                        lastMutationDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        registrationPartnerId = parcel.readSerializable() as UUID?,
                        registrationPartnerName = parcel.readString(),
                        salesChannelAlias = parcel.readString(),
                        salesChannelName = parcel.readString(),
                        cancellationSalesChannelId = parcel.readSerializable() as UUID?,
                        cancellationSalesChannelAlias = parcel.readString(),
                        cancellationSalesChannelName = parcel.readString(),
                        createdBy = parcel.readString(),
                        createdDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        modifiedBy = parcel.readString(),
                        modifiedDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        lastModifiedBy = parcel.readString(),
                        lastModifiedDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        nextNonProvisionedDrawDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                        nextNonBilledDrawDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
                )
            }

            // Used by the framework to allocate a typed array that it then fills with items read
            // by createFromParcel.
            override fun newArray(size: Int): Array<LottoSubscriptionItemDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}

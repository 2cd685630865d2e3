/*
 * Holds one version of a third-party lotto subscription item, decoded from JSON through the @Json
 * names and passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, and Creator.createFromParcel reads them back in exactly that order as
 * constructor arguments, so any change to one must be mirrored in the other. Nullable longs,
 * objects, arrays and enums get an int presence flag (0 for null, 1 for present) before their
 * value. Strings and date-times carry their own null through writeString and writeSerializable.
 * Enums travel as their constant name and are rebuilt with valueOf.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class LottoSubscriptionThirdPartyItemVersion (
    @Json(name = "ticketPreferences") val ticketPreferences: LottoThirdPartyTicketPreferences? = null,
    @Json(name = "pricePerDraw") val pricePerDraw: Long? = null,
    @Json(name = "discountedPricePerDraw") val discountedPricePerDraw: Long? = null,
    @Json(name = "pricePerDrawForecast") val pricePerDrawForecast: Array<PricePerDrawForecastItem>? = null,
    @Json(name = "futureDiscountedPricePerDraw") val futureDiscountedPricePerDraw: Long? = null,
    @Json(name = "futureDiscountedPricePerDrawStartDate") val futureDiscountedPricePerDrawStartDate: LocalDate? = null,
    @Json(name = "firstDrawId") val firstDrawId: String? = null,
    @Json(name = "firstDrawDateTime") val firstDrawDateTime: OffsetDateTime? = null,
    @Json(name = "lastDrawId") val lastDrawId: String? = null,
    @Json(name = "lastDrawDateTime") val lastDrawDateTime: OffsetDateTime? = null,
    @Json(name = "lastMutations") val lastMutations: Array<LastMutations>? = null,
    @Json(name = "freezeEndDate") val freezeEndDate: OffsetDateTime? = null,
    @Json(name = "unfreezeMode") val unfreezeMode: UnfreezeMode? = null,
    @Json(name = "freezeReason") val freezeReason: FreezeReason? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottoSubscriptionThirdPartyItemVersion> = Creator()
    }

    /**
     * Every write here has a matching read, in the same position, in Creator.createFromParcel.
     * Inserting, removing or reordering a field on only one side shifts every later read onto the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val objectTicketPreferences = ticketPreferences
        // A null value writes only the flag 0, so the reader must skip the value whenever it reads
        // 0.
        if (objectTicketPreferences == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            objectTicketPreferences.writeToParcel(out, flags)
        }
        val objectPricePerDraw = pricePerDraw
        if (objectPricePerDraw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(objectPricePerDraw)
        }
        val objectDiscountedPricePerDraw = discountedPricePerDraw
        if (objectDiscountedPricePerDraw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(objectDiscountedPricePerDraw)
        }
        val objectPricePerDrawForecast = pricePerDrawForecast
        if (objectPricePerDrawForecast == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count goes before the elements so that the reader can build
            // Array(count). For example, two forecast items are written as 1, 2, item, item.
            val sizeObjectPricePerDrawForecast = objectPricePerDrawForecast.size
            out.writeInt(sizeObjectPricePerDrawForecast)
            for (indexObjectPricePerDrawForecast in 0 until sizeObjectPricePerDrawForecast) {
                objectPricePerDrawForecast[indexObjectPricePerDrawForecast].writeToParcel(out, flags)
            }
        }
        val objectFutureDiscountedPricePerDraw = futureDiscountedPricePerDraw
        if (objectFutureDiscountedPricePerDraw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(objectFutureDiscountedPricePerDraw)
        }
        val objectFutureDiscountedPricePerDrawStartDate = futureDiscountedPricePerDrawStartDate
        // writeSerializable accepts null itself, so this field and the other date-time fields need
        // no presence flag.
        out.writeSerializable(objectFutureDiscountedPricePerDrawStartDate)
        val objectFirstDrawId = firstDrawId
        // writeString also encodes null on its own, and readString returns it as null.
        out.writeString(objectFirstDrawId)
        val objectFirstDrawDateTime = firstDrawDateTime
        out.writeSerializable(objectFirstDrawDateTime)
        val objectLastDrawId = lastDrawId
        out.writeString(objectLastDrawId)
        val objectLastDrawDateTime = lastDrawDateTime
        out.writeSerializable(objectLastDrawDateTime)
        val objectLastMutations = lastMutations
        if (objectLastMutations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val sizeObjectLastMutations = objectLastMutations.size
            out.writeInt(sizeObjectLastMutations)
            for (indexObjectLastMutations in 0 until sizeObjectLastMutations) {
                // Each mutation is stored by its constant name. Renaming or removing a constant
                // makes LastMutations.valueOf throw on the reading side for any name written under
                // the old set.
                out.writeString(objectLastMutations[indexObjectLastMutations].name)
            }
        }
        val objectFreezeEndDate = freezeEndDate
        out.writeSerializable(objectFreezeEndDate)
        val objectUnfreezeMode = unfreezeMode
        if (objectUnfreezeMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Like the mutation names, the unfreeze mode and freeze reason are sent as names and
            // restored with valueOf, which throws on an unknown name.
            out.writeString(objectUnfreezeMode.name)
        }
        val objectFreezeReason = freezeReason
        if (objectFreezeReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(objectFreezeReason.name)
        }
    }

    /**
     * Returns 0 to report that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    enum class LastMutations(val value: String) {
        @Json(name = "ADD_ON")
        ADD_ON("ADD_ON"),

        @Json(name = "NUMBERS")
        NUMBERS("NUMBERS"),

        @Json(name = "QUICK_PICKED")
        QUICK_PICKED("QUICK_PICKED"),

        @Json(name = "FREEZE_END_DATE")
        FREEZE_END_DATE("FREEZE_END_DATE"),

        @Json(name = "UNFREEZE_MODE")
        UNFREEZE_MODE("UNFREEZE_MODE")
    }

    class Creator : Parcelable.Creator<LottoSubscriptionThirdPartyItemVersion> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads below run in the
         * order written. Each `parcel.readInt() == 0` consumes a presence flag before its value is
         * read, which keeps this order in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LottoSubscriptionThirdPartyItemVersion {
            return LottoSubscriptionThirdPartyItemVersion(
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<LottoThirdPartyTicketPreferences>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { index ->
                    PricePerDrawForecastItem.CREATOR.createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { index ->
                    LastMutations.valueOf(parcel.readString()!!)
                },
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else UnfreezeMode.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else FreezeReason.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<LottoSubscriptionThirdPartyItemVersion?> {
            return arrayOfNulls(size)
        }
    }
}

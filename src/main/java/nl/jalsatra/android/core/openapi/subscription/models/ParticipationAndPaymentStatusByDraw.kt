/*
 * Describes one draw's participation and payment state and parcels it field by field. Each
 * nullable field that is not a string or Serializable is preceded by a 0/1 presence int.
 * createFromParcel reads the same markers in the same order, so adding or reordering a field needs
 * matching changes in both methods.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class ParticipationAndPaymentStatusByDraw (
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,
    @Json(name = "isParticipating")
    val isParticipating: kotlin.Boolean? = null,
    @Json(name = "collectionDate")
    val collectionDate: LocalDate? = null,
    @Json(name = "paymentStatus")
    val paymentStatus: PaymentStatus? = null,
    @Json(name = "sepaError")
    val sepaError: SepaError? = null,
    @Json(name = "collectionInformation")
    val collectionInformation: kotlin.Array<BasicCollectionInformation>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so drawId needs no presence marker.
        out.writeString(drawId)
        if (isParticipating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Two ints encode three states: 0 means null, 1 then 1 means true, and 1 then 0 means
            // false.
            out.writeInt(if (isParticipating) 1 else 0)
        }
        // LocalDate is written as a Serializable, and writeSerializable accepts null, so no marker
        // is written.
        out.writeSerializable(collectionDate)
        if (paymentStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The value is stored by enum name, which valueOf on the read side must find; an
            // unknown name makes valueOf throw IllegalArgumentException.
            out.writeString(paymentStatus.name)
        }
        if (sepaError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sepaError.writeToParcel(out, flags)
        }
        if (collectionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Elements are written with no per-element marker, which matches the array's non-null
            // element type.
            out.writeInt(collectionInformation.size)
            collectionInformation.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ParticipationAndPaymentStatusByDraw> {
            override fun createFromParcel(source: Parcel) = ParticipationAndPaymentStatusByDraw(
                drawId = source.readString(),
                isParticipating = if (source.readInt() == 0) null else source.readInt() != 0,
                collectionDate = source.readSerializable() as LocalDate?,
                paymentStatus =
                if (source.readInt() == 0) null
                else {
                    PaymentStatus.valueOf(source.readString()!!)
                },
                sepaError =
                if (source.readInt() == 0) null
                else {
                    SepaError.CREATOR.createFromParcel(source)
                },
                collectionInformation =
                if (source.readInt() == 0) null
                else {
                    Array(source.readInt()) { BasicCollectionInformation.CREATOR.createFromParcel(source) }
                }
            )
            override fun newArray(size: Int): Array<ParticipationAndPaymentStatusByDraw?> = arrayOfNulls(size)
        }
    }
}

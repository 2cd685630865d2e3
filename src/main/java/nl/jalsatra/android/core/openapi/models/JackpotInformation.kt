/*
 * Describes one draw's jackpot: its id, draw time, gross amount and status, mapped from JSON and
 * parcelled for Android. Fields are written and read in the same order, but with mixed encodings.
 * The id goes straight through writeString, which accepts null. The draw time goes through Java
 * serialization, and the amount and status sit behind 0/1 presence flags. The status enum travels
 * by constant name and is restored with valueOf, so the constant names must match on both ends.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Jackpot information
 */

data class JackpotInformation (
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,
    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,
    @Json(name = "jackpotAmountGross")
    val jackpotAmountGross: kotlin.Long? = null,
    @Json(name = "jackpotStatus")
    val jackpotStatus: JackpotStatus? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        // The threetenbp OffsetDateTime is Serializable, and a null written here is read back as
        // null by readSerializable.
        out.writeSerializable(drawDateTime)
        jackpotAmountGross?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        jackpotStatus?.let {
            out.writeInt(1)
            // The enum's name is stored, not its JSON value; here the two are the same strings.
            out.writeString(it.name)
        } ?: out.writeInt(0)
    }

    /**
     * The status of the jackpot amount.
     * Values: UNDEFINED,ESTIMATED,DEFINED
     */
    enum class JackpotStatus(val value: kotlin.String) {
        @Json(name = "UNDEFINED") UNDEFINED("UNDEFINED"),
        @Json(name = "ESTIMATED") ESTIMATED("ESTIMATED"),
        @Json(name = "DEFINED") DEFINED("DEFINED");
    }

    class Creator : Parcelable.Creator<JackpotInformation> {
        override fun createFromParcel(parcel: Parcel): JackpotInformation {
            val drawId = parcel.readString()
            // Casting to the nullable type lets a null draw time written above come back as null.
            val drawDateTime = parcel.readSerializable() as OffsetDateTime?
            val jackpotAmountGross = when(parcel.readInt()) {
                0 -> null
                else -> parcel.readLong()
            }
            val jackpotStatus = when(parcel.readInt()) {
                0 -> null
                else -> JackpotInformation.JackpotStatus.valueOf(parcel.readString()!!)
            }
            return JackpotInformation(
                    drawId,
                    drawDateTime,
                    jackpotAmountGross,
                    jackpotStatus
            )
        }

        override fun newArray(size: Int): Array<JackpotInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JackpotInformation> = Creator()
    }
}

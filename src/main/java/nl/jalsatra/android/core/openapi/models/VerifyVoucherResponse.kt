/*
 * Holds the result of a voucher check, read from JSON by Moshi under the keys named in the @Json
 * annotations, and lets it travel in an Android Parcel. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order, or every later read gets the wrong bytes. The two
 * strings are written directly, and the other five values each get a presence flag. Status is
 * stored by constant name.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VerifyVoucherResponse(
    @Json(name = "addOn")
    val addOn: Boolean? = null,
    @Json(name = "expired")
    val expired: Boolean? = null,
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "voucherCode")
    val voucherCode: String? = null,
    @Json(name = "promotionCode")
    val promotionCode: String? = null,
    @Json(name = "percentage")
    val percentage: Double? = null,
    @Json(name = "amount")
    val amount: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (addOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as an int. createFromParcel treats any non-zero value as true.
            out.writeInt(if (addOn) 1 else 0)
        }
        if (expired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (expired) 1 else 0)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This writes the constant name, not `value`. createFromParcel maps it back with
            // Status.valueOf, which throws IllegalArgumentException for a name that matches no
            // constant.
            out.writeString(status.name)
        }
        // These two strings take no flag, because writeString records null itself and readString
        // returns it.
        out.writeString(voucherCode)
        out.writeString(promotionCode)
        if (percentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(percentage)
        }
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amount)
        }
    }

    enum class Status(val value: String) {
        @Json(name = "FREE")
        FREE("FREE"),

        @Json(name = "REDEEMED")
        REDEEMED("REDEEMED"),
    }

    class Creator : Parcelable.Creator<VerifyVoucherResponse> {
        /**
         * Named arguments are evaluated in the order written, which keeps the reads aligned with
         * writeToParcel. A flag of 0 yields null and skips the value. For example, ints 1 then 0
         * give addOn = false, while a single 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): VerifyVoucherResponse =
            VerifyVoucherResponse(
                addOn = parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt() != 0
                },
                expired = parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt() != 0
                },
                status = parcel.readInt().takeIf { it != 0 }?.let {
                    // The non-null assertion relies on the flag: writeToParcel only writes a
                    // string here when status was present.
                    Status.valueOf(parcel.readString()!!)
                },
                voucherCode = parcel.readString(),
                promotionCode = parcel.readString(),
                percentage = parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readDouble()
                },
                amount = parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readLong()
                }
            )

        override fun newArray(size: Int): Array<VerifyVoucherResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyVoucherResponse> = Creator()
    }
}

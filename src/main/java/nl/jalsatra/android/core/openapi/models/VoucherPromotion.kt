/*
 * Carries one optional voucher code, mapped by Moshi from the JSON key voucherCode, and parcels it
 * as a single string that may be null.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VoucherPromotion(

    @Json(name = "voucherCode")
    val voucherCode: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(voucherCode)
    }

    class Creator : Parcelable.Creator<VoucherPromotion> {
        /**
         * This reads back the one string written by writeToParcel. A null code returns as null
         * with no extra flag.
         */
        override fun createFromParcel(parcel: Parcel): VoucherPromotion = VoucherPromotion(
            voucherCode = parcel.readString()
        )
        override fun newArray(size: Int): Array<VoucherPromotion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherPromotion> = Creator()
    }
}

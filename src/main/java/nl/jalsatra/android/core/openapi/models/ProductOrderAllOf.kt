/*
 * Holds the same three optional codes that ProductOrder declares, under the same JSON keys, and
 * parcels them as three nullable Strings.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductOrderAllOf (

    @Json(name = "voucherCode")
    val voucherCode: kotlin.String? = null,
    @Json(name = "promotionCode")
    val promotionCode: kotlin.String? = null,
    @Json(name = "subscriptionId")
    val subscriptionId: kotlin.String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written as voucherCode, promotionCode, subscriptionId, and createFromParcel
        // reads them in that order. Reordering only one side swaps values between fields.
        dest.writeString(this.voucherCode)
        dest.writeString(this.promotionCode)
        dest.writeString(this.subscriptionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderAllOf> = object : Parcelable.Creator<ProductOrderAllOf> {
            override fun createFromParcel(source: Parcel): ProductOrderAllOf {
                return ProductOrderAllOf(
                    voucherCode = source.readString(),
                    promotionCode = source.readString(),
                    subscriptionId = source.readString()
                )
            }

            // newArray only allocates a null-filled array of the given size for the framework to
            // fill.
            override fun newArray(size: Int): Array<ProductOrderAllOf?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes a selectable payment method by display name, key and kind; it can be read from JSON
 * through Moshi and passed between Android components as a Parcelable whose reader mirrors the
 * writer's order of name, key, type.
 */
package nl.jalsatra.android.core.api.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class PaymentOption(val name: String, val key: String, val type: Type) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class Type {
        @Json(name = "IDEAL")
        IDEAL,

        @Json(name = "CREDITCARD")
        CREDITCARD
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(key)
            // The enum is stored by its constant name, and valueOf in the creator throws
            // IllegalArgumentException if the read name matches no constant.
            writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = PaymentOptionCreator()
    }
}

private class PaymentOptionCreator : Parcelable.Creator<PaymentOption> {
    override fun createFromParcel(parcel: Parcel): PaymentOption =
        PaymentOption(parcel.readString()!!, parcel.readString()!!, PaymentOption.Type.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
}

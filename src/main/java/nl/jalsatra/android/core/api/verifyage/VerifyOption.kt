/*
 * Parcels the option's name and key as two strings, and the creator reads them back in that order.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcel
import android.os.Parcelable

/**
 * A verification option the user can choose to verify their age through.
 *
 */
data class VerifyOption(
        val name: String,
        val key: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(key)
        }
    }

    class VerifyOptionParcelCreator : Parcelable.Creator<VerifyOption> {
        override fun newArray(size: Int) = arrayOfNulls<VerifyOption>(size)
        override fun createFromParcel(parcel: Parcel): VerifyOption = parcel.run {
            VerifyOption(
                    name = readString()!!,
                    key = readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOption> = VerifyOptionParcelCreator()
    }
}

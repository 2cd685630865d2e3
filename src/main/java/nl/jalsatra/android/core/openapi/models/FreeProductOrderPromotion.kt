package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A free product order that a purchase earned. The app only passes it along (no field of it is read), so it
 * holds nothing and parcels as nothing.
 */
class FreeProductOrderPromotion : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<FreeProductOrderPromotion> {
        override fun createFromParcel(parcel: Parcel) = FreeProductOrderPromotion()

        override fun newArray(size: Int) = arrayOfNulls<FreeProductOrderPromotion>(size)
    }
}

package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A failed SEPA direct debit for a draw. The app only checks whether there is one (no field of it is read), so
 * it holds nothing and parcels as nothing.
 */
class SepaError : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<SepaError> {
        override fun createFromParcel(parcel: Parcel) = SepaError()

        override fun newArray(size: Int) = arrayOfNulls<SepaError>(size)
    }
}

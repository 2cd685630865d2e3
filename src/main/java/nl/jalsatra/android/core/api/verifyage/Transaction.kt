/*
 * Records an age-verification transaction: a required id, an optional transaction id and provider
 * reference, and the chosen VerifyOption. Three strings are written, then the option's own parcel
 * data, and the creator reads them back in that order.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
        val id: String,
        val transactionId: String?,
        val providerReference: String?,
        val verifyOption: VerifyOption
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(transactionId)
            writeString(providerReference)
            verifyOption.writeToParcel(this, flags)
        }
    }

    class TransactionParcelCreator : Parcelable.Creator<Transaction> {
        override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
        override fun createFromParcel(parcel: Parcel): Transaction = parcel.run {
            Transaction(
                    id = readString()!!,
                    transactionId = readString(),
                    providerReference = readString(),
                    verifyOption = VerifyOption.CREATOR.createFromParcel(parcel)
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionParcelCreator()
    }
}

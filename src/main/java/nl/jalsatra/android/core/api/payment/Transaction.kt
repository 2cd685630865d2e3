/*
 * Bundles a payment's id, amount, chosen option and an optional product order into one Parcelable,
 * nesting the option's and the order's own parcel formats inside its own so the creator can read
 * them back in the same sequence.
 */
package nl.jalsatra.android.core.api.payment

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.productorder.ProductOrder

data class Transaction(
    val id: String,
    val amount: Int,
    val paymentOption: PaymentOption,
    val productOrder: ProductOrder? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeInt(amount)
            paymentOption.writeToParcel(this, flags)
            // A 0 or 1 marker is written before the optional order so the creator knows whether to
            // read one; without it every later read would shift.
            if (productOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                productOrder.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
    }
}

private class TransactionCreator : Parcelable.Creator<Transaction> {
    override fun createFromParcel(parcel: Parcel): Transaction =
        Transaction(
            parcel.readString()!!,
            parcel.readInt(),
            PaymentOption.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProductOrder.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
}

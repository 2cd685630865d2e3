/*
 * Bundles a product order's details with its draw results and detailed winnings, and carries them
 * between Android components as a Parcelable. Each nullable field is written as a flag of 1
 * followed by its data, or as a lone 0 when it is null. Arrays also carry an element count after
 * the flag. ProductOrderResultsCreator reads that same sequence back. equals and hashCode compare
 * both arrays by content.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.DetailedWinnings
import nl.jalsatra.android.core.openapi.models.DrawResultAndWinnings
import nl.jalsatra.android.core.openapi.models.ProductOrderDetails

data class ProductOrderResults(
        val productOrderDetails: ProductOrderDetails? = null,
        val drawResultsAndWinnings: Array<DrawResultAndWinnings>? = null,
        val winningDetails: Array<DetailedWinnings>? = arrayOf()
) : Parcelable {
    /**
     * Missing details count as zero draws, so the result is false; details with numberOfDraws 3
     * give true.
     */
    fun hasDraws(): Boolean =
            (productOrderDetails?.numberOfDraws ?: 0) > 0

    class ProductOrderResultsCreator : Parcelable.Creator<ProductOrderResults> {
        /**
         * A flag of 0 yields null and moves on to the next field's flag. Otherwise the data
         * follows; for arrays, a count comes first, and Array calls the element creator that many
         * times. A null winningDetails arrives as null, not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel): ProductOrderResults = ProductOrderResults(
                productOrderDetails = if (parcel.readInt() == 0) null else ProductOrderDetails.CREATOR.createFromParcel(parcel),
                drawResultsAndWinnings = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { DrawResultAndWinnings.CREATOR.createFromParcel(parcel) },
                winningDetails = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { DetailedWinnings.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ProductOrderResults?> =
                arrayOfNulls(size)
    }

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductOrderResults
        if (productOrderDetails != other.productOrderDetails) return false
        if (drawResultsAndWinnings != null) {
            if (other.drawResultsAndWinnings == null) return false
            if (!drawResultsAndWinnings.contentEquals(other.drawResultsAndWinnings)) return false
        } else if (other.drawResultsAndWinnings != null) return false
        if (winningDetails != null) {
            if (other.winningDetails == null) return false
            if (!winningDetails.contentEquals(other.winningDetails)) return false
        } else if (other.winningDetails != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productOrderDetails?.hashCode() ?: 0
        result = 31 * result + (drawResultsAndWinnings?.contentHashCode() ?: 0)
        // Uses contentHashCode so two results with equal array contents hash the same, matching
        // equals.
        result = 31 * result + (winningDetails?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int =
            0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must match createFromParcel step for step. For example, details plus two draw results
        // and no winnings write 1, the details, 1, 2, two draw records, then 0.
        if (productOrderDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            productOrderDetails.writeToParcel(out, flags)
        }

        if (drawResultsAndWinnings == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(drawResultsAndWinnings.size)
            for (drawResult in drawResultsAndWinnings) {
                drawResult.writeToParcel(out, flags)
            }
        }

        if (winningDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(winningDetails.size)
            for (winning in winningDetails) {
                winning.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderResults> by ProductOrderResultsCreator()
}

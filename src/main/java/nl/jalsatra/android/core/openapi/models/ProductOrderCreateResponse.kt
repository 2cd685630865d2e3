/*
 * Holds the result of creating a product order, read from JSON through the Moshi @Json names, and
 * lets it travel inside an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. Each nullable number, ticket array or promotion object is preceded
 * by an int flag, 1 when present and 0 when null. Arrays of nested objects then add a size int
 * before their elements. Tickets and promotion details are written and read through their own
 * Parcelable methods.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class ProductOrderCreateResponse(
    @Json(name = "productOrderId")
    val productOrderId: String? = null,

    @Json(name = "barcode")
    val barcode: String? = null,

    @Json(name = "price")
    val price: Long? = null,

    @Json(name = "discount")
    val discount: Long? = null,

    @Json(name = "numberOfDraws")
    val numberOfDraws: Int? = null,

    @Json(name = "raffleCodes")
    val raffleCodes: Array<String>? = null,

    @Json(name = "firstDrawDate")
    val firstDrawDate: LocalDate? = null,

    @Json(name = "tickets")
    val tickets: Array<Ticket>? = null,

    @Json(name = "promotionDetails")
    val promotionDetails: ProductOrderCreateResponsePromotionDetails? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productOrderId)
        out.writeString(barcode)
        // For a price of 500 this writes int 1 then long 500; for null it writes only int 0, so
        // the reader knows whether a long follows.
        price?.let { out.writeInt(1); out.writeLong(price) } ?: out.writeInt(0)
        discount?.let { out.writeInt(1); out.writeLong(discount) } ?: out.writeInt(0)
        numberOfDraws?.let { out.writeInt(1); out.writeInt(numberOfDraws) } ?: out.writeInt(0)
        out.writeStringArray(raffleCodes)
        // The date is not flagged; it goes through Java serialization, and writeSerializable and
        // readSerializable carry a null date themselves.
        out.writeSerializable(firstDrawDate)
        tickets?.let {
            // A present array of two tickets writes 1, then 2, then each ticket's own parcel data
            // in index order.
            out.writeInt(1); out.writeInt(tickets.size)
            tickets.forEach { ticket -> ticket.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        promotionDetails?.let { out.writeInt(1); promotionDetails.writeToParcel(out, flags) }
            ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderCreateResponse> {
        override fun createFromParcel(parcel: Parcel) = ProductOrderCreateResponse(
            productOrderId = parcel.readString(),
            barcode = parcel.readString(),
            price = if (parcel.readInt() == 0) null else parcel.readLong(),
            discount = if (parcel.readInt() == 0) null else parcel.readLong(),
            numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt(),
            raffleCodes = parcel.createStringArray(),
            firstDrawDate = parcel.readSerializable() as LocalDate?,
            tickets = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                // Array reads the size first, then calls this creator once per index in order,
                // matching the write loop's sequence.
                kotlinx.parcelize.parcelableCreator<Ticket>().createFromParcel(parcel)
            },
            promotionDetails =
            if (parcel.readInt() == 0) null else ProductOrderCreateResponsePromotionDetails.CREATOR.createFromParcel(
                parcel
            ),
        )

        override fun newArray(size: Int): Array<ProductOrderCreateResponse?> = arrayOfNulls(size)
    }
}

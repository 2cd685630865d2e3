/*
 * Holds a prepared product order that Moshi reads from JSON, using each @Json name as the key, and
 * flattens it into an Android Parcel to pass between components. A Parcel stores no field names,
 * so writeToParcel and CREATOR must visit the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreparedProductOrderResponse (

    @Json(name = "productOrderPrepareId")
    val productOrderPrepareId: kotlin.String? = null,

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int? = null,
    @Json(name = "channel")
    val channel: nl.jalsatra.android.core.openapi.models.ChannelType? = null,
    @Json(name = "tickets")
    val tickets: kotlin.Array<nl.jalsatra.android.core.openapi.models.Ticket>? = null,
    @Json(name = "description")
    val description: kotlin.String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A nullable Int, enum or array gets a leading Int flag: 0 means null, and 1 means the value
     * follows. Strings need no flag because writeString already records null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.productOrderPrepareId)
        if (this.numberOfDraws == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For numberOfDraws = 3 the parcel holds 1 and then 3; for null it holds only 0.
            dest.writeInt(numberOfDraws)
        }
        if (this.channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name, so reading it back needs ChannelType.valueOf to
            // find that same name.
            dest.writeString(this.channel.name)
        }
        if (this.tickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count comes before the elements so the reader can size the array before
            // it runs Ticket's creator once per slot.
            dest.writeInt(tickets.size)
            this.tickets.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(this.description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreparedProductOrderResponse> = object : Parcelable.Creator<PreparedProductOrderResponse> {
            // Reads follow the write order exactly, and each flag read decides whether the next
            // value is consumed. One extra or missing read shifts every later field.
            override fun createFromParcel(source: Parcel): PreparedProductOrderResponse {
                return PreparedProductOrderResponse(
                    productOrderPrepareId = source.readString(),
                    numberOfDraws = if (source.readInt() == 0) null else source.readInt(),
                    channel = if (source.readInt() == 0) null else nl.jalsatra.android.core.openapi.models.ChannelType.valueOf(source.readString()!!),
                    tickets = if (source.readInt() == 0) null else Array(source.readInt()) { kotlinx.parcelize.parcelableCreator<nl.jalsatra.android.core.openapi.models.Ticket>().createFromParcel(source) },
                    description = source.readString()
                )
            }

            override fun newArray(size: Int): Array<PreparedProductOrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a draw's winning status, ticket winnings and raffle prizes won, read from JSON by Moshi
 * and moved between Android components as a Parcelable. Each field is written as a 0/1 presence
 * int followed, when 1, by its data. createFromParcel reads them back in the same order: status,
 * ticket winnings, then raffle prizes.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawWinnings(

    @Json(name = "winningStatus")
    val winningStatus: ProductOrderDrawStatus? = null,

    @Json(name = "ticketWinnings")
    val ticketWinnings: Winnings? = null,

    @Json(name = "raffleWinnings")
    val raffleWinnings: kotlin.Array<RafflePrizeWon>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (winningStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status is written by constant name and restored with valueOf, so writer and
            // reader must share the same constants.
            out.writeString(winningStatus.name)
        }
        if (ticketWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ticketWinnings.writeToParcel(out, flags)
        }
        if (raffleWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An empty array still writes 1 and a size of 0, so it comes back as an empty array
            // rather than null.
            out.writeInt(raffleWinnings.size)
            raffleWinnings.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawWinnings> = object : Parcelable.Creator<DrawWinnings> {
            override fun createFromParcel(parcel: Parcel): DrawWinnings {
                return DrawWinnings(
                    winningStatus = if (parcel.readInt() == 0) null else ProductOrderDrawStatus.valueOf(parcel.readString()!!),
                    ticketWinnings = if (parcel.readInt() == 0) null else Winnings.CREATOR.createFromParcel(parcel),
                    raffleWinnings = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { RafflePrizeWon.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): kotlin.Array<DrawWinnings?> = arrayOfNulls(size)
        }
    }
}

/*
 * Carries a game's draw limits, default jackpot, sales close window and prize category map, mapped
 * from JSON by the Moshi field names, and flattens it into an Android Parcel and back.
 * writeToParcel and Creator.createFromParcel must stay in lockstep. Every field is written and
 * read in declaration order, each preceded by an int flag that is 0 for null, or 1 followed by the
 * value. The nested sales close window is embedded inline through its own writeToParcel and
 * CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.LinkedHashMap

/**
 * Game information
 */

data class GameInformation (
    @Json(name = "maximumAdvanceDrawsAllowed")
    val maximumAdvanceDrawsAllowed: kotlin.Int? = null,
    @Json(name = "maximumConsecutiveDrawsAllowed")
    val maximumConsecutiveDrawsAllowed: kotlin.Int? = null,
    @Json(name = "defaultJackpot")
    val defaultJackpot: kotlin.Long? = null,
    @Json(name = "salesCloseWindow")
    val salesCloseWindow: GameInformationSalesCloseWindow? = null,
    @Json(name = "prizeCategories")
    val prizeCategories: Map<kotlin.String, kotlin.String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        maximumAdvanceDrawsAllowed?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        maximumConsecutiveDrawsAllowed?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        defaultJackpot?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        salesCloseWindow?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // A present map becomes flag 1, the entry count, then key and value strings in iteration
        // order, so {"A":"x","B":"y"} writes 1, 2, "A", "x", "B", "y".
        prizeCategories?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { entry ->
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<GameInformation> {
        override fun createFromParcel(parcel: Parcel): GameInformation {
            // Any flag other than 0 counts as present, so the value read next must match what
            // writeToParcel put after its 1.
            val maximumAdvanceDrawsAllowed = when(parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val maximumConsecutiveDrawsAllowed = when(parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val defaultJackpot = when(parcel.readInt()) {
                0 -> null
                else -> parcel.readLong()
            }
            // The nested reader consumes exactly its own two flagged fields, leaving the parcel at
            // the prize map flag.
            val salesCloseWindow = when(parcel.readInt()) {
                0 -> null
                else -> GameInformationSalesCloseWindow.CREATOR.createFromParcel(parcel)
            }
            val prizeCategories = when(parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the written entry order; size only sets the initial
                    // capacity.
                    val map = LinkedHashMap<kotlin.String, kotlin.String>(size)
                    for (i in 0 until size) {
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                    map
                }
            }
            return GameInformation(
                    maximumAdvanceDrawsAllowed,
                    maximumConsecutiveDrawsAllowed,
                    defaultJackpot,
                    salesCloseWindow,
                    prizeCategories
            )
        }

        override fun newArray(size: Int): Array<GameInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInformation> = Creator()
    }
}

/*
 * Holds the secondsBeforeDraw and secondsAfterDraw values of a sales close window, and copies them
 * to and from an Android Parcel. Each nullable int is stored as a 0/1 presence flag, followed by
 * the value when present, in the same order on both sides. GameInformation embeds this exact
 * layout inline within its own parcel.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Sales close window of a game.
 */

data class GameInformationSalesCloseWindow (
    @Json(name = "secondsBeforeDraw")
    val secondsBeforeDraw: kotlin.Int? = null,
    @Json(name = "secondsAfterDraw")
    val secondsAfterDraw: kotlin.Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If both are null, this writes 0, 0. With before = 60 and after = null, it writes 1, 60, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        secondsBeforeDraw?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        secondsAfterDraw?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<GameInformationSalesCloseWindow> {
        override fun createFromParcel(parcel: Parcel): GameInformationSalesCloseWindow {
            val secondsBeforeDraw = when(parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val secondsAfterDraw = when(parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            return GameInformationSalesCloseWindow(
                    secondsBeforeDraw,
                    secondsAfterDraw
            )
        }

        override fun newArray(size: Int): Array<GameInformationSalesCloseWindow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInformationSalesCloseWindow> = Creator()
    }
}

/*
 * Pairs a draw result with its winnings and carries both through an Android Parcel. Each of the
 * two optional parts is written as an int flag, either 1 followed inline by the nested object's
 * own fields, or 0 alone when it is null. createFromParcel reads the flags back in the same order,
 * so the two methods must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawResultAndWinnings(
    @Json(name = "drawResult")
    val drawResult: DrawResultAndWinningsDrawResult? = null,
    @Json(name = "drawWinnings")
    val drawWinnings: DrawWinnings? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The flag lets the reader return null without asking a nested CREATOR to read
            // anything; when both parts are absent the parcel holds just 0, 0.
            if (drawResult == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@DrawResultAndWinnings.drawResult.writeToParcel(dest, flags)
            }
            if (drawWinnings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@DrawResultAndWinnings.drawWinnings.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawResultAndWinnings> {
            override fun createFromParcel(parcel: Parcel): DrawResultAndWinnings {
                return parcel.run {
                    DrawResultAndWinnings(
                        drawResult = if (readInt() == 0) null else DrawResultAndWinningsDrawResult.CREATOR.createFromParcel(
                            this
                        ),
                        drawWinnings = if (readInt() == 0) null else DrawWinnings.CREATOR.createFromParcel(
                            this
                        )
                    )
                }
            }

            override fun newArray(size: Int): Array<DrawResultAndWinnings?> {
                return arrayOfNulls(size)
            }
        }
    }
}

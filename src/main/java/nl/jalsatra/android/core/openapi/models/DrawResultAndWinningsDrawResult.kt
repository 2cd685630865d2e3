/*
 * Holds one draw's identity, time, status, main and add-on number results and raffle results,
 * mapped from JSON keys by Moshi and passed between Android components as a Parcelable. A Parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must write and read the
 * same fields in the same order. Every nullable field except drawId and drawDateTime is preceded
 * by a 0/1 presence int. Nested results and raffle entries are handed to their own writeToParcel
 * and CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class DrawResultAndWinningsDrawResult(

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "result")
    val result: DrawnNumbersAndWinners? = null,

    @Json(name = "addOnResult")
    val addOnResult: DrawnNumbersAndWinners? = null,

    @Json(name = "raffleResults")
    val raffleResults: kotlin.Array<RaffleResult>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        // The enum is stored by its constant name, and the reader rebuilds it with valueOf, so a
        // name that matches no constant would throw on read.
        if (drawStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(drawStatus.name)
        }
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
        if (addOnResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addOnResult.writeToParcel(out, flags)
        }
        if (raffleResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the elements so the reader can size its Array; for two raffle
            // results the stream holds 1, then 2, then each entry.
            out.writeInt(raffleResults.size)
            raffleResults.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawResultAndWinningsDrawResult> = object : Parcelable.Creator<DrawResultAndWinningsDrawResult> {
            override fun createFromParcel(parcel: Parcel): DrawResultAndWinningsDrawResult {
                return DrawResultAndWinningsDrawResult(
                    drawId = parcel.readString(),
                    drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                    drawStatus = if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!),
                    result = if (parcel.readInt() == 0) null else DrawnNumbersAndWinners.CREATOR.createFromParcel(parcel),
                    addOnResult = if (parcel.readInt() == 0) null else DrawnNumbersAndWinners.CREATOR.createFromParcel(parcel),
                    raffleResults = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { RaffleResult.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): kotlin.Array<DrawResultAndWinningsDrawResult?> = arrayOfNulls(size)
        }
    }
}

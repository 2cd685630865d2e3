/*
 * Holds one draw's outcome as decoded from JSON by Moshi, and flattens it into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel share a fixed positional layout in which every
 * nullable field except the date is preceded by an int flag, 1 when present and 0 when absent, so
 * both sides must list the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class DrawResult(
    @Json(name = "drawId")
    val drawId: String? = null,
    @Json(name = "drawType")
    val drawType: DrawType? = null,
    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,
    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,
    @Json(name = "result")
    val result: DrawnNumbersAndWinners? = null,
    @Json(name = "addOnResult")
    val addOnResult: DrawnNumbersAndWinners? = null,
    @Json(name = "jackpotWinners")
    val jackpotWinners: Int? = null,
    @Json(name = "jackpotAmountGross")
    val jackpotAmountGross: Long? = null,
    @Json(name = "raffleResults")
    val raffleResults: Array<RaffleResult>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: adding, removing or reordering a field needs the same
     * change in createFromParcel, or every later read lands on the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(drawId)
            // Enums are written by constant name, so renaming a DrawType or DrawStatusType
            // constant makes parcels written earlier fail in valueOf when read.
            drawType?.run {
                writeInt(1)
                writeString(name)
            } ?: writeInt(0)
            // The date has no presence flag; a null value is left to writeSerializable and
            // readSerializable to encode and restore.
            writeSerializable(drawDateTime)
            drawStatus?.run {
                writeInt(1)
                writeString(name)
            } ?: writeInt(0)
            // Nested models write their own fields inline right after the flag, so the reader must
            // pass this same Parcel to the nested CREATOR at this point.
            result?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: writeInt(0)
            addOnResult?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: writeInt(0)
            jackpotWinners?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            jackpotAmountGross?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            // Array layout is flag, count, then each element in index order: two raffle results
            // give 1, 2, element 0, element 1; a null array is just 0, and an empty one is 1, 0.
            raffleResults?.run {
                writeInt(1)
                val size = size
                writeInt(size)
                for (i in 0 until size) {
                    this@run[i].writeToParcel(dest, flags)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawResult> {
            // Each readInt() consumes a presence flag before its value, mirroring writeToParcel;
            // the named arguments are evaluated in source order, which keeps the reads aligned
            // with the writes.
            override fun createFromParcel(parcel: Parcel): DrawResult {
                return parcel.run {
                    DrawResult(
                        drawId = readString(),
                        drawType = if (readInt() == 0) null else DrawType.valueOf(readString()!!),
                        drawDateTime = readSerializable() as OffsetDateTime?,
                        drawStatus = if (readInt() == 0) null else DrawStatusType.valueOf(readString()!!),
                        result = if (readInt() == 0) null else DrawnNumbersAndWinners.CREATOR.createFromParcel(
                            this
                        ), addOnResult = if (readInt() == 0) null else DrawnNumbersAndWinners.CREATOR.createFromParcel(
                            this
                        ), jackpotWinners = if (readInt() == 0) null else readInt(), jackpotAmountGross = if (readInt() == 0) null else readLong(), raffleResults =
                        if (readInt() == 0) null else Array(readInt()) { index ->
                            RaffleResult.CREATOR.createFromParcel(
                                this
                            )
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<DrawResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}

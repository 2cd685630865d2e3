/*
 * Describes one draw, with its id, date-time, status and type, and makes it Parcelable. The
 * date-time goes through Java serialization. The two enums are each written by constant name
 * behind an int presence flag and rebuilt with valueOf in createFromParcel, which reads in the
 * same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class Draw (
        @Json(name = "drawId")
        val drawId : String? = null,
        @Json(name = "drawDateTime")
        val drawDateTime : OffsetDateTime? = null,
        @Json(name = "status")
        val status : DrawStatusType? = null,
        @Json(name = "type")
        val type : DrawType? = null
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Draw> = object : Parcelable.Creator<Draw> {
                        override fun createFromParcel(parcel: Parcel): Draw =
                                Draw (
                                        drawId = parcel.readString(),
                                        drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                                        status = parcel.readInt().let { if (it == 0) null else DrawStatusType.valueOf(parcel.readString()!!) },
                                        type = parcel.readInt().let { if (it != 0) DrawType.valueOf(parcel.readString()!!) else null }
                                )

                        override fun newArray(size: Int): Array<Draw?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.drawId)
                out.writeSerializable(drawDateTime)
                when (status) {
                        null -> out.writeInt(0)
                        else -> {
                                out.writeInt(1)
                                // The enum is stored by constant name. If the parcel holds a name
                                // the enum does not have, valueOf throws IllegalArgumentException
                                // while reading.
                                out.writeString(status.name)
                        }
                }
                when (type) {
                        null -> out.writeInt(0)
                        else -> {
                                out.writeInt(1)
                                out.writeString(type.name)
                        }
                }
        }
}

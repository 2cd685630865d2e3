package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/** One collection of a subscription's money: its kind, the draws and playing period it pays for, and the amount in euro cents. */
data class BasicCollectionInformation(
    @Json(name = "collectionType")
    val collectionType: CollectionType? = null,
    @Json(name = "numberOfDraws")
    val numberOfDraws: Long? = null,
    @Json(name = "playingPeriodStart")
    val playingPeriodStart: LocalDate? = null,
    @Json(name = "playingPeriodEnd")
    val playingPeriodEnd: LocalDate? = null,
    @Json(name = "amountToBeCollected")
    val amountToBeCollected: Long? = null
) : Parcelable {
    override fun describeContents() = 0

    /** The type by name, the counts as nullable values, the dates as serializables; createFromParcel reads the same order. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(collectionType?.name)
        out.writeValue(numberOfDraws)
        out.writeSerializable(playingPeriodStart)
        out.writeSerializable(playingPeriodEnd)
        out.writeValue(amountToBeCollected)
    }

    companion object CREATOR : Parcelable.Creator<BasicCollectionInformation> {
        override fun createFromParcel(parcel: Parcel) = BasicCollectionInformation(
            parcel.readString()?.let { CollectionType.valueOf(it) },
            parcel.readValue(null) as Long?,
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?,
            parcel.readValue(null) as Long?
        )

        override fun newArray(size: Int) = arrayOfNulls<BasicCollectionInformation>(size)
    }
}

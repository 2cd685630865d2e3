package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/** The price per draw, in euro cents, that a subscription item will have from a start date on. */
data class PricePerDrawForecastItem(
    @Json(name = "startDate")
    val startDate: LocalDate? = null,
    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startDate)
        out.writeValue(pricePerDraw)
    }

    companion object CREATOR : Parcelable.Creator<PricePerDrawForecastItem> {
        override fun createFromParcel(parcel: Parcel) = PricePerDrawForecastItem(
            parcel.readSerializable() as LocalDate?,
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int) = arrayOfNulls<PricePerDrawForecastItem>(size)
    }
}

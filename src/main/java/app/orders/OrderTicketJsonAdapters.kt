/*
 * Room type converters used in pairs, where each writer has a matching reader that reverses it.
 * Zoned date-times are stored as ISO text, ticket lists as Moshi JSON, and bitmaps as PNG bytes.
 */
package app.orders

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class OrderTicketJsonAdapters {
    companion object {
        /**
         * The zoned ISO format keeps both the offset and any bracketed zone ID, so toDateTime can
         * rebuild the same zone.
         */
        val ISO_ZONED_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    /**
     * Passes a KotlinJsonAdapterFactory to the Moshi.Builder() object before requesting the adapter for List of
     * OrderTicket.
     */
    val orderTicketListAdapter: JsonAdapter<ArrayList<OrderTicket>> = Moshi.Builder().run {
        // KotlinJsonAdapterFactory lets Moshi build the OrderTicket adapter by Kotlin reflection.
        add(KotlinJsonAdapterFactory())
        build()
    }.adapter(Types.newParameterizedType(
            List::class.java,
            OrderTicket::class.java))

    /** The Room type converters of the norreTia columns: date as ISO text, tickets as JSON, QR code as PNG. */
    @TypeConverter
    fun fromDateTime(dateTime: ZonedDateTime): String = ISO_ZONED_FORMATTER.format(dateTime)

    /**
     * This only accepts text in the format fromDateTime writes; anything else throws
     * DateTimeParseException.
     */
    @TypeConverter
    fun toDateTime(value: String): ZonedDateTime = ZonedDateTime.parse(value, ISO_ZONED_FORMATTER)

    @TypeConverter
    fun fromTickets(tickets: ArrayList<OrderTicket>): String = orderTicketListAdapter.toJson(tickets)

    /**
     * fromJson returns null for the JSON literal null, and the !! then turns that into a
     * NullPointerException.
     */
    @TypeConverter
    fun toTickets(value: String): ArrayList<OrderTicket> = orderTicketListAdapter.fromJson(value)!!

    @TypeConverter
    fun fromBitmap(bitmap: Bitmap?): ByteArray? = bitmap?.let {
        // PNG is lossless, so the quality value 100 has no effect; compress writes into the
        // stream, which apply hands back for toByteArray.
        ByteArrayOutputStream().apply { it.compress(Bitmap.CompressFormat.PNG, 100, this) }.toByteArray()
    }

    @TypeConverter
    fun toBitmap(bytes: ByteArray?): Bitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}

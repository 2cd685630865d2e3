package app.orders

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as CustomTypeAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.ArrayList
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.format.DateTimeFormatter

class OrderTicketJsonAdapters {
    companion object {
        val ISO_ZONED_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    /**
     * Passes a CustomTypeAdapter to the Moshi.Builder() object before requesting the adapter for List of
     * OrderTicket.
     */
    val orderTicketListAdapter: JsonAdapter<ArrayList<OrderTicket>> = Moshi.Builder().run {
        add(CustomTypeAdapter())
        build()
    }.adapter(Types.newParameterizedType(
            List::class.java,
            OrderTicket::class.java))
}

package app.orders

import adapters.CustomTypeAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.b0_2
import com.squareup.moshi.z_2
import java.util.ArrayList
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.format.DateTimeFormatter

class OrderTicketJsonAdapters {
    companion object {
        val ISO_ZONED_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    /**
     * Passes a CustomTypeAdapter to the z_2.a_2() object before requesting the adapter for List of
     * OrderTicket.
     */
    val orderTicketListAdapter: JsonAdapter<ArrayList<OrderTicket>> = z_2.a_2().run {
        a(CustomTypeAdapter())
        z_2(this)
    }.b(b0_2.d(
            List::class.java,
            OrderTicket::class.java))
}

package nl.jalsatra.android.core.data.database.model

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.ZonedDateTime

/**
 * A saved retail code (row of the norreTia table): its title, when it was made, the draws and tickets it plays, and its
 * QR code, which is shown once the prepared bet is made ([qrCodeEnabled]).
 */
@Entity(tableName = "norreTia")
data class NorreTia(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long,
    val title: String,
    val dateTime: ZonedDateTime,
    val numberOfDraws: Int,
    val tickets: ArrayList<OrderTicket>,
    @ColumnInfo(name = "qrCodeBitmap") val qrCode: Bitmap?,
    @ColumnInfo(name = "preparedQr") val qrCodeEnabled: Boolean,
)

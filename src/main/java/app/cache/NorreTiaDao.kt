/*
 * Suspending data-access contract for NorreTia records keyed by Long id, where each record's QR
 * bitmap and code can be read or replaced by id.
 */
package app.cache

import android.graphics.Bitmap
import nl.jalsatra.android.core.data.database.model.NorreTia

interface NorreTiaDao {
    suspend fun insert(norreTia: NorreTia): Long

    suspend fun deleteById(id: Long)

    suspend fun getAll(): List<NorreTia>
    suspend fun getQrCode(id: Long): Bitmap
    suspend fun updateQrCode(id: Long, qrCode: Bitmap)

    suspend fun updateCode(id: Long, code: String)

    suspend fun replaceAll(codes: List<NorreTia>)

    suspend fun removeRetailCodes(codes: List<NorreTia>)
}

/*
 * Checks the database the app's component opens on Robolectric's SQLite, through its two DAOs and
 * one lookup on the database itself. The first test follows one NorreTia row from insert through
 * listing, QR lookup, rename and delete, keyed by the id insert returns. The second test writes
 * two cached results for one draw and clears them. Each test relies on the tables starting empty,
 * which the single() and isEmpty() checks need.
 */
package nl.jalsatra.android

import android.graphics.Bitmap
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import kotlinx.coroutines.runBlocking
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.data.database.model.NorreTia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime

/** The Room database (LottoDatabase) as the app's component opens it, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class LottoDatabaseTest {

    /**
     * The database comes from the component the application registers as a system service, so the
     * tests use the instance the app itself would use.
     */
    private val component = RuntimeEnvironment.getApplication().getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
    private val database = component.databaseService.get()

    @Test
    fun retailCodeIsSavedListedRenamedAndDeleted() = runBlocking {
        val tickets = arrayListOf(OrderTicket(false, intArrayOf(3, 8, 15, 21, 30, 41), true))
        val qrCode = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // The id given here is 0L; the returned id is what the listing, QR lookup, rename and
        // delete below use.
        val id = database.drawDao.insert(NorreTia(0L, "Zaterdag", ZonedDateTime.now(), 2, tickets, qrCode, true))
        val saved = database.drawDao.getAll().single()
        assertEquals(id, saved.id)
        // The ticket list must come back equal after the round trip through the database, numbers
        // included.
        assertEquals(tickets, saved.tickets)
        assertNotNull(database.drawDao.getQrCode(id))
        // updateCode changes the row's title, which the listing then reports.
        database.drawDao.updateCode(id, "Kantine")
        assertEquals("Kantine", database.drawDao.getAll().single().title)
        database.drawDao.deleteById(id)
        assertTrue(database.drawDao.getAll().isEmpty())
    }

    @Test
    fun cachedDrawResultIsReplacedPerDrawAndCleared() = runBlocking {
        database.drawResultDao.insert(CachedMyCombinedRetailDrawResultsResponse(100L, "draw-1", "{}"))
        // Both inserts use the same draw key, so the pair's second value of 200 shows that the
        // later insert replaced the first rather than adding a row.
        database.drawResultDao.insert(CachedMyCombinedRetailDrawResultsResponse(200L, "draw-1", "{}"))
        assertEquals(200L, database.getCachedResultForDraw("draw-1").second)
        database.drawResultDao.clear()
        // After clear the pair's first value is null, so no cached result is left for the draw.
        assertNull(database.getCachedResultForDraw("draw-1").first)
    }
}

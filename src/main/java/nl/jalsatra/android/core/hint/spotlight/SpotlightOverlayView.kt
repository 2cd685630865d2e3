package nl.jalsatra.android.core.hint.spotlight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Dims the screen and draws the snapshot of the highlighted view, [bitmap], at ([bitmapX], [bitmapY]).
 */
class SpotlightOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var bitmap: Bitmap? = null

    var bitmapX = 0f

    var bitmapY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(0xB3000000.toInt())
        bitmap?.let { canvas.drawBitmap(it, bitmapX, bitmapY, null) }
    }
}

/*
 * Renders text to a bitmap with the configured font and colour and draws that bitmap shifted
 * vertically by yOffset, which allows digit-roll effects. A comma-separated string becomes a
 * vertical strip of lines, one per digit-height band. On each draw the view runs its queued
 * animator commands, starts a fade-out when fadingZero is set, or otherwise makes itself fully
 * visible.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.delotto.lotto.R
import app.ui.common.Command

class PrizeDigitView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Both sizes come from rendering "8" during property setup, before init reads the font and
     * colour attributes, so they use the default typeface at the font_h1 size.
     */
    private val digitWidth = renderDigit("8").width
    val digitHeight = renderDigit("8").height
    private val paint = Paint(Paint.LINEAR_TEXT_FLAG)
    private val fadeDuration = 400L

    var digitBitmap: Bitmap = renderDigit("0")
    private var fontResId = Resources.ID_NULL
    private var textColor = 0
    var yOffset: Float = 0f
    var animated = false
    var fadingZero = false
    /**
     * Every command in this list runs on every draw while animated is true.
     */
    val animators = ArrayList<Command>()

    init {
        setBackgroundColor(Color.TRANSPARENT)

        val a = context.obtainStyledAttributes(attrs, R.styleable.PrizeDigitView)
        fontResId = a.getResourceId(1, 0)
        textColor = a.getColor(0, 0)
        a.recycle()
    }

    fun renderDigit(prize: String): Bitmap {
        // Trailing empty segments are dropped, so "1,2,3," yields three lines; an all-empty input
        // yields none.
        val lines = prize.split(Regex(",")).run {
            val lastLineIndex = indexOfLast { it.isNotEmpty() }
            if (lastLineIndex != -1) take(lastLineIndex + 1) else emptyList()
        }.toTypedArray()

        with(Paint()) textPaint@{
            textSize = resources.getDimension(R.dimen.font_h1)

            if (!isInEditMode && fontResId != Resources.ID_NULL) {
                typeface = ResourcesCompat.getFont(context, fontResId)
            }

            if (textColor != 0) color = textColor

            textAlign = Paint.Align.LEFT
            isAntiAlias = true

            // ascent() is negative, so negating it gives the baseline that puts the top of the
            // glyphs at y = 0.
            val offsetY = -ascent()

            // A single line is sized to its own text; several lines use the width of "8" and stack
            // at digitHeight per line, so three lines are 3 * digitHeight tall.
            val width = if (lines.size == 1) measureText(prize).toInt() else digitWidth

            val bitmap = Bitmap.createBitmap(
                width,
                if (lines.size == 1) (offsetY + descent() + 0.5f).toInt() * lines.size else digitHeight * lines.size,
                Bitmap.Config.ARGB_8888)

            with(Canvas(bitmap)) {
                lines.forEachIndexed { i, line ->
                    drawText(line, 0f, offsetY + (i * digitHeight), this@textPaint)
                }
            }

            return bitmap
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()

        canvas.drawBitmap(digitBitmap, 0f, yOffset, paint)

        if (animated) {
            animators.forEach { it.execute() }
        } else {
            // Starts a 400ms fade to transparent, while the else branch undoes a previous fade.
            if (fadingZero) {
                animate().alpha(0f).setDuration(fadeDuration)
            } else {
                alpha = 1f
                visibility = VISIBLE
            }
        }

        canvas.restore()
    }
}

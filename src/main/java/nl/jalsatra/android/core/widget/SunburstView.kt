/*
 * Paints a sunburst background by first filling the view with a radial gradient between the light
 * and dark colours, then drawing every other wedge-shaped slice around the centre with a linear
 * gradient. The radial gradient is rebuilt whenever the size changes. Construction fails unless
 * both colours are given in XML.
 */
package nl.jalsatra.android.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import nl.delotto.lotto.R

/**
 * Sunburst radial gradient view.
 */
class SunburstView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {


    private val lightColor: Int
    private val darkColor: Int
    /**
     * An odd ray count is rounded up to the next even number, e.g. 7 becomes 8, so lit and unlit
     * slices alternate evenly around the circle.
     */
    private val sliceCount: Int
    private val path = Path()
    private val paint = Paint()
    /**
     * Stays null until onSizeChanged, so a draw before the first size change fills with the plain
     * paint.
     */
    private var gradient: RadialGradient? = null

    init {
        if(context != null && attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SunburstView, 0, 0)
            // Int.MIN_VALUE works as a sentinel for a missing attribute, which throws below.
            lightColor = a.getColor(2, Int.MIN_VALUE)
            darkColor = a.getColor(1, Int.MIN_VALUE)
            val rayCount = a.getInt(0, 16)
            sliceCount = if(rayCount%2 == 1) rayCount + 1 else rayCount

            if(lightColor == Int.MIN_VALUE)
                throw RuntimeException("lightColor has to be defined for SunburstView!")
            if(darkColor == Int.MIN_VALUE)
                throw RuntimeException("darkColor has to be defined for SunburstView!")

            a.recycle()
        } else
            throw RuntimeException("SunburstView has to be created with a context and attributes!")
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(canvas == null) return

        val centerX = width/2f
        val centerY = height/2f

        paint.style = Paint.Style.FILL
        paint.shader = gradient
        canvas.drawPaint(paint)
        // Slice corners sit max(width, height) from the centre, always outside the view, so the
        // wedges reach every edge.
        val max = max(width, height)
        val unitAngle = 2*Math.PI * (1f/sliceCount.toFloat())
        // Shifting by half a slice centres slice 0 on angle 0. Because x uses sin and y uses cos,
        // that angle points straight down. With 16 slices each spans 22.5 degrees, slice 0 runs
        // from -11.25 to 11.25 degrees, and 8 slices are drawn.
        val offsetAngle = -unitAngle/2

        var i = 0
        while (i < sliceCount) {
            if(i % 2 != 1) {
                val angle0 = offsetAngle + 2*Math.PI * (i.toFloat()/sliceCount.toFloat())
                val x0 = centerX + max * sin(angle0)
                val y0 = centerY + max * cos(angle0)

                val angle1 = offsetAngle + 2*Math.PI * ((i+1).toFloat()/sliceCount.toFloat())
                val x1 = centerX + max * sin(angle1)
                val y1 = centerY + max * cos(angle1)

                path.moveTo(centerX, centerY)

                path.lineTo(x0.toFloat(), y0.toFloat())
                path.lineTo(x1.toFloat(), y1.toFloat())
                path.close()

                // The gradient runs from the centre to the midpoint of the slice's first edge and
                // mirrors beyond it.
                paint.shader = LinearGradient(centerX, centerY, ((centerX+x0)/2).toFloat(), ((centerY+y0)/2).toFloat(), lightColor, darkColor, Shader.TileMode.MIRROR)

                canvas.drawPath(path, paint)

                // The shared path is cleared so the next slice does not add to this triangle.
                path.reset()
            }

            i++
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius of 0.85 * max(w, h) means a 1000 x 600 view gets 850px, and MIRROR repeats
        // the gradient beyond it.
        val radius = max(w, h)*0.85f
        gradient = RadialGradient(w/2f, h/2f, radius, lightColor, darkColor, Shader.TileMode.MIRROR)
    }
}

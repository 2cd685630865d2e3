/*
 * Span that forces fake-bold text in a fixed color, applied both when text is drawn and when it is
 * measured.
 */
package app.spanstyle

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BoldColorSpan(private val color: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.isFakeBoldText = true
        paint.color = color
    }

    override fun updateMeasureState(p: TextPaint) {
        p.isFakeBoldText = true
        p.color = color
    }
}

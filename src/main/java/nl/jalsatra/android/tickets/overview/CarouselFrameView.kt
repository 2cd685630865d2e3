/*
 * Builds a card-like frame with a title, a divider and a card background, all styled from the
 * layout's CarouselFrameView attributes when the view is created. Callers set the title text and
 * attach a long-press action to the divider.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.databinding.CarouselBaseBinding
import app.tickets.ui.LongClickDelegate
import nl.delotto.lotto.R

class CarouselFrameView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated straight into this layout, so no addView call is needed.
     */
    var binding: CarouselBaseBinding =
        CarouselBaseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CarouselFrameView, 0, 0)

        // The finally block recycles the typed array even if a read throws.
        try {
            binding.cardView.background = typedArray.getDrawable(4)
            binding.divider.background = typedArray.getDrawable(5)

            binding.titleView.apply {
                this.setTextColor(typedArray.getColor(2, 0))
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(3, 18.0f))
                // The font changes only when a non-zero font resource is set; otherwise the
                // current typeface stays.
                this.typeface = typedArray.getResourceId(1, 0).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) } ?: this.typeface
                this.isAllCaps = typedArray.getBoolean(0, false)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A null title hides the view with INVISIBLE, so it keeps its space in the layout.
     */
    fun setHeader(text: String?) {
        text?.also {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = text
        } ?: let {
            binding.titleView.visibility = View.INVISIBLE
        }
    }

    fun setLongPressListener(listener: () -> Unit) {
        // Only the divider responds to a long press, through LongClickDelegate wrapping the
        // listener.
        binding.divider.setOnLongClickListener(LongClickDelegate(listener))
    }
}

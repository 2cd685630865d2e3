/*
 * Carousel item for a draw that may have a linked result draw. It adds its own layout, with a
 * label, a subtitle and an embedded double-draw carousel, next to the caption layout the parent's
 * init already added. Its name, colors and text go to its own layout. apply2 reads the style much
 * like the parent's applyStyle but fixes the unselected colors to accent pink. setContent fills
 * the date lines and hands result-draw data to the embedded carousel. setAsSelected swaps the date
 * layout for the embedded carousel, and leaving the center swaps them back.
 */
package app.tickets.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.CarouselDoubleDrawBinding
import app.format.FormatUtils
import app.injection.AppConstants
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.draw.CarouselDoubleDrawView

class DoubleDrawCarouselItemView(context: Context, attrs: AttributeSet?) :
    CarouselDateItemView(context, attrs) {

    /**
     * Inflated unattached and added by the init block below. It is declared first so it exists
     * when init runs.
     */
    @Suppress("WeakerAccess")
    val binding3: CarouselDoubleDrawBinding = CarouselDoubleDrawBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    /**
     * Reads the full date stored by this class's setContent, not the inherited caption's.
     */
    override val name: String?
        get() = binding3.root.contentDescription?.toString()

    init {
        addView(binding3.root)
    }

    override fun applyStyleAttributes() {
        apply2(R.style.CarouselDateViewStyle)
    }

    // Always applies the default carousel style; the given style is not used here.
    override fun applyStyle(styleResId: Int): CarouselDateItemView = apply {
        apply2(R.style.CarouselDateViewStyle)
    }

    override fun setAsCenter(center: Boolean) {
        if (center != this.center) {
            this.center = center
            // Here the label carries the weekday and the subtitle the day of month, so they take
            // the weekday and date colors respectively.
            if (center) {
                binding3.labelView.setTextColor(selectedWeekdayColor)
                binding3.subtitleView.setTextColor(selectedDateColor)
            } else {
                binding3.labelView.setTextColor(unselectedWeekdayColor)
                binding3.subtitleView.setTextColor(unselectedDateColor)

                // Reset double draw carousel
                binding3.rootLayout.isVisible = true
                // Invisible rather than gone, so the hidden view keeps its space and the item's
                // size stays the same across the swap.
                binding3.carouselView.isInvisible = true
            }
        }
    }

    /**
     * Hides the date layout and shows the embedded carousel. A null state leaves the carousel's
     * current state as it is.
     */
    fun setAsSelected(state: CarouselDoubleDrawView.DrawState?) {
        binding3.rootLayout.isInvisible = true
        binding3.carouselView.isVisible = true
        state?.let {
            binding3.carouselView.setDrawState(it)
        }
    }

    /**
     * Set the content of this view.
     *
     * @param draw The content to show.
     */
    override fun setContent(draw: DrawNavigationData) {
        // The unselected colors are reset to accent pink, and the data is handed to the embedded
        // carousel, only when a result draw exists. Setting the fields does not recolor the text;
        // the new colors show on the next setAsCenter change.
        draw.resultDraw?.also {
            unselectedDateColor =
                ContextCompat.getColor(context, R.color.accent_pink)
            unselectedWeekdayColor =
                ContextCompat.getColor(context, R.color.accent_pink)
            binding3.carouselView.setContent(draw)
        }
        val drawDate = draw.draw
        val dayOfMonth = drawDate.drawDateTime?.format(FormatUtils.dayOfMonthFormat)

        // Same shortening as the parent: "ZA" is lowercased to "za" and then becomes "Za".
        val weekday = if (weekdaysShortened) {
            (drawDate.drawDateTime?.format(FormatUtils.shortWeekdayFormat))?.lowercase(
                AppConstants.DUTCH_LOCALE
            )?.replaceFirstChar {
                it.titlecase(AppConstants.DUTCH_LOCALE)
            }
        } else {
            drawDate.drawDateTime?.format(FormatUtils.weekdayFormat)
        }

        binding3.labelView.text = weekday
        binding3.subtitleView.text = dayOfMonth
        binding3.root.contentDescription =
            drawDate.drawDateTime?.format(FormatUtils.fullDateFormat)
    }

    /**
     * Set the OnDrawStateChange-listener.
     */
    fun setTrigger(stateChangeListener: (Draw) -> Unit) {
        binding3.carouselView.setDrawStateChangeListener(stateChangeListener)
    }

    /**
     * Unlike applyStyle, it returns nothing and calls only invalidate. Missing date colors fall
     * back to white, sizes to 42 pixels and the shortened-weekday flag to false.
     */
    fun apply2(@StyleRes styleResId: Int) {
        // Attribute indices refer to R.styleable.CarouselDateView.
        with(
            context.obtainStyledAttributes(
                styleResId,
                R.styleable.CarouselDateView
            )
        ) {
            selectedDateColor =
                getColor(
                    2,
                    ContextCompat.getColor(context, R.color.white)
                )
            selectedWeekdayColor = getColor(
                8,
                (ContextCompat.getColor(context, R.color.white))
            )
            // The style's unselected colors are not read; both are always accent pink.
            unselectedDateColor =
                (ContextCompat.getColor(
                    context,
                    R.color.accent_pink
                ))
            unselectedWeekdayColor =
                (ContextCompat.getColor(
                    context,
                    R.color.accent_pink
                ))
            weekdaysShortened =
                getBoolean(5, false)
            binding3.subtitleView.apply {
                setTextColor(unselectedDateColor)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(
                        1,
                        42.0f
                    )
                )
                typeface = ResourcesCompat.getFont(
                    context,
                    getResourceId(0, 0)
                )
            }
            binding3.labelView.apply {
                setTextColor(unselectedWeekdayColor)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(
                        7,
                        42.0f
                    )
                )
                typeface = ResourcesCompat.getFont(
                    context,
                    getResourceId(6, 0)
                )
            }
            invalidate()
            recycle()
        }
    }

}

/*
 * Shows a draw's day of month and weekday as two lines of text in a carousel item. applyStyle
 * reads colors, text sizes, fonts and a shortened-weekday flag from a style resource into the
 * view's fields, then applies the unselected colors. setAsCenter later swaps between the selected
 * and unselected colors. setContent fills both lines, plus a full-date content description, from
 * the draw's date time.
 */
package app.tickets.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.CaptionFrameBinding
import app.format.FormatUtils
import app.injection.AppConstants
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.tickets.overview.CarouselDateView

/**
 * A view for showing the date/weekdate information of a draw in the ticket overview screen.
 */
open class CarouselDateItemView(context: Context, attrs: AttributeSet?) : CarouselDateView(context, attrs) {
    /**
     * Reads back the full date that setContent stores as the root's content description. It is
     * null until content has been set, or when the draw has no date time.
     */
    override val name: String?
        get() {
            return binding2.root.contentDescription?.toString()
        }

    /**
     * Inflated without attaching to this view, so the init block adds it. It is declared before
     * init, and Kotlin runs initializers in declaration order, so it already exists when init
     * runs.
     */
    @Suppress("WeakerAccess")
    val binding2: CaptionFrameBinding = CaptionFrameBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding2.root)
    }

    override fun applyStyleAttributes() {
        applyStyle(R.style.CarouselDateViewStyle)
    }

    /**
     * Reads attributes from the given style resource itself rather than from the theme. Missing
     * colors fall back to white, missing text sizes to 42 pixels and a missing shortened-weekday
     * flag to false. Returns this so calls can be chained.
     */
    open fun applyStyle(@StyleRes resId: Int): CarouselDateItemView = this.apply {
        // Attribute indices refer to R.styleable.CarouselDateView.
        context.obtainStyledAttributes(resId, R.styleable.CarouselDateView).apply {
            selectedDateColor =
                getColor(
                    2,
                    ContextCompat.getColor(context, R.color.white)
                )
            selectedWeekdayColor = getColor(
                8,
                (ContextCompat.getColor(context, R.color.white))
            )
            unselectedDateColor = getColor(
                3,
                (ContextCompat.getColor(context, R.color.white))
            )
            unselectedWeekdayColor = getColor(
                9,
                (ContextCompat.getColor(context, R.color.white))
            )
            weekdaysShortened =
                getBoolean(5, false)
            // The label holds the day of month and the text holds the weekday. Both start in their
            // unselected colors until setAsCenter switches them.
            binding2.captionLabel.apply {
                setTextColor(unselectedDateColor)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(
                        1,
                        42.0f
                    )
                )
                typeface =
                    ResourcesCompat.getFont(context, getResourceId(0, 0))
            }
            binding2.captionText.apply {
                setTextColor(unselectedWeekdayColor)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(
                        7,
                        42.0f
                    )
                )
                typeface =
                    ResourcesCompat.getFont(context, getResourceId(6, 0))
            }
            // Size and font changes affect measurement, so a layout pass is requested as well as a
            // redraw. recycle must come after the last attribute read.
            invalidate()
            requestLayout()
            recycle()
        }

    }

    /**
     * Set if this view is the center view in the carousel.
     *
     * @param center True if it is the center view.
     */
    override fun setAsCenter(center: Boolean) {
        // Only a change of state recolors the text, so repeated calls with the same value do
        // nothing.
        if (center != this.center) {
            this.center = center
            with(binding2) {
                if (center) {
                    captionText.setTextColor(selectedWeekdayColor)
                    captionLabel.setTextColor(selectedDateColor)
                } else {
                    captionText.setTextColor(unselectedWeekdayColor)
                    captionLabel.setTextColor(unselectedDateColor)
                }
            }

            invalidate()
        }
    }

    /**
     * Set the content of this view.
     *
     * @param draw The data to show.
     */
    override fun setContent(draw: DrawNavigationData) {
        val drawDate = draw.draw
        // A null draw time leaves every text, and the content description, null.
        val dayOfMonth = drawDate.drawDateTime?.format(FormatUtils.dayOfMonthFormat)

        // Shortened weekdays are lowercased and then given a title-cased first letter in the Dutch
        // locale, so a formatted "WO" becomes "wo" and then "Wo".
        val weekday = if (weekdaysShortened) {
            (drawDate.drawDateTime?.format(FormatUtils.shortWeekdayFormat))?.lowercase(
                AppConstants.DUTCH_LOCALE
            )?.replaceFirstChar {
                it.titlecase(AppConstants.DUTCH_LOCALE)
            }
        } else {
            drawDate.drawDateTime?.format(FormatUtils.weekdayFormat)
        }

        with(binding2) {
            captionText.text = weekday
            captionLabel.text = dayOfMonth
            root.contentDescription =
                drawDate.drawDateTime?.format(FormatUtils.fullDateFormat)
        }
    }

    /**
     * Set the content of this view.
     *
     * @param draw The data to show.
     */
    override fun setContent(draw: Draw) {
        // Same formatting as the navigation-data overload, applied to a bare draw.
        val dayOfMonth = draw.drawDateTime?.format(FormatUtils.dayOfMonthFormat)

        val weekday = if (weekdaysShortened) {
            draw.drawDateTime?.format(FormatUtils.shortWeekdayFormat)?.lowercase(
                AppConstants.DUTCH_LOCALE
            )?.replaceFirstChar {
                it.titlecase(AppConstants.DUTCH_LOCALE)
            }
        } else {
            draw.drawDateTime?.format(FormatUtils.weekdayFormat)
        }

        with(binding2) {
            captionText.text = weekday
            captionLabel.text = dayOfMonth
            root.contentDescription = draw.drawDateTime?.format(FormatUtils.fullDateFormat)
        }
    }
}

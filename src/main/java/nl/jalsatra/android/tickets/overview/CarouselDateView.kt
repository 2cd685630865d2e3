/*
 * Provides one date cell of a carousel: a weekday, or month, label above a day-of-month label.
 * Callers fill it from a Draw or a DrawNavigationData. Its colours and text style come from
 * applyStyleAttributes, and setAsCenter switches between the selected and unselected colours. The
 * cell's content description holds the full date, and name reads it back.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.DateBaseBinding
import app.format.FormatUtils
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import app.injection.AppConstants.DUTCH_LOCALE

open class CarouselDateView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching, then added explicitly in init.
     */
    private val binding: DateBaseBinding =
        DateBaseBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * These colours are black and white only until applyStyleAttributes replaces them with styled
     * values.
     */
    internal var selectedDateColor =
        ContextCompat.getColor(context, R.color.black)
    internal var unselectedDateColor =
        ContextCompat.getColor(context, R.color.white)

    internal var selectedWeekdayColor =
        ContextCompat.getColor(context, R.color.black)
    internal var unselectedWeekdayColor =
        ContextCompat.getColor(context, R.color.white)

    /**
     * Format switches read by setContent; showMonth is used only by the DrawNavigationData
     * overload.
     */
    internal var weekdaysShortened = false
    internal var center = false
    internal var showMonth = false

    init {
        addView(binding.root)
    }

    /**
     * Repaints only when the value changes, so calling it twice with true repaints once.
     */
    open fun setAsCenter(center: Boolean) {
        if (center != this.center) {
            this.center = center

            binding.apply {
                if (this@CarouselDateView.center) {
                    weekdayText.setTextColor(selectedWeekdayColor)
                    dateText.setTextColor(selectedDateColor)
                    invalidate()
                } else {
                    weekdayText.setTextColor(unselectedWeekdayColor)
                    dateText.setTextColor(unselectedDateColor)
                    invalidate()
                }
            }
        }
    }

    open val name: String?
        get() {
            return binding.root.contentDescription?.toString()
        }

    /**
     * A null drawDateTime leaves both labels and the content description null. A shortened weekday
     * is lowercased and then has its first letter title-cased in the Dutch locale, so a short form
     * of "WO" becomes "Wo".
     */
    open fun setContent(draw: Draw) {
        val dayOfMonth = draw.drawDateTime?.format(FormatUtils.dayOfMonthFormat)

        val weekday = if (weekdaysShortened) {
            val day =
                draw.drawDateTime?.format(FormatUtils.shortWeekdayFormat)
            day?.lowercase(DUTCH_LOCALE)
                ?.replaceFirstChar {
                    it.titlecase(DUTCH_LOCALE)
                }
        } else {
            draw.drawDateTime?.format(FormatUtils.weekdayFormat)
        }

        binding.apply {
            weekdayText.text = weekday
            dateText.text = dayOfMonth
            root.contentDescription = draw.drawDateTime?.format(FormatUtils.fullDateFormat)
        }
    }

    /**
     * Same as the Draw overload, but showMonth takes precedence and puts the short month in the
     * weekday label.
     */
    open fun setContent(draw: DrawNavigationData) {
        val currentDraw = draw.draw
        val dayOfMonth = currentDraw.drawDateTime?.format(FormatUtils.dayOfMonthFormat)

        val weekday = if (showMonth) {
            currentDraw.drawDateTime?.format(FormatUtils.monthShort)
        } else {
            if (weekdaysShortened) {
                val day =
                    currentDraw.drawDateTime?.format(FormatUtils.shortWeekdayFormat)
                day?.lowercase(DUTCH_LOCALE)
                    ?.replaceFirstChar {
                        it.titlecase(DUTCH_LOCALE)
                    }
            } else {
                currentDraw.drawDateTime?.format(FormatUtils.weekdayFormat)
            }
        }

        binding.apply {
            weekdayText.text = weekday
            dateText.text = dayOfMonth
            root.contentDescription = currentDraw.drawDateTime?.format(FormatUtils.fullDateFormat)
        }
    }

    /**
     * Reads every value by index from the CarouselDateView styleable, using the fixed
     * CarouselDateViewStyle style. Colours fall back to white, flags to false and text sizes to 42
     * px.
     */
    open fun applyStyleAttributes() {
        val typedArray = context.obtainStyledAttributes(
            R.style.CarouselDateViewStyle,
            R.styleable.CarouselDateView
        )
        selectedDateColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.white))
        selectedWeekdayColor = typedArray.getColor(8, ContextCompat.getColor(context, R.color.white))
        unselectedDateColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.white))
        unselectedWeekdayColor = typedArray.getColor(9, ContextCompat.getColor(context, R.color.white))
        weekdaysShortened = typedArray.getBoolean(5, false)
        showMonth = typedArray.getBoolean(4, false)
        // Both labels get the unselected colours here, while center keeps its value; setAsCenter
        // repaints only when center changes.
        binding.apply {
            dateText.apply {
                setTextColor(
                    unselectedDateColor
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(1, 42.0f)
                )
                typeface = ResourcesCompat.getFont(context, typedArray.getResourceId(0, 0))
            }
            weekdayText.apply {
                setTextColor(
                    unselectedWeekdayColor
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(7, 42.0f)
                )
                typeface = ResourcesCompat.getFont(context, typedArray.getResourceId(6, 0))
            }
        }
        invalidate()
        requestLayout()
        // The array is recycled only after its last read, the font ids.
        typedArray.recycle()
    }

}

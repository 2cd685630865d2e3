/*
 * Draws a row of PIN cells over a transparent, cursorless EditText that takes the actual keyboard
 * input. Styled attributes and theme colours set the cell count, size, spacing and colours, and
 * construction then adds the children in a fixed order: pinLength PinCell views, the input
 * EditText and a hidden second EditText. Layout relies on that order, since it reads children by
 * index. A touch focuses the input and shows the keyboard, and disabling the view moves focus to
 * the second EditText and dims the cells. The typed text survives recreation through SavedState.
 */
package nl.jalsatra.android.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import app.lotto.extensions.showKeyboard
import nl.delotto.lotto.R
import ui.PinFocusChangeListener
import app.ui.common.PinTextWatcher

class PinEntryView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {

    /**
     * Fixed at construction; it sets the number of cells and the input's length limit, so changing
     * it later would not resize either.
     */
    val pinLength: Int
    private val inputType: Int

    private val cellWidth: Int
    private val cellHeight: Int
    private val cellSpacing: Int
    lateinit var editText: EditText
    private lateinit var disabledEditText: EditText
    /**
     * accentColor and borderColor are copied into each PinCell's paints when the cell is built and
     * again in PinCell.setEnabled, so later changes reach existing cells only on the next enable
     * toggle.
     */
    private var accentColor = 0
    private var borderColor = 0
    private var focusChangeListener: OnFocusChangeListener? = null
    var onPinEnteredListener: PinEnteredListener? = null

    /**
     * Reads and writes the input EditText directly, so setting it runs the same text watcher as
     * typing does.
     */
    var text: String?
        get() = editText.text?.toString()
        set(value) {
            editText.setText(value)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinEntryView)

        // Defaults to 4 cells; the cell width and height default to 50dp and the spacing to 20dp,
        // converted to pixels with the display density.
        pinLength = a.getInt(5, 4)
        inputType = a.getInt(8, InputType.TYPE_CLASS_NUMBER)

        val res = resources
        cellWidth = a.getDimensionPixelSize(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, res.displayMetrics).toInt())
        cellHeight = a.getDimensionPixelSize(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, res.displayMetrics).toInt())
        cellSpacing = a.getDimensionPixelSize(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, res.displayMetrics).toInt())

        val theme = context.theme
        // Resolve background color
        val backgroundColor = TypedValue()
        theme.resolveAttribute(android.R.attr.windowBackground, backgroundColor, true)

        val selectedCellStyleResId = a.getResourceId(1, backgroundColor.resourceId)

        // Resolve text color
        val textColor = TypedValue()
        theme.resolveAttribute(android.R.attr.textColorPrimary, textColor, true)

        // Resolve theme accent color
        val globalAccentColor = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, globalAccentColor, true)

        // Get accent color from typed array attr, falling back to global accent color
        accentColor = a.getColor(6, if (globalAccentColor.resourceId > 0) {
            ContextCompat.getColor(context, globalAccentColor.resourceId)
        } else {
            globalAccentColor.data
        })

        // Resolve theme accent color again, used as the border color fallback
        val normalCellStyleResValue = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, normalCellStyleResValue, true)

        // Get border color from typed array attr, falling back to the theme accent color
        borderColor = a.getColor(7, if (normalCellStyleResValue.resourceId > 0) {
            ContextCompat.getColor(context, normalCellStyleResValue.resourceId)
        } else {
            normalCellStyleResValue.data
        })

        a.getBoolean(0, true)
        a.recycle()

        // Cells take child indexes 0 to pinLength-1; onLayout and setEnabled find them by that
        // position and type.
        for (i in 0 until pinLength) {
            val view = PinCell(context)
            view.isSelected = false

            addView(view, LayoutParams(cellWidth, cellHeight))
        }

        // The input is transparent and cursorless, so only the cells show progress while this
        // EditText still receives IME input, focus and accessibility text.
        editText = EditText(context).apply {
            contentDescription = context.getString(R.string.content_description_pin_code)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            isCursorVisible = false
            // Caps the text at pinLength characters, so a 4-cell view ignores a fifth keystroke or
            // a longer pasted value.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pinLength))
            setInputType(this@PinEntryView.inputType)
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            onFocusChangeListener = PinFocusChangeListener(this, this@PinEntryView)
            addTextChangedListener(PinTextWatcher(this@PinEntryView))
        }

        // Has no listeners or content description; it only takes focus while the view is disabled,
        // and it starts hidden.
        disabledEditText = EditText(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            isCursorVisible = false
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pinLength))
            setInputType(this@PinEntryView.inputType)
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            visibility = GONE
        }

        // The input must be added right after the cells, at index pinLength, because onLayout
        // positions it as getChildAt(pinLength).
        addView(editText)
        addView(disabledEditText)
    }

    fun focusEditText() {
        editText.requestFocus()
        editText.showKeyboard()
    }

    /**
     * The listener is kept only in this field and is never handed to View, so the framework's own
     * focus dispatch does not call it; only code that reads it through this getter does.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? =
            focusChangeListener

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListener = listener
    }

    fun setPinAccentColor(color: Int) {
        accentColor = color
    }

    fun setPinBorderColor(color: Int) {
        borderColor = color
    }

    /**
     * Cell i starts at paddingLeft + i * (cellWidth + cellSpacing); with 150px cells and 60px
     * spacing, cell 2 starts at paddingLeft + 420.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until pinLength) {
            val left = (if (i > 0) cellSpacing * i else ZERO) + i * cellWidth + paddingLeft
            val top = paddingTop
            val right = left + cellWidth
            val bottom = top + cellHeight
            getChildAt(i).layout(left, top, right, bottom)
        }
        // The input gets a 1px-wide strip at the left edge, full height, so it stays focusable and
        // attached without covering the cells.
        getChildAt(pinLength).layout(0, 0, 1, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the cells plus the gaps between them; 4 cells of 150px with 60px spacing give
        // 600 + 180 = 780px before padding. The view takes this size whatever the parent's measure
        // specs say.
        val contentWidth = cellWidth * pinLength + (pinLength - 1) * cellSpacing
        val widthSize = contentWidth + paddingLeft + paddingRight
        val heightSize = cellHeight + paddingTop + paddingBottom
        setMeasuredDimension(widthSize, heightSize)

        val cellMeasureSpecH = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)

        for (i in 0 until childCount) {
            getChildAt(i).measure(contentWidth, cellMeasureSpecH)
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        editText.setText(savedState.text)
        // Moves the cursor to the end of the restored text so further typing appends.
        savedState.text?.length?.let { editText.setSelection(it) }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        // When the base class has no state to save, the PIN text is not saved either.
        val uperState = super.onSaveInstanceState() ?: return null
        val savedState = SavedState(uperState)
        savedState.text = editText.text.toString()
        return savedState
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is consumed, to focus the input and show the keyboard; other actions
        // fall through to View.
        if (event.action == MotionEvent.ACTION_DOWN) {
            focusEditText()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Focus moves between the two EditTexts only if the one being hidden or disabled held it,
        // so focus held elsewhere on screen is left alone.
        if (enabled) {
            if (disabledEditText.isFocused) {
                editText.requestFocus()
            }
            disabledEditText.visibility = GONE
        } else {
            disabledEditText.visibility = VISIBLE
            if (editText.isFocused) {
                disabledEditText.requestFocus()
            }
        }

        for (view in children) {
            if (view is PinCell) {
                view.isEnabled = enabled
            }
        }
    }

    override fun shouldDelayChildPressedState(): Boolean = false

    interface PinEnteredListener {
        fun onPinEntered(pinString: String)
    }

    /**
     * Carries the input text alongside View's own saved state; the constructor order, super first,
     * matches writeToParcel, where the base state is written before the string.
     */
    class SavedState : View.BaseSavedState {

        var text: String? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * Inner class, so it reads the enclosing view's colours at construction and on every
     * setEnabled call.
     */
    inner class PinCell(context: Context) : View(context, null, 0) {

        private val borderPaint = Paint()
        private val fillPaint = Paint()
        private val borderRadius = resources.getDimension(R.dimen.pin_entry_radius)
        private val fillRadius: Float

        init {
            val borderWidth = resources.getDimension(R.dimen.pin_entry_border_width)
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = this@PinEntryView.borderColor
            borderPaint.isAntiAlias = true
            borderPaint.style = Paint.Style.STROKE

            fillPaint.color = this@PinEntryView.accentColor
            fillPaint.isAntiAlias = true

            // With equal colours no separate border is drawn; the fill circle gets the border's
            // stroke width and radius, so the unselected outline matches a border. Otherwise the
            // fill is inset by half the stroke width to sit inside the stroked ring, e.g. radius
            // 10 and width 2 give 9.
            if (accentColor == this@PinEntryView.borderColor) {
                fillPaint.strokeWidth = borderWidth
                fillRadius = borderRadius
            } else {
                fillRadius = borderRadius - borderWidth / 2
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val centerX = width / 2.0f
            val centerY = height / 2.0f

            if (accentColor != this@PinEntryView.borderColor) {
                canvas.drawCircle(centerX, centerY, borderRadius, borderPaint)
            }
            canvas.drawCircle(centerX, centerY, fillRadius, fillPaint)
        }

        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)

            if (enabled) {
                borderPaint.color = this@PinEntryView.borderColor
                fillPaint.color = this@PinEntryView.accentColor
            } else {
                // An alpha of 96 out of 255 shows the colours at about 38% opacity while disabled.
                borderPaint.color = ColorUtils.setAlphaComponent(borderColor, DISABLED_ALPHA)
                fillPaint.color = ColorUtils.setAlphaComponent(this@PinEntryView.accentColor, DISABLED_ALPHA)
            }

            invalidate()
        }

        /**
         * Selected cells draw a solid disc and unselected cells only an outline, since fillPaint
         * switches between FILL_AND_STROKE and STROKE.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (selected) {
                fillPaint.style = Paint.Style.FILL_AND_STROKE
            } else {
                fillPaint.style = Paint.Style.STROKE
            }
        }
    }

    companion object {
        private const val ZERO = 0
        private const val DISABLED_ALPHA = 96
    }
}

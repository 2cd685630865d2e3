/*
 * A card that toggles between two PickerOption entries. Setting options shows the first option's
 * label in the title view and the second's in the value view. The view then restyles both so the
 * side whose option index matches selectedOption is shown active. Both setters notify the
 * data-binding inverse listener, so two-way bindings read the new values back. The binding item is
 * a PickerOptionSelector that wraps this view.
 */
package nl.jalsatra.android.core.widget.pickeroptionview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import app.databinding.PriceBannerBinding
import nl.delotto.lotto.R
import picker.PickerOption
import app.ui.picker.PickerOptionClickListener
import app.ui.picker.PickerOptionSelector

class PickerOptionView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout's views are children of this card from the
     * moment of construction.
     */
    val binding: PriceBannerBinding = PriceBannerBinding.inflate(LayoutInflater.from(context), this, true)

    var options: List<PickerOption> = emptyList()
        set(value) {
            // Lists with fewer than two entries are ignored and leave the previous options in
            // place; longer lists are cut, e.g. three options keep only the first two.
            if (value.size > 1) {
                field = value.take(2)
                // The two-way binding is told of the change before the labels and styles are
                // refreshed.
                inverseBindingListener?.onChange()
                bindOptionTexts()
                updateSelectionStyle()
            }
        }

    /**
     * Compared against PickerOption.index, not the list position, when choosing which side looks
     * active.
     */
    var selectedOption: Int = 0
        set(value) {
            field = value
            inverseBindingListener?.onChange()
            updateSelectionStyle()
        }

    var inverseBindingListener: InverseBindingListener? = null

    lateinit var pickerOptionClickedListener: PickerOptionClickListener

    init {
        // Converts 42dp to pixels for the current screen density.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42f, resources.displayMetrics)
        background = ContextCompat.getDrawable(context, R.drawable.bg_picker_option_switch)
        elevation = 0f
        binding.item = PickerOptionSelector(this)

        updateSelectionStyle()
    }

    private fun bindOptionTexts() {
        if (options.isNotEmpty()) {
            binding.titleView.text = options.first().label
            binding.valueView.text = options.last().label
        }
    }

    /**
     * If the first option's index equals selectedOption, the title gets the white bold style, the
     * value the black one, and isActive is true; any other value gives the reverse. Nothing
     * changes while options is empty.
     */
    fun updateSelectionStyle() {
        if (options.isNotEmpty()) {
            if (options.first().index == selectedOption) {
                binding.titleView.setTextAppearance(R.style.AppTheme_TextAppearance_Body_Sub_Bold_White)
                binding.valueView.setTextAppearance(R.style.AppTheme_TextAppearance_Body_Sub_Bold_Black)
                binding.isActive = true
            } else {
                binding.titleView.setTextAppearance(R.style.AppTheme_TextAppearance_Body_Sub_Bold_Black)
                binding.valueView.setTextAppearance(R.style.AppTheme_TextAppearance_Body_Sub_Bold_White)
                binding.isActive = false
            }
        }
    }

    /**
     * Writes the labels again after XML inflation; this has no effect while options is still
     * empty.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        bindOptionTexts()
    }
}

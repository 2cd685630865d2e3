/*
 * Selects the next picker option on the view and reports it.
 */
package app.ui.picker

import nl.jalsatra.android.core.widget.pickeroptionview.PickerOptionView

class PickerOptionSelector(val view: PickerOptionView) : PickerOptionListener {

    // Switches between option 1 and 2, announces it and reports the selected label.
    override fun selectNextOption() {
        // With no options, nothing changes and no listener is called.
        if (view.options.isNotEmpty()) {
            // Any value other than 1 goes to 1, so 1 becomes 2, 2 becomes 1, and 0 becomes 1.
            view.selectedOption = if (view.selectedOption == 1) 2 else 1
            view.updateSelectionStyle()

            val lastOption = view.options.last().index
            view.announceForAccessibility(
                if (view.selectedOption == lastOption) view.binding.titleView.contentDescription
                else view.binding.valueView.contentDescription
            )

            // The label is null when no option has the selected index.
            view.pickerOptionClickedListener?.onPickerOptionClicked(view.options.find { it.index == view.selectedOption }?.label)
        }
    }
}

package app.ui.picker

/**
 * Told the label of the picker option that a click selected (null when no option has that index).
 */
fun interface PickerOptionClickListener {
    fun onPickerOptionClicked(label: String?)
}

package app.ui.picker

/**
 * Item of the picker option binding: a click on the switch selects the next option.
 */
interface PickerOptionListener {
    fun selectNextOption()

    fun onClick() = selectNextOption()
}

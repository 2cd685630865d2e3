/*
 * Pairs an integer index with a text label as one value.
 */
package picker

data class PickerOption(
    val index: Int,
    val label: String
)

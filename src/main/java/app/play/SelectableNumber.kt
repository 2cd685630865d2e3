package app.play

/**
 * Basic data class model of a selectable number chooser. Consists of the number itself
 * and the "selected" state. This class is meant to be used as the contents of the view model
 * of a recycler view, this way it controls the individual states of the view holders.
 */
data class SelectableNumber(
    val number: Int,
    val isSelected: Boolean
)

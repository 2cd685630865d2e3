/*
 * Supplies the shared default selection colors each time it is invoked.
 */
package app.ui.selection

object DefaultColorsProvider : () -> SelectionColors {
    override fun invoke(): SelectionColors {
        return SelectionDefaults.defaultSelectionColors
    }
}

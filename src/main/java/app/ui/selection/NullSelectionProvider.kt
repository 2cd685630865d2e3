/*
 * Function object that always yields no selection wherever a selection supplier is expected.
 */
package app.ui.selection

object NullSelectionProvider : () -> Selection? {
    override fun invoke(): Selection? {
        return null
    }
}

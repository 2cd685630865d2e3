/*
 * Click action that finishes the fragment's hosting activity, doing nothing while the fragment is
 * detached.
 */
package app.gameinfo.supersaturday

internal class CloseScreenAction(private val fragment: GameInfoSuperSaturdayFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}

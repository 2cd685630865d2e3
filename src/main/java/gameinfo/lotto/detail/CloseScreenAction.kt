/*
 * Finishes the host activity of the game-info detail fragment, if the fragment is still attached.
 */
package gameinfo.lotto.detail

internal class CloseScreenAction(
    private val fragment: GameInfoLottoDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.finish()
    }
}

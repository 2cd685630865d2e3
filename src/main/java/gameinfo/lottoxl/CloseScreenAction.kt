package gameinfo.lottoxl

/**
 * Action that closes the screen when the link is clicked
 *
 * @param fragment the fragment whose activity is finished
 */
class CloseScreenAction(val fragment: GameInfoLottoXlDetailFragment) : () -> Unit {
    override operator fun invoke() {
        // No-op when detached; finishes the whole host activity, not just this fragment.
        fragment.activity?.finish()
    }
}

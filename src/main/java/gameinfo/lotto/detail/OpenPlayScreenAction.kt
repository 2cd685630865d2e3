/*
 * Starts the play screen through PlayActivity's intent factory, only while the fragment is
 * attached to an activity.
 */
package gameinfo.lotto.detail

import nl.jalsatra.android.play.PlayActivity

internal class OpenPlayScreenAction(
    private val fragment: GameInfoLottoDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.also { context ->
            context.startActivity(PlayActivity.IntentFactory.createIntent(context))
        }
    }
}

/*
 * Opens PlayActivity with Lotto XL preselected; does nothing when the fragment has no activity.
 */
package gameinfo.lottoxl

import nl.jalsatra.android.play.PlayActivity

class StartPlayAction(val fragment: GameInfoLottoXlDetailFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.activity?.let { activity ->
            val intent = PlayActivity.IntentFactory.createIntent(activity, preselectLottoXl = true)
            activity.startActivity(intent)
        }
    }
}

/*
 * Opens the broadcast URL from the string resources with an ACTION_VIEW intent; nothing is started
 * when the fragment has no context.
 */
package gameinfo.lotto.detail

import android.content.Intent
import android.net.Uri
import nl.delotto.lotto.R

internal class OpenBroadcastLinkAction(
    private val fragment: GameInfoLottoDetailFragment
) : () -> Unit {

    override fun invoke() {
        val broadcastUrl = fragment
            .getString(R.string.game_info_lotto_detail_last_broadcast_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(broadcastUrl))
        fragment.context?.startActivity(intent)
    }
}

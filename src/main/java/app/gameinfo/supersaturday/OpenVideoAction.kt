/*
 * Click action that launches VideoActivity with the given URL parsed into a Uri; nothing happens
 * while the fragment has no context.
 */
package app.gameinfo.supersaturday

import android.content.Intent
import android.net.Uri
import nl.jalsatra.android.video.VideoActivity

/**
 * Action to open SuperSaturday video when user is clicking on it.
 */
internal class OpenVideoAction(
    private val fragment: GameInfoSuperSaturdayFragment,
    private val videoUrl: String
) : () -> Unit {

    override fun invoke() {
        fragment.context?.let { context ->
            val videoUri = Uri.parse(videoUrl)
            val intent = Intent(context, VideoActivity::class.java).apply {
                // The Uri goes in as a Parcelable extra under the key video_uri, not as a String.
                putExtra("video_uri", videoUri)
            }
            context.startActivity(intent)
        }
    }
}

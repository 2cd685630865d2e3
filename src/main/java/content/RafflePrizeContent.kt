/*
 * Describes a raffle prize and picks between its light and dark images. In night mode the dark
 * image and its alt text are used only when a dark image exists; otherwise the light pair is used.
 */
package content

import android.content.Context
import app.lotto.extensions.isNightMode

data class RafflePrizeContent(
        val id: String,
        val prizeCode: String,
        val image: Image?,
        val imageAlt: String?,
        val imageDark: Image?,
        val imageDarkAlt: String?
) {

    fun image(context: Context) =
            if (context.isNightMode && imageDark != null) imageDark else image

    fun imageAlt(context: Context) =
            if (context.isNightMode && imageDark != null) imageDarkAlt else imageAlt

    data class Image(
            val id: String?
    )
}

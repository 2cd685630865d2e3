/*
 * Turns a VerifyOption into a display item holding its name and an icon looked up by name among
 * drawable resources.
 */
package verifyage

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import java.util.Locale

class VerifyOptionItem(option: VerifyOption, context: Context) {
    val name = option.name
    val icon = getIcon(option.key, context)

    private fun getIcon(iconKey: String, context: Context): Drawable?
    {
        val res = context.resources

        // Example: key "ABC" looks up drawable ic_abc; Locale.ROOT keeps lowercasing independent
        // of the device language.
        val id = res.getIdentifier(
            "ic_" + iconKey.lowercase(Locale.ROOT),
            "drawable", context.packageName)

        // getIdentifier returns 0 when no resource matches; the fallback is ic_ideal tinted with
        // the transparent color.
        return if (id == 0) {
            ContextCompat.getDrawable(context, R.drawable.ic_ideal)?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.transparent))
            }
        } else {
            ContextCompat.getDrawable(context, id)
        }
    }
}

package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Drawable look-up for the binding classes: a drawable resource of the context's theme, vector
 * drawables included.
 */
object ContextDrawables {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}

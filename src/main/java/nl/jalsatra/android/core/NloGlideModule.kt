/*
 * Sets Glide's default request options for the whole app: images load without animation, and from
 * Android O on, hardware bitmaps are disallowed.
 */
package nl.jalsatra.android.core

import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class NloGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // dontAnimate makes loaded images appear without a transition.
        var options = RequestOptions().dontAnimate()

        // HARDWARE bitmaps are disallowed from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options = options.disallowHardwareConfig()
        }
        builder.setDefaultRequestOptions(options)
    }
}

// Stand-in for Google's Android Browser Helper (com.google.androidbrowserhelper), which the Auth0 library's
// browser sign-in loads and no registry here serves (README, "Stand-ins"): only what the library calls. The app
// signs in through a Custom Tab, not a Trusted Web Activity; a TWA launch here opens the page as a Custom Tab.
package com.google.androidbrowserhelper.trusted

import android.content.Context
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy

class TwaLauncher(private val context: Context) {

    /** How a page opens when no browser here takes a Trusted Web Activity. */
    fun interface FallbackStrategy {
        fun launch(context: Context, builder: TrustedWebActivityIntentBuilder, providerPackage: String?, completionCallback: Runnable?)
    }

    fun launch(builder: TrustedWebActivityIntentBuilder, callback: CustomTabsCallback?, splashScreenStrategy: SplashScreenStrategy?,
               completionCallback: Runnable?, fallbackStrategy: FallbackStrategy) =
        fallbackStrategy.launch(context, builder, null, completionCallback)

    fun destroy() = Unit

    companion object {
        /** Opens the page as a Custom Tab. */
        @JvmField
        val CCT_FALLBACK_STRATEGY = FallbackStrategy { context, builder, _, completionCallback ->
            builder.buildCustomTabsIntent().launchUrl(context, builder.uri)
            completionCallback?.run()
        }
    }
}

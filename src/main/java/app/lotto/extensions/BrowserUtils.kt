/*
 * Opens URLs in a Custom Tab or through a plain browser intent, and opens this app's notification
 * settings. openUrl first checks the URL against Patterns.WEB_URL. It uses a Custom Tab only when
 * asked and when hasCustomTabsSupport finds a browser offering the Custom Tabs service; otherwise
 * it falls back to an ACTION_VIEW intent. Launch failures are logged, not thrown.
 */
package app.lotto.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Patterns

import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat

import logging.Logger

import nl.delotto.lotto.R

fun Context.hasCustomTabsSupport(): Boolean {
  val url = "https://www.google.com"
  val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
  val packageManager = packageManager

  // Every activity able to view a web URL is checked, and the first package that also resolves the
  // Custom Tabs connection service returns true.
  val activities = packageManager.queryIntentActivities(activityIntent, 0)

  activities.forEach {
    val serviceIntent = Intent()
    serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
    serviceIntent.setPackage(it.activityInfo.packageName)

    if (packageManager.resolveService(serviceIntent, 0) != null) {
      return true
    }
  }

  return false
}

/**
 * Check if it is night mode
 */
val Context.isNightMode: Boolean get() = resources.getBoolean(R.bool.is_night)

fun Context.openNotificationSettings() {
  val intent = Intent()
  intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
  // Needed because the receiver may be a non-Activity context.
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

  // The package and uid go under plain keys, and the package goes again under the platform extra
  // key.
  intent.putExtra("app_package", packageName)
  intent.putExtra("app_uid", applicationInfo.uid)

  intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)

  ContextCompat.startActivity(this, intent, null)
}

fun Context.openUrl(url: String, useChromeCustomTabs: Boolean?) {
  if (Patterns.WEB_URL.matcher(url).matches()) {
    val uri = Uri.parse(url)

    // We must check `true` here, because it is nullable
    if (useChromeCustomTabs == true) {
      if (hasCustomTabsSupport()) {
        val customTabsIntent = CustomTabsIntent.Builder().apply {
          val colorSchemeParams = CustomTabColorSchemeParams.Builder().apply {
            val color = ContextCompat.getColor(this@openUrl, R.color.chrome_custom_tab)

            // Forces the alpha byte to 0xFF so the toolbar is opaque, e.g. 0x80123456 becomes
            // 0xFF123456.
            @ColorInt val colorCode = 0xFF000000.toInt() or color

            setToolbarColor(colorCode)
          }.build()

          setDefaultColorSchemeParams(colorSchemeParams)
          setShowTitle(true)
          setExitAnimations(
            this@openUrl,
            android.R.anim.fade_in,
            android.R.anim.fade_out
          )
        }.build()

        try {
          customTabsIntent.launchUrl(this, uri)
        } catch (exception: ActivityNotFoundException) {
          Logger.log("URL $url not opened because no activity can handle it")

          // Either way a Custom Tab attempt ends here; a failed launch does not fall back to the
          // plain intent below.
          return
        }

        return
      }
    }

    try {
      startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (exception: ActivityNotFoundException) {
      Logger.log("URL $url not opened because no activity can handle it")
    }
  } else {
    Logger.log("URL $url not opened because it is not a valid one.")
  }
}

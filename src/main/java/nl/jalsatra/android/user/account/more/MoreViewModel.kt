package nl.jalsatra.android.user.account.more

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.session.AnalyticsService
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import provider.ConfigProvider

/**
 * The "more" page: app version, the info links of the remote config, replaying the app tour and rating the app.
 */
class MoreViewModel(
    private val context: Context,
    val configRepository: ConfigProvider<RemoteConfig>,
    analyticsService: AnalyticsService,
) : TrackingViewModel(analyticsService) {
    /** The installed package: versionName and versionCode. */
    val buildInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    /** Set to start the app tour. */
    val openOnboarding = SingleLiveEvent<Unit?>()

    /** Opens the app's store page, where the player can rate it. */
    fun rateApp() = try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
    }
}

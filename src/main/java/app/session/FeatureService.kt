package app.session

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * What this build of the app offers. This is the standard build, with online play, wallet, age
 * check and ticket scanner, not the Play Store build that sends buying to the web shop; each flag
 * below is that one fact, read under the name of the feature its caller asks about.
 */
class FeatureService(val context: Context) {
    val isStandardVersion = true
    val enabled get() = isStandardVersion
    val isEnabled get() = isStandardVersion
    val feature get() = isStandardVersion
    val camera get() = isStandardVersion
    val loyaltyScanner get() = isStandardVersion
    val isOnlineEnabled get() = isStandardVersion
    val isWalletEnabled get() = isStandardVersion
    val ageVerificationEnabled get() = isStandardVersion

    /** The installed version name with the version code after it in brackets. */
    @JvmField
    val fullVersion: String = context.packageManager.getPackageInfo(context.packageName, 0)
        .let { "${it.versionName} (${PackageInfoCompat.getLongVersionCode(it)})" }
}

/*
 * Adds URL handling to the scan-ticket login screen. Each URL posted to urlOpenEvent opens in this
 * app when one of its activities handles it, and otherwise opens in the browser. The relogin
 * button posts the configured anonymous scan URL into that same event, so both paths share one
 * routing rule.
 */
package nl.jalsatra.android.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.ScanTicketLoginBindingBase
import logging.Logger
import app.scan.login.ScanTicketLoginActivity2
import app.lotto.extensions.BrowserUtils
import app.lotto.extensions.setTrackedClickListener

class ScanTicketLoginActivity : ScanTicketLoginActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.urlOpenEvent.observe(this, Observer { url ->
            if (url == null) {
                Logger.warn("URL not opened because it is null.")
                return@Observer
            }

            val pm = packageManager ?: return@Observer

            val uri = Uri.parse(url)
            val actionView = Intent(Intent.ACTION_VIEW, uri)

            // Open inside this app when it handles the URL itself, otherwise use the browser
            val checkFlags = PackageManager.MATCH_DEFAULT_ONLY
            val activities = pm.queryIntentActivities(actionView, checkFlags)
            // all{} is also true for an empty result list, so a URL that no activity claims falls
            // back to the browser. Only a match from this package routes it internally.
            val shouldOpenExternalBrowser = activities.all { it.activityInfo.packageName != packageName }

            if (shouldOpenExternalBrowser) {
                BrowserUtils.openUrl(this, url, true)
            } else {
                startActivity(actionView)
                // Closes the login screen once the URL has been handed to an in-app activity.
                finish()
            }
        })

        (binding as ScanTicketLoginBindingBase).reloginButton.setTrackedClickListener({
            val url = viewModel.anonymousScanUrl
            // When no anonymous scan link is configured, tapping the button does nothing.
            if (url != null) {
                viewModel.urlOpenEvent.value = url
            }
        }, viewModel)
    }
}

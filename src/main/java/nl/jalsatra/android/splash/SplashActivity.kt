/*
 * Shows the splash screen while the emergency-messages view model loads remote config, then moves
 * on to the home screen once configs has a value. On each creation it publishes the scan-ticket
 * shortcut, binds the view model to the layout and wipes the cache preferences. On each resume it
 * resets the message repository and starts a new config subscription.
 */
package nl.jalsatra.android.splash

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModelProvider
import databinding.SplashBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import startup.ConfigHandler
import startup.EmergencyMessagesViewModel
import ui.base.BaseActivity

class SplashActivity : BaseActivity<SplashBinding>() {

    override val layoutId = R.layout.activity_splash

    private val viewModel: EmergencyMessagesViewModel by lazy {
        ViewModelProvider(this, appComponent.logger).get(EmergencyMessagesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shortcut = ShortcutInfoCompat.Builder(this, "scan_ticket")
            .setShortLabel(getString(R.string.shortcut_short_scan_ticket))
            .setLongLabel(getString(R.string.shortcut_long_scan_ticket))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_shortcut_scan))
            .setIntent(
                Intent(this, ScanTicketActivity::class.java)
                    .setAction("nl.jalsatra.android.SCAN_TICKET")
            )
            .build()
        // Pushing with the same id, scan_ticket, each time refreshes the one dynamic shortcut
        // rather than adding another.
        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)

        // On API 31 and up, returning false from onPreDraw holds back drawing, so the first frame
        // waits until the features value reports disabled as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val content: View = findViewById(android.R.id.content)!!
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        return if (viewModel.features.value?.disabled == true) {
                            // The listener removes itself so later frames draw without the check.
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        } else {
                            false
                        }
                    }
                }
            )
        }

        binding.setViewModel(viewModel)

        // All entries in cache_preferences are cleared on every creation of this screen.
        val pref = getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.apply()

        // Any emitted config starts the home screen and closes the splash screen.
        viewModel.configs.observe(this) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        if (viewModel.configs.value != null) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        val cache = model.emergencyMessagesRepository
        // Marking loading and emptying dismissed messages before subscribing lets messages
        // dismissed earlier show again on this load.
        cache.loading = true
        cache.dismissedMessages.clear()
        val disposable = model.configService.observeConfig(ConfigHandler(model))
        // The subscription is kept in the view model's disposables rather than in this activity.
        model.disposables.add(disposable)
    }
}

/*
 * Asks the user to turn app notifications on as part of the notification migration. When created
 * it tracks that the screen was shown and fills in its description, and both the action button and
 * the title open the app's notification settings. Each resume checks whether notifications are now
 * enabled, and only then marks the migration done and closes.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import app.databinding.ButtonTextBinding
import nl.delotto.lotto.R
import app.session.AnalyticsService

class NotificationMigrationRationaleActivity : BaseActivity<ButtonTextBinding>() {
    override val layoutId = R.layout.activity_notification_migration_rationale
    val viewModel: NotificationMigrationViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(NotificationMigrationViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked on every onCreate, including when the activity is recreated.
        viewModel.trackEvent(AnalyticsService.Event.NotificationMigrationRationale())

        // The description string is formatted with the app name as its only argument.
        binding.subtitleView.text =
            getString(
                R.string.braze_migration_description,
                getString(R.string.app_name),
            )

        binding.actionButton.setOnClickListener {
            this.startActivity(
                brazePreferenceProvider.createAppNotificationSettingsIntent(null),
            )
        }

        binding.titleView.setOnClickListener {
            this.startActivity(
                brazePreferenceProvider.createAppNotificationSettingsIntent(null),
            )
        }
    }

    /** Back from the notification settings: once notifications are on, the migration is done and the screen closes. */
    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            viewModel.markMigratedToBraze()
            finish()
        }
    }

    /**
     * Back is swallowed without calling super, so the screen cannot be left with back; it closes
     * only when onResume finds notifications enabled.
     */
    override fun onBackPressed() {
        // Do nothing
    }
}

/*
 * Screen that explains and requests either the camera or the notification permission, chosen by an
 * int intent extra read in onCreate. onCreate fills the RationaleViewModel's visibility, icon and
 * text fields for that type and wires the ask button to the system permission request. The skip
 * and close buttons finish the screen, first recording a notification opt-out when relevant.
 * onRequestPermissionsResult then either moves on (to the scanner for camera, or an opt-in for
 * notifications) or shows a denial dialog. The permissionType field is shared by back handling,
 * the buttons and the result callback.
 */
package app.lottery.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.account.profile.DialogClickListener
import app.account.profile.NotificationDialogClickListener
import app.databinding.RationaleBinding
import logging.Logger
import app.lotto.extensions.setTrackedClickListener
import app.permissions.NotificationPermissionChecker
import app.session.AnalyticsService
import ui.base.BaseActivity
import nl.delotto.lotto.R
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity

abstract class RationaleActivity2 : BaseActivity<RationaleBinding>() {

    /**
     * Created lazily on first access through the app component's view-model factory; the first
     * access is the binding assignment in onCreate.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(RationaleViewModel::class.java)
    }

    /**
     * Holds NO_PERMISSION until onCreate reads the extra; an unknown value leaves the screen
     * without any type-specific setup, but skip and close still finish it.
     */
    var permissionType = NO_PERMISSION

    final override val layoutId = R.layout.activity_rationale

    /**
     * Back is ignored on the notification screen, so the user has to leave through the ask, skip
     * or close button, and each of these records a choice or requests the permission.
     */
    final override fun onBackPressed() {
        if (permissionType != NOTIFICATION) {
            super.onBackPressed()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields NO_PERMISSION (0); 1 selects the camera flow and 2 selects the
        // notification flow.
        permissionType = intent.getIntExtra("PERMISSION_TYPE_EXTRA", NO_PERMISSION)
        binding.viewModel = viewModel

        when (permissionType) {
            RATIONALE -> {
                // The camera flow hides the rationale block and shows the loading indicator, and
                // it is the only branch that tracks a screen view.
                viewModel.rationaleVisible.value = false
                viewModel.loadingVisible.value = true
                viewModel.iconResource.value = R.drawable.ic_camera
                viewModel.titleText.value = getString(R.string.camera_permission_description)
                viewModel.messageText.value = getString(R.string.camera_permission_scan)
                viewModel.buttonText.value = getString(R.string.camera_permission_deny)
                viewModel.trackScreen(AnalyticsService.Screen.CameraPermission)

                // The grant or denial comes back in onRequestPermissionsResult under
                // CAMERA_PERMISSION_REQUEST_CODE.
                binding.btnAskPermission.setTrackedClickListener({
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
                }, viewModel)
            }
            NOTIFICATION -> {
                viewModel.rationaleVisible.value = true
                viewModel.loadingVisible.value = false
                viewModel.iconResource.value = R.drawable.ic_alert
                // The title wording depends on the view model's featureEnabled flag.
                viewModel.titleText.value = if (viewModel.featureEnabled) {
                    getString(R.string.push_notifications_permission_rationale)
                } else {
                    getString(R.string.push_notifications_permission_rationale_playstore)
                }
                viewModel.messageText.value = getString(R.string.push_notifications_permission_confirm)
                viewModel.buttonText.value = getString(R.string.push_notifications_permission_cancel)

                binding.btnAskPermission.setTrackedClickListener({
                    // Where no runtime permission is needed, tapping the button counts as opting
                    // in and closes the screen directly, without any system dialog.
                    if (NotificationPermissionChecker.isRuntimePermissionRequired()) {
                        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST_CODE)
                    } else {
                        viewModel.setNotificationOptIn(true)
                        finish()
                    }
                }, viewModel)
            }
        }

        // Skip and close behave the same way: on the notification screen they store an opt-out
        // before finishing, and on the camera screen they only finish.
        binding.btnSkip.setTrackedClickListener({
            if (permissionType == NOTIFICATION) {
                viewModel.setNotificationOptIn(false)
            }
            finish()
        }, viewModel)

        binding.btnClose.setTrackedClickListener({
            if (permissionType == NOTIFICATION) {
                viewModel.setNotificationOptIn(false)
            }
            finish()
        }, viewModel)
    }

    /**
     * Request codes are separate from the permission types, so CAMERA_PERMISSION_REQUEST_CODE
     * sharing the value 2 with NOTIFICATION does not clash.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // An empty grantResults array counts as a denial, so only an explicit grant in the
            // first entry opens the scanner.
            CAMERA_PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                Logger.debug("Camera permission granted - going to scanning...")
                startActivity(ScanTicketActivity.createIntent(this))
                // The return skips the super call at the end of the method, and the scanner
                // replaces this screen.
                finish()
                return
            } else {
                Logger.warning("Camera permission has been denied, showing alert.")

                // On denial this activity stays open behind the dialog; the button's handling is
                // left to DialogClickListener, which receives the activity and 1.
                AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog).setTitle(R.string.camera_permission_denied_title)
                    .setMessage(R.string.camera_permission_denied_message)
                    .setPositiveButton(R.string.camera_permission_denied_ok, DialogClickListener(this, 1)).show()
            }

            NOTIFICATION_PERMISSION_REQUEST_CODE -> {
                when {
                    grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED -> {
                        Logger.debug("Notification permission granted")
                        // A grant stores the opt-in before closing, and the return here also skips
                        // the super call.
                        viewModel.setNotificationOptIn(true)
                        finish()
                        return
                    }
                    else -> {
                        Logger.warning("Notification permission has been denied, showing alert.")

                        // The dialog reuses the camera confirmation text for its button but uses a
                        // notification-specific click listener.
                        AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog).setTitle(R.string.push_notifications_permission_denied_title)
                            .setMessage(R.string.push_notifications_permission_denied_message)
                            .setPositiveButton(R.string.camera_permission_denied_ok, NotificationDialogClickListener(this, 1)).show()
                    }
                }
            }
        }
        // Reached only for denials and unrecognised request codes, because both grant paths return
        // early.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Default used when the intent carries no permission type.
         */
        private const val NO_PERMISSION = 0

        // Permission types parsed from PERMISSION_TYPE_EXTRA
        private const val RATIONALE = 1
        private const val NOTIFICATION = 2

        /**
         * Request codes passed to the permission APIs and matched in onRequestPermissionsResult;
         * the two must stay distinct from each other.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 2
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 3
    }
}

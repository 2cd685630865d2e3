/*
 * Ticket scanning screen that checks camera permission and login, starts the camera and scanner,
 * and gates detections so that only one ticket check runs at a time. A detected barcode starts a
 * check through the view model and shows the processing state. Results switch the UI to success,
 * whose finished loading animation reveals the overlay and then passes the results to the abstract
 * showProductOrderResults. An error reopens scanning after a two-second cooldown, and a login
 * event opens the login screen. Each UI mode also reports its own tracked screen.
 */
package app.dispatch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.emergency.Screen
import app.session.AnalyticsService
import com.adjust.sdk.Adjust
import nl.delotto.lotto.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.reader.ScanTicketViewModel

abstract class ScanTicketActivity2 : app.dispatch.ScanCameraBase() {

    /**
     * Lazy, so the view model is only fetched on first use, once the activity is set up.
     */
    val scanViewModel: ScanTicketViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ScanTicketViewModel::class.java)
    }

    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
                .get(EmergencyMessageViewModel::class.java)
                .also { it.setScreen(Screen.Scan) }
    }

    final override val layoutId = R.layout.activity_scan_ticket

    /**
     * Time in epoch milliseconds up to which detected barcodes are ignored; null means there is no
     * cooldown.
     */
    private var deadlineMillis: Long? = null

    /**
     * True while a ticket check is in flight; only the error observer clears it, so after a
     * success further detections are dropped.
     */
    private var ticketCheckActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = scanViewModel

        lifecycle.addObserver(emergencyViewModel)

        // Launches through the scan shortcut action are recorded as an analytics event.
        if (intent.action == "nl.jalsatra.android.SCAN_TICKET") {
            scanViewModel.analytics.trackEvent(
                    18,
                    "Scan lot",
                    8,
                    bundleOf("interaction_status" to "App shortcut")
            )
        }

        emergencyViewModel.messages.observe(this) { list ->
            emergencyViewModel.showMessages(list, this)
        }

        // With scanning disabled, setup stops after the emergency messages are wired: no toolbar,
        // camera or result observers.
        if (scanViewModel.scanFeature.value?.disabled == true) {
            return
        }

        setSupportActionBar(binding.includedMaintenance.toolbar)
        supportActionBar?.apply {
            show()
        }

        binding.includedMaintenance.toolbar.setNavigationOnClickListener { onBackPressed() }

        val isPermissionGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (isPermissionGranted) {
            // The camera starts only for a logged-in user; otherwise the view model enters its
            // login-required state with error and login event cleared.
            if (scanViewModel.userSession.isLoggedIn()) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                // The provider arrives asynchronously; this listener runs on the main thread and
                // sets cameraProvider before the preview and scan that depend on it.
                cameraProviderFuture.addListener({
                    cameraProvider = cameraProviderFuture.get()
                    startCameraPreview()
                    startBarcodeScan()
                }, ContextCompat.getMainExecutor(this))
            } else {
                scanViewModel.loginRequired.value = true
                scanViewModel.error.value = null
                scanViewModel.loginEvent.value = null
            }
        } else {
            // Without camera permission the rationale screen opens and this activity closes.
            startActivity(
                    RationaleActivity.IntentFactory.createIntent(
                            this,
                            1
                    )
            )

            finish()
        }

        // Any results emission switches to SUCCESS, which ends the loading animation and leads to
        // the results being shown.
        scanViewModel.productOrderResults.observe(this) {
            setUiMode(UiMode.SUCCESS)
        }
        scanViewModel.error.observe(this) { error ->
            if (error != null) {
                // Further scans are ignored for two seconds after an error
                deadlineMillis = System.currentTimeMillis() + 2000L
                // Clearing the gate lets scanning resume once the cooldown passes; for example, an
                // error at 10000 ms sets the deadline to 12000, so a barcode at 11500 is dropped
                // and one at 12001 starts a check.
                ticketCheckActive = false
                setUiMode(UiMode.DEFAULT)
            }
        }
        // Each login event opens the login screen and finishes this activity.
        scanViewModel.loginEvent.observe(this) {
            startActivity(Intent(this, ScanTicketLoginActivity::class.java))
            finish()
        }

        scanViewModel.trackScreen(
                AnalyticsService.TrackedScreen.ScanProcessing
        )
    }

    /**
     * Sets the loading animation, help text and tracked screen for the given mode.
     */
    fun setUiMode(uiMode: UiMode) {
        when (uiMode) {

            UiMode.DEFAULT -> {
                binding.loading.finishAnimation(null)

                binding.helpText.setText(R.string.scan_ticket_help_scan_your_ticket)

                scanViewModel.trackScreen(
                        AnalyticsService.TrackedScreen.ScanTicket
                )
            }

            UiMode.PROCESSING_RESULT -> {
                // Starts the animator only if it is idle, so a repeated PROCESSING_RESULT does not
                // restart it.
                if (!binding.loading.animator.isRunning) {
                    binding.loading.animator.start()
                }

                binding.helpText.setText(R.string.scan_ticket_help_processing)

                scanViewModel.trackScreen(
                        AnalyticsService.TrackedScreen.ScanProcessing
                )
            }

            UiMode.SUCCESS -> {
                scanViewModel.trackScreen(
                        AnalyticsService.TrackedScreen.ScanSuccess
                )

                binding.helpText.setText(R.string.scan_ticket_help_success)

                // The overlay reveal runs once the loading animation finishes, and it in turn
                // schedules the results check.
                binding.loading.finishAnimation(OverlayRevealAction(this))
            }
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only deep links whose URI contains the scan path string are reported to the Adjust SDK.
        val shouldInformAdjust = intent?.data?.toString()?.contains(getString(R.string.scanPath)) == true

        if (shouldInformAdjust) {
            Adjust.appWillOpenUrl(intent?.data, this)
        }
    }

    final override fun onResume() {
        super.onResume()

        // Permission and login are checked again on every resume, as either may change while the
        // activity is in the background; the camera is not restarted here.
        if (scanViewModel.scanFeature.value?.disabled == true) {
            return
        }

        val isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        if (isPermissionGranted) {
            if (!scanViewModel.userSession.isLoggedIn()) {
                scanViewModel.loginRequired.value = true
                scanViewModel.error.value = null
                scanViewModel.loginEvent.value = null
            }
        } else {
            startActivity(RationaleActivity.IntentFactory.createIntent(this, 1))
            finish()
        }
    }

    final override fun onBarcodeDetected(barcode: String) {
        // Runs on the main thread, so the gate fields are read and written on the same thread as
        // the error observer that resets them.
        runOnUiThread {
            val blockedUntil = deadlineMillis
            // Proceeds only when no check is in flight and any cooldown has passed; a null
            // deadline never blocks.
            if (!ticketCheckActive && (blockedUntil == null || System.currentTimeMillis() > blockedUntil)) {
                ticketCheckActive = true
                setUiMode(UiMode.PROCESSING_RESULT)
                scanViewModel.checkTicket(barcode)
            }
        }
    }

    enum class UiMode {
        DEFAULT,
        PROCESSING_RESULT,
        SUCCESS
    }

    abstract fun showProductOrderResults(productOrderResults: ProductOrderResults)
}

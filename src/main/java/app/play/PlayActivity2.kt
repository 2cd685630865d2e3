/*
 * Hosts the play screen and wires three view models together. Draw data flows from the draw model
 * into the play model, and the play model's claim time, sales close time and sales-open and
 * play-enabled states drive the purchase model's title, subtitle, selection flags and timers. Each
 * new timer or pending runnable cancels the one it replaces, and onDestroy stops them.
 */
package app.play

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayBinding
import app.lotto.extensions.utcTimeInSeconds
import nl.delotto.lotto.R
import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel
import org.threeten.bp.ZonedDateTime
import ui.base.BaseActivity

open class PlayActivity2 : BaseActivity<PlayBinding>() {

    companion object {
        const val INITIAL_VALUE: Int = 0

        fun startCountDown(closeTimeMillis: Long, activity: PlayActivity2) {
            activity.purchaseViewModel.subtitle.value = (
                    BasePlayViewModel.salesWillCloseMessage(activity, closeTimeMillis))

            // Cancelling first stops an older session timer from running alongside the new one.
            activity.countDownTimer?.cancel()
            activity.countDownTimer = SessionCountdownTimer(
                    millisInFuture = closeTimeMillis,
                    playActivity = activity
            ).start()
        }
    }

    override val layoutId: Int = R.layout.activity_play

    var countDownTimer: CountDownTimer? = null
    var lockoutTimer: CountDownTimer? = null

    /**
     * Each view model is created lazily through the app's factory and scoped to this activity, so
     * LockoutTimer works on the same instances.
     */
    val drawViewModel: DrawSelectionViewModel by lazy {
        ViewModelProvider(
                this,
                appComponent.viewModelFactory()
        )[DrawSelectionViewModel::class.java]
    }

    val playViewModel: PlayViewModel by lazy {
        ViewModelProvider(
                this,
                appComponent.viewModelFactory()
        )[PlayViewModel::class.java]
    }

    val purchaseViewModel: RetailOrderViewModel by lazy {
        ViewModelProvider(
                this,
                appComponent.viewModelFactory()
        )[RetailOrderViewModel::class.java]
    }

    val mainHandler = Handler(Looper.getMainLooper())
    var pendingRunnable = null as Runnable?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws and game information are copied from drawViewModel into playViewModel as they
        // change.
        drawViewModel.draws.observe(this) { list ->
            playViewModel.draws.value = list
        }
        drawViewModel.gameInformation.observe(this) { information ->
            playViewModel.gameInformation.value = information
        }
        // A null claim time is ignored; a non-null one records an analytics event and starts a
        // lockout.
        playViewModel.claimTime.observe(this) { time: ZonedDateTime? ->
            if (time != null) {
                val analyticsService = playViewModel.analyticsService
                analyticsService.trackEvent(
                        16,
                        "Melding getoond",
                        8,
                        Bundle().apply { putString(
                                "interaction_status",
                                "5 minuten wachten om weer loten te kopen"
                        ) })
                // The seconds value is scaled to milliseconds, which the message and the
                // LockoutTimer both take as a duration.
                val timeMillis = time
                        .toEpochSecond().utcTimeInSeconds() * 1000

                purchaseViewModel.title.value = (
                        BasePlayViewModel.salesClosedMessage(this, timeMillis))
                lockoutTimer?.cancel()
                lockoutTimer = LockoutTimer(
                        millis = timeMillis,
                        activity = this).start()
            }
        }

        // Null times and times earlier than now are ignored.
        playViewModel.salesCloseTime.observe(this) { dateTime: ZonedDateTime? ->
            if (dateTime != null && dateTime >= ZonedDateTime.now()) {
                // sales close five minutes (300 seconds) before the given time
                val closeTimeMillis = (dateTime
                        .toEpochSecond().utcTimeInSeconds() - 300) * 1000
                // A negative value has the 300 seconds added back: -120000 ms becomes 180000,
                // starting a three-minute countdown, while -400000 becomes -100000 and only
                // reloads draws with argument 2.
                if (closeTimeMillis < 0) {
                    val millis = closeTimeMillis + 300 * 1000L
                    if (millis < 0) {
                        drawViewModel.loadDraws(2)
                    } else {
                        // within five minutes of closing: start the countdown right away
                        startCountDown(millis, this)
                    }
                } else {
                    // Any earlier pending runnable is removed before a new DelayedCountdown is
                    // posted after closeTimeMillis, so only the latest close time schedules work.
                    pendingRunnable?.also { mainHandler.removeCallbacks(it) }.also {
                        pendingRunnable = DelayedCountdown(this).also {
                            mainHandler.postDelayed(it, closeTimeMillis)
                        }
                    }
                }
            }
        }
        playViewModel.salesOpen.observe(this) { isOpen ->
            purchaseViewModel.isSelectionEnabled.value = isOpen
        }
        playViewModel.playEnabled.observe(this) { isEnabled ->
            purchaseViewModel.isSelectionVisible.value = isEnabled
        }
    }

    /**
     * Timers are cancelled and cleared so their callbacks stop firing after destruction; the
     * pending runnable is removed, but its field keeps the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        lockoutTimer?.cancel()
        lockoutTimer = null
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
    }
}

/*
 * Turns user actions in view models into analytics events. Each track method builds a Bundle of
 * string parameters and hands it to the injected AnalyticsService. Successful logins and top-ups
 * are also reported to the Adjust SDK. trackScreen stores the current screen on the service, and
 * trackInteraction and trackTopUp read it back, so their screen fields follow the last trackScreen
 * call. The class only passes refreshIntervalSeconds through to RefreshingViewModel and uses none
 * of its refresh members.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import app.format.FormatUtils.formatPrice

import java.util.Locale

import app.session.AnalyticsParamsProvider
import app.session.AnalyticsService
import app.session.BundleProvider

abstract class BaseTrackingViewModel(
    val analyticsService: AnalyticsService,
    refreshIntervalSeconds: Int,
) : RefreshingViewModel(refreshIntervalSeconds) {

    fun trackScreen(screen: AnalyticsService.Screen) {
        // hasLogin is true whenever the session reports a current user id.
        val hasLogin = analyticsService.session.currentUserId() != null
        // Storing the screen here is what trackInteraction, trackTopUp and
        // TrackingViewModel.trackPurchase later read as currentScreen.
        analyticsService.currentScreen = screen
        val paramsProvider = AnalyticsParamsProvider(
            screen = screen,
            hasLogin = hasLogin,
        )
        // The screen is reported twice: once to the tracker as "screen_view" with the params
        // provider, and once through track with screen.id as its type.
        analyticsService.tracker.send("screen_view", paramsProvider)
        analyticsService.track(1, type = screen.id)
    }

    fun trackLoginAttempt(success: Boolean, loginType: Int) {
        if (success) {
            // Only successful attempts reach Adjust; failed ones are recorded through
            // analyticsService alone.
            Adjust.trackEvent(AdjustEvent("c2sngs"))
        }

        val bundle = Bundle()
        // loginType must be one of the companion constants 1, 2 or 3, and any other value throws.
        // For example, loginType 2 maps to "pin".
        val loginMethod = when (loginType) {
            LOGIN_METHOD_PASSWORD -> "wachtwoord"
            LOGIN_METHOD_PIN -> "pin"
            LOGIN_METHOD_BIOMETRICS -> "touch"
            0 -> throw NullPointerException()
            else -> throw NoWhenBranchMatchedException()
        }

        val status = when (success) {
            true -> "Geslaagd"
            false -> "Mislukt"
        }
        bundle.putString("interaction_status", status)
        // The category joins the service's loginAttempts with the method, so 2 attempts with a PIN
        // give "Loginpoging 2 - pin". This method never changes that counter.
        analyticsService.track(
            3,
            "Loginpoging ${analyticsService.loginAttempts} - $loginMethod",
            4,
            bundle,
        )
    }

    fun trackInteraction(event: AnalyticsService.LoginButtonClicked) {
        val screen = analyticsService.currentScreen
        val bundle = Bundle()
        bundle.putString("screen", screen.name)

        // event.kind holds the click type's ordinal + 1
        val eventName = when (event.kind) {
            // Kinds 1, 6 and 7 all map to "klik_button", and any kind outside 1 to 7 throws.
            1, 6, 7 -> "klik_button"
            2 -> "klik_link"
            3 -> "klik_toggle"
            4 -> "klik_checkbox"
            5 -> "klik_dropdown"
            else -> throw NoWhenBranchMatchedException()
        }
        bundle.putString("event_name", eventName)
        bundle.putString("interaction_content", event.content)
        // Only the bundle is passed, so the other track arguments keep their defaults.
        analyticsService.track(bundle = bundle)
    }

    fun trackCategory(category: String?) {
        // A null category sends nothing at all.
        if (category == null) return
        analyticsService.track(
            4,
            category,
            10,
        )
    }

    fun trackVideo(selectionValue: String?, started: Boolean) {
        val status = when (started) {
            true -> "Gestart"
            false -> "Gestopt"
        }
        val bundle = Bundle()
        bundle.putString("interaction_status", status)
        bundle.putString("selection_value", selectionValue)
        analyticsService.track(18, "Video tracking", 12, bundle)
    }

    fun trackPasswordAdvice(changeNow: Boolean) {
        val bundle = Bundle()
        val status = when (changeNow) {
            true -> "Wijzig wachtwoord"
            false -> "Niet nu"
        }
        bundle.putString("interaction_status", status)

        analyticsService.track(
            3,
            "Wachtwoord wijzigen op advies",
            10,
            bundle,
        )
    }

    fun trackPasswordChange(status: String?, success: Boolean) {
        val bundle = Bundle()
        val st = when (success) {
            true -> "Wachtwoord gewijzigd"
            // On failure, a supplied status text takes precedence over the generic message; on
            // success, status is ignored.
            false -> status ?: "Wachtwoordwijziging mislukt"
        }
        bundle.putString("interaction_status", st)
        analyticsService.track(
            3,
            "Wachtwoord wijzigen",
            10,
            bundle,
        )
    }

    fun trackAgeConfirmation(status: String?) {
        analyticsService.track(
            3,
            "Bevestig leeftijd",
            4,
            Bundle().apply { putString("interaction_status", status) },
        )
    }

    fun trackIdinValidation(outcome: String, status: String?) {
        val bundle = Bundle().apply { putString("interaction_status", status) }
        analyticsService.track(
            18,
            "iDIN validatie $outcome",
            4,
            bundle,
        )
    }

    fun trackVoucherRedeem(voucherCode: String, success: Boolean) {
        val outcome = when (success) {
            true -> "geslaagd"
            false -> "mislukt"
        }
        val bundle = Bundle()
        bundle.putString("selection_value", voucherCode)
        bundle.putString("interaction_status", "Kortingscode toevoegen $outcome")
        // The voucher code itself goes out as selection_value, and the outcome is folded into
        // interaction_status.
        analyticsService.track(18, "Kortingscode toevoegen ", 6, bundle)
    }

    fun trackTopUp(amountCents: Int, orderId: String?) {
        // Converts cents to euros as a double, so 1250 becomes 12.5.
        val amount = amountCents / 100.0
        val adjustEvent = AdjustEvent("n9f2h6")
        adjustEvent.setRevenue(amount, "EUR")
        adjustEvent.setOrderId(orderId)
        Adjust.trackEvent(adjustEvent)

        with(analyticsService.tracker) {
            val bundle = Bundle()
            // Locale.ENGLISH forces a dot as the decimal separator, so 12.5 is always sent as
            // "12.50" whatever the device locale.
            bundle.putString("upgrade_value", String.format(Locale.ENGLISH, "%.2f", amount))
            bundle.putString("screen_name", analyticsService.currentScreen.name)
            bundle.putString("screen", analyticsService.currentScreen.name)
            send("opwaarderen", BundleProvider(bundle))
        }

        with(analyticsService) {
            val bundle = Bundle()
            bundle.putString("interaction_context", "wallet")
            // Unlike upgrade_value above, the status carries the amount as formatted by
            // formatPrice.
            bundle.putString("interaction_status", formatPrice(amount, true, false))
            track(
                18,
                "Opwaardering gelukt",
                bundle = bundle,
            )
        }
    }

    /**
     * These are the only loginType values that trackLoginAttempt accepts.
     */
    companion object {
        private const val LOGIN_METHOD_PASSWORD = 1
        private const val LOGIN_METHOD_PIN = 2
        private const val LOGIN_METHOD_BIOMETRICS = 3
    }
}

package app.session

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import org.threeten.bp.ZonedDateTime

/**
 * The app's analytics: the screen the player is on, numbered events with their label and parameters, and named
 * events sent through [tracker]. No analytics library is in the build, so the events go nowhere.
 */
class AnalyticsService(val session: AuthStore) {
    /** [Screen.Unknown] until the first screen is tracked. */
    var currentScreen: Screen = Screen.Unknown
    var loginAttempts = 0
    /** The traffic type that the purchase events carry; null until a campaign sets it. */
    var trafficType: String? = null

    val tracker = Tracker()

    /** Event number [event] with its label, content group number [type] and parameters. */
    fun track(event: Int = 0, category: String? = null, type: Int = 0, bundle: Bundle? = null) = Unit

    fun trackEvent(event: Int, category: String?, type: Int, bundle: Bundle? = null) = track(event, category, type, bundle)
    fun logEvent(event: Int, category: String?, type: Int, bundle: Bundle?) = track(event, category, type, bundle)
    fun logInteraction(event: Int, category: String?, type: Int, bundle: Bundle?) = track(event, category, type, bundle)

    /** Sends each named event with its parameters. */
    class Tracker {
        fun send(name: String, params: () -> Bundle) = Unit
    }

    /**
     * A click: [kind] is the click type's number (1 button, 2 link, 3 toggle, 4 checkbox, 5
     * dropdown) and [content] the clicked text. From a view: a checkbox, another two-state button
     * (a toggle) or else a button, with the view's text.
     */
    open class LoginButtonClicked(val kind: Int, val content: String?) {
        constructor(view: View) : this(
            when (view) {
                is CheckBox -> 4
                is CompoundButton -> 3
                else -> 1
            },
            (view as? TextView)?.text?.toString(),
        )
    }

    class ButtonClickInteraction : LoginButtonClicked {
        constructor(kind: Int, content: String?) : super(kind, content)
        constructor(view: View) : super(view)
    }

    class Click : LoginButtonClicked {
        constructor(kind: Int, content: String?) : super(kind, content)
        constructor(view: View) : super(view)
    }

    class Interaction(kind: Int, content: String?) : LoginButtonClicked(kind, content)

    /** A screen the player sees; events carry its [name]. No caller numbers the screens, so [id] is 0. */
    abstract class Screen {
        val id = 0
        val name: String get() = javaClass.simpleName

        object CameraPermission : Screen()
        object ConfirmPin : Screen()
        object CreatePin : Screen()
        object FingerprintLoginSuccess : Screen()
        object ForgotPassword : Screen()
        object ForgotPasswordSent : Screen()
        object GAME_INFO_DETAIL : Screen()
        object More : Screen()
        object Onboarding : Screen()
        object PasswordExpired : Screen()
        object PinChanged : Screen()
        object PinLogin : Screen()
        object Play : Screen()
        object PlayNorreTiaDetail : Screen()
        object Profile : Screen()
        object RETAIL_CODE_SUCCESS : Screen()
        object SETTINGS : Screen()
        object SelectBankToVerifyAge : Screen()
        object TicketsOverview : Screen()
        object VerifyAgeMessage : Screen()
        object VideoBmgInitiated : Screen()
        object Wallet : Screen()
        class DrawDate(val drawDate: ZonedDateTime) : Screen()
        class DrawTimeScreen(val drawDateTime: ZonedDateTime) : Screen()
        class TicketResultOverview(val drawDateTime: ZonedDateTime) : Screen()
        class NumberChooser(val ticketIndex: Int) : Screen()

        object Fingerprint {
            object OPEN : Screen()
        }

        object FingerprintConfirm {
            object CONFIRM : Screen()
        }

        object GameInfo {
            object OVERVIEW : Screen()
            object SUPER_SATURDAY : Screen()
        }

        object Login {
            object Main : Screen()
        }

        object Account : Screen()
        object Support : Screen()
        object Unknown : Screen()
    }

    object ScreenView {
        object Home : Screen()
        object BOUQUETREEKS : Screen()
        object GAME_EXPLANATION_DETAIL : Screen()
    }

    object Screens {
        object RetailCodes : Screen()
    }

    object TrackedScreen {
        object ScanProcessing : Screen()
        object ScanSuccess : Screen()
        object ScanTicket : Screen()
    }

    /** A named event that is not a screen or a click; it is sent under its [name]. */
    abstract class Event {
        val name: String get() = javaClass.simpleName

        /** The notification migration rationale was shown. */
        class NotificationMigrationRationale : Event()
    }

    /** Checkout outcomes tracked by name. */
    enum class Action {
        BUY_FINISHED,
        INSUFFICIENT_FUNDS
    }
}

/*
 * Hosts the home screen: a bottom navigation bar swaps fragments in R.id.container, and incoming
 * intents pick a tab or open a screen. onCreate first checks Play services availability and the
 * minimum app version, and redirects to a blocking activity when needed. It then wires the
 * navigation listener, handles the launch intent and observes session state. Session changes and
 * errors lead to a relogin screen, shown once per session change, and a SessionIdle state posted
 * from onResume opens the notification rationale. onResume re-registers the login observers on
 * each call, and subclasses supply refreshState and handleDefaultIntent.
 */
package nl.jalsatra.android.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.account.profile.AccountMenuHandler
import alert.AlertManager
import animation.FragmentAnimations
import app.auth0.Auth0LoginViewModel
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.adjust.sdk.Adjust
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationBarView
import app.databinding.HomeActivityBinding
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import prireVio.GameInfoOverviewFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.upgrade.UpgradeActivity
import app.lottery.ui.RationaleActivity2

abstract class BaseHomeActivity : BaseActivity<HomeActivityBinding>() {
    companion object {
        /**
         * Starts the relogin screen at most once; reloginShown stays true until a SessionChanged
         * in onCreate's observer resets it, so repeated errors do not stack relogin activities.
         */
        fun showRelogin(activity: BaseHomeActivity) {
            Logger.log("Showing relogin from Base auth0")
            if (!activity.reloginShown) {
                activity.startActivity(
                    FragmentWrapperActivity.newIntent(
                        activity,
                        FragmentWrapperActivity.FragmentKey.RELOGIN_AUTH0
                    )
                )
                activity.reloginShown = true
            }
        }
    }

    /**
     * Guards showRelogin and starts false for each new activity instance.
     */
    private var reloginShown = false

    /**
     * Holds the session-state subscription made when login is disabled, so onResume can remove the
     * previous one before subscribing again.
     */
    private var sessionStateDisposable: Disposable? = null

    /**
     * Branches are tried in order: the SelectMyTickets extra, the SelectAccount extra, a URI
     * containing the my-tickets path, then the game-info path; anything else goes to
     * handleDefaultIntent. Campaign tracking runs first for every non-null intent.
     */
    fun handleIntent(intent: Intent?) {
        intent?.let {
            homeViewModel.trackCampaign(UtmData.fromUri(it.data))

            if (it.hasExtra("SelectMyTickets") &&
                it.getBooleanExtra("SelectMyTickets", false)
            ) {
                // Removing the extra means that handling the same Intent object again will not
                // reselect the tab.
                it.removeExtra("SelectMyTickets")
                // Setting selectedItemId fires navigationListener, so onNavigationItemSelected
                // decides what is shown.
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_my_tickets
            } else if (intent.hasExtra("SelectAccount") &&
                it.getBooleanExtra("SelectAccount", false)
            ) {
                Adjust.appWillOpenUrl(intent.data, this)
                // Clearing data after Adjust has seen it keeps the deep link from being tracked or
                // matched again on a later pass over this Intent.
                it.data = null
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_account
            } else if (intent.data?.toString()?.contains(getString(R.string.myTicketsPath)) == true) {
                Adjust.appWillOpenUrl(intent.data, this)
                intent.data = null
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_my_tickets
            } else if (intent.data?.toString()?.contains(getString(R.string.gameInfoPath)) == true) {
                Adjust.appWillOpenUrl(intent.data, this)
                intent.data = null
                var fragment = GameInfoOverviewFragment()
                // Pushed onto the back stack with animations, unlike tab fragments, so back
                // returns to the current tab.
                showFragmentWithAnimation(fragment, 1)
            } else {
                handleDefaultIntent(it)
            }
        }
    }

    /**
     * Only the home and account ids are handled here; any other id, including my tickets, returns
     * false, which leaves the bar's selection unchanged unless a subclass overrides this.
     */
    open fun onNavigationItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.navigation_home -> {
                // Clearing the back stack first drops screens pushed by showFragmentWithAnimation,
                // so back does not return to them after a tab switch.
                clearBackStack()
                showFragment(HomeFragment())
                return true
            }
            R.id.navigation_account -> {
                clearBackStack()
                showFragment(AccountMenuHandler())
                return true
            }
        }
        return false
    }

    final override val layoutId = R.layout.activity_home

    /**
     * Replaces the container content without adding a back stack entry.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    // Compares version parts one by one; missing trailing parts count as zero.
    private fun isBelowMinimum(installedVersion: List<Int>, minimumVersion: List<Int>): Boolean {
        // Example: installed 4.29.1 against minimum 4.30 stops at index 1 because 29 < 30 and
        // returns true; against 4.29 the loop reaches index 2, finds minimumVersion exhausted and
        // returns false.
        for (i in installedVersion.indices) {
            if (minimumVersion.size == i)
                return false
            if (installedVersion[i] < minimumVersion[i]) {
                return true
            } else if (installedVersion[i] > minimumVersion[i]) {
                return false
            }
        }
        // Example: installed 4.29 against 4.29.1 reaches here and returns true because the extra
        // part is 1; against 4.29.0 it returns false.
        if (installedVersion.size < minimumVersion.size) {
            for (i in installedVersion.size until minimumVersion.size) {
                if (minimumVersion[i] != 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Receives every intent that matched none of handleIntent's branches.
     */
    abstract fun handleDefaultIntent(intent: Intent)
    /**
     * Called on every resume and on each SessionChanged.
     */
    abstract fun refreshState()

    /**
     * Created on first access, which happens in onCreate before super.onCreate; ViewModelProvider
     * keeps the same instance for this activity across configuration changes.
     */
    val homeViewModel: HomeSessionViewModel by lazy {
        val component = appComponent
        val factory = component.viewModelFactory()
        ViewModelProvider(this, factory).get(HomeSessionViewModel::class.java)
    }

    private val reviewViewModel: ReviewViewModel by lazy {
        val component = appComponent
        val factory = component.viewModelFactory()
        ViewModelProvider(this, factory).get(ReviewViewModel::class.java)
    }

    private val authViewModel: Auth0LoginViewModel by lazy {
        val component = appComponent
        val factory = component.viewModelFactory()
        ViewModelProvider(this, factory).get(Auth0LoginViewModel::class.java)
    }

    val navigationListener =
        NavigationBarView.OnItemSelectedListener { onNavigationItemSelected(it.itemId) }

    /**
     * Registered at construction because registerForActivityResult must run before the activity is
     * started; the result callback does nothing.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(this)
        // Any code outside this set means Play services cannot be used, so the task is cleared and
        // replaced by NotCompatibleActivity; the listed codes count as recoverable and startup
        // continues.
        if (resultCode !in
            setOf(
                ConnectionResult.SUCCESS,
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_UPDATING,
                ConnectionResult.SERVICE_MISSING_PERMISSION
            )
        ) {
            val notCompatibleIntent = Intent(this, NotCompatibleActivity::class.java)
            notCompatibleIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(notCompatibleIntent)
            finish()
        } else run {
            if (!homeViewModel.feature.disabled) {
                var versionMin =
                    homeViewModel.configProvider.current().app.minAppVersion
                // Each version part must be a decimal integer; toInt throws on anything else, and
                // this includes the configured minimum.
                var versionInstalled = "4.29.1".split(".").map { it.toInt() }
                var versionMinArray = versionMin.split(".").map { it.toInt() }

                // FORCE_UPGRADE sends the user to UpgradeActivity regardless of the version
                // comparison.
                if (isBelowMinimum(versionInstalled, versionMinArray) ||
                    FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.FORCE_UPGRADE)
                ) {
                    val upgradeIntent = Intent(this, UpgradeActivity::class.java).apply {

                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                    startActivity(upgradeIntent)
                    finish()
                    // Skips the onboarding check; super.onCreate still runs below
                    return@run
                }
            }

            // Onboarding is launched on top of home until the onboarding_seen preference is set.
            if (!homeViewModel.feature.disabled &&
                !homeViewModel.preferenceService.preferences
                .getBoolean("onboarding_seen", false)
            ) {
                startActivity(Intent(this, OnboardingActivity::class.java))
            }
        }
        super.onCreate(savedInstanceState)
        binding.viewModel = homeViewModel
        if (!homeViewModel.feature.disabled) {
            binding.bottomNavigationView.setOnItemSelectedListener(navigationListener)
            // Set after the listener is attached so the home fragment is shown; handleIntent below
            // may then switch to another tab.
            binding.bottomNavigationView.selectedItemId = R.id.navigation_home
            handleIntent(intent)
            homeViewModel.sessionState.observe(this) { sessionState ->
                when (sessionState) {
                    is HomeSessionViewModel.SessionState.SessionIdle -> {
                        // SessionIdle is posted by onResume once the rationale is due, and it
                        // opens RationaleActivity with permission type 2.
                        startActivity(
                            nl.jalsatra.android.home.RationaleActivity.IntentFactory.createIntent(
                                this,
                                2
                            )
                        )
                    }
                    is HomeSessionViewModel.SessionState.SessionChanged -> {
                        reloginShown = false
                        refreshState()

                        // Relogin is offered only when the user is logged out but credentials are
                        // stored and the logout was not manual.
                        if (!homeViewModel.sessionService.isLoggedIn() &&
                            homeViewModel.preferenceService.storedCredentials() != null &&
                            !homeViewModel.preferenceService.loginPreferences
                                .getBoolean("manual_logout", false)
                        ) {
                            showRelogin(this)
                        }
                    }
                    is HomeSessionViewModel.SessionState.SessionError -> {
                        showRelogin(this)
                    }
                }
            }
            reviewViewModel.reviewRequested.observe(this) {
                if (it) {
                    reviewViewModel.requestReview(this)
                }
            }
        }
    }

    /**
     * Handles intents delivered to an already running instance the same way as the launch intent.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    final override fun onResume() {
        super.onResume()
        if (!homeViewModel.feature.disabled) {
            homeViewModel.run {
                // Runs once: after onboarding, the rationale flag is set at once so later resumes
                // skip this block. The braze-migrated flag set here also makes
                // NotificationMigrationViewModel.migrationState emit false.
                if (preferenceService.preferences.getBoolean("onboarding_seen", false) &&
                    !preferenceService.preferences
                        .getBoolean("notication_rationale_seen", false)
                ) {
                    sessionState.value = HomeSessionViewModel.SessionState.SessionIdle
                    preferenceService.preferences.edit {
                        putBoolean(
                            "notication_rationale_seen",
                            true
                        )
                    }
                    preferenceService.preferences.edit {
                        putBoolean(
                            "notifications_has_migrated_to_braze",
                            true
                        )
                    }
                }
            }

            refreshState()

            reviewViewModel.updateReviewState()
            // onResume runs on every resume, so old observers are removed before new ones are
            // added; otherwise each resume would stack another observer.
            authViewModel.isLoginFeatureDisabled.removeObservers(this)
            authViewModel.isLoginFeatureDisabled.observe(this) {
                if (!it.disabled) {
                    Logger.tag("auth0")
                    Logger.log("Checking state from BaseHomeFragment")
                    authViewModel.isLoggedIn.removeObservers(this)
                    authViewModel.isLoggedIn.observe(
                        this, LoggedInStateListener(this)::invoke
                    )
                } else {
                    homeViewModel.run {
                        // CompositeDisposable.remove also disposes the old subscription, so only
                        // one session-state subscription stays live.
                        sessionStateDisposable?.let { compositeDisposable.remove(it) }
                        sessionStateDisposable = sessionService.observeSessionState()
                            .subscribeBy(onError = this::handleError) { }
                            .addTo(compositeDisposable)
                    }
                }
            }
        }
    }

    fun showFragmentWithAnimation(fragment: BaseFragment<*>, enterResource: Int) {
        AlertManager.clearAll()
        // The same enterResource number selects all four animations: enter, exit and both pop
        // directions.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                FragmentAnimations.getEnterAnimation(enterResource),
                FragmentAnimations.getExitAnimation(enterResource),
                FragmentAnimations.getPopEnterAnimation(enterResource),
                FragmentAnimations.getPopExitAnimation(enterResource)
            )
            .addToBackStack(null)
            .replace(R.id.container, fragment)
            .commit()
    }

    fun clearBackStack() {
        // Pending transactions run and the back stack is popped with BaseFragment animations off,
        // and animations are switched back on afterwards.
        BaseFragment.animationsEnabled = false
        // Pending commits are applied first so the pop also removes fragments from transactions
        // that were still queued.
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        BaseFragment.animationsEnabled = true
    }
}

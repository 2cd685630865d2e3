/*
 * Main home screen built on BaseHomeActivity. It routes the My Tickets tab to a fresh tickets
 * fragment and links anonymous tickets to the account after a session change while logged in. It
 * also turns deep links into wallet, account or ticket-purchase navigation. Links are checked
 * against the wallet, account and buy-tickets paths in that order; a matched link is reported to
 * Adjust and cleared from the intent so the same intent does not trigger it again. Purchases open
 * either a tokenised web URL or the native PlayActivity, depending on the buy-online view model.
 */
package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import nl.delotto.lotto.R
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel
import app.tickets.MyTicketsFragment
import app.wallet.WalletFragment

class HomeActivity : BaseHomeActivity() {
    companion object HomeIntentFactory {
        /**
         * SelectMyTickets comes from the caller, while SelectAccount is always set to false here.
         */
        fun createIntent(context: Context, selectMyTickets: Boolean): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("SelectMyTickets", selectMyTickets)
            intent.putExtra("SelectAccount", false)
            return intent
        }
    }

    /**
     * Created lazily on first use through the app's view model factory and scoped to this
     * activity; the buy-online model below works the same way.
     */
    private val productOrdersViewModel: ProductOrdersViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ProductOrdersViewModel::class.java)
    }

    private val buyOnlineViewModel: BuyOnlineViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(BuyOnlineViewModel::class.java)
    }

    /**
     * My Tickets clears the back stack, shows a new MyTicketsFragment and consumes the selection;
     * every other item falls through to the base handling.
     */
    override fun onNavigationItemSelected(itemId: Int): Boolean {
        if (itemId == R.id.navigation_my_tickets) {
            clearBackStack()
            showFragment(MyTicketsFragment())

            return true
        }

        return super.onNavigationItemSelected(itemId)
    }

    /**
     * Overrides the base hook with no action.
     */
    override fun refreshState() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The session observer is registered only when the home feature is not disabled.
        if (!homeViewModel.feature.disabled) {
            homeViewModel.sessionState.observe(
                this,
                Observer {
                    // Tickets are associated only when the session changed and a user is logged in
                    // afterwards.
                    if (it == HomeSessionViewModel.SessionState.SessionChanged && homeViewModel.sessionService.isLoggedIn()) {
                        productOrdersViewModel.associateAnonymousTickets()
                    }
                },
            )
        }
    }

    override fun handleDefaultIntent(intent: Intent) {
        // Matching is a case-sensitive substring test on the whole URI string, so a URI that
        // contains several paths goes to the first branch that matches.
        if (intent.data?.toString()?.contains(getString(R.string.walletPath), false) == true) {
            Adjust.appWillOpenUrl(intent.data, this)
            intent.data = null
            // Moves the bottom navigation to the account tab before the wallet fragment is shown
            // over it.
            binding.bottomNavigationView.selectedItemId = R.id.navigation_account

            showFragmentWithAnimation(WalletFragment(), 1)
        } else if (intent.data?.toString()?.contains(getString(R.string.accountPath), false) == true) {
            Adjust.appWillOpenUrl(intent.data, this)
            intent.data = null
            binding.bottomNavigationView.selectedItemId = R.id.navigation_account
        } else if (intent.data?.toString()?.contains(getString(R.string.buyTicketsPath), false) == true) {
            // Kept in a local before intent.data is cleared so that the query parameters can still
            // be read.
            val data = intent.data
            Adjust.appWillOpenUrl(data, this)
            intent.data = null

            // Missing or non-numeric values fall back to tc 1, dc 0 and xl false; toBoolean is
            // true only for "true" in any case, so xl=yes gives false.
            val ticketCount: Int = data?.getQueryParameter("tc")?.toIntOrNull() ?: 1
            val daysCount = data?.getQueryParameter("dc")?.toIntOrNull() ?: 0
            val isOfferXl: Boolean = data?.getQueryParameter("xl")?.toBoolean() ?: false
            val campaignParam: String? = data?.getQueryParameter("campaign")

            if (buyOnlineViewModel.isOnlineDisabled) {
                // web
                val utmData = UtmData.fromUri(data)
                // A days count of 0 becomes one draw for the web flow, while the native flow
                // receives the raw 0.
                val drawCount = if (daysCount != 0) daysCount else 1
                val url = "${buyOnlineViewModel.baseUrl}/loten-kopen/getallen-kiezen?xl=$isOfferXl&dc=$drawCount&tc=$ticketCount"
                // For example, tc=2, no dc, xl=true and campaign=summer give
                // ".../getallen-kiezen?xl=true&dc=1&tc=2&campaign=summer&utm_medium=app".
                val urlWithCampaign = (if (campaignParam != null) "$url&campaign=${Uri.encode(campaignParam)}" else url) + "&utm_medium=app"
                // Each UTM value is appended, URL-encoded, only when the link carries it, so the
                // URL simply ends at utm_medium when there are none.
                var utmParams = utmData.campaign?.let { "&utm_campaign=${Uri.encode(it)}" } ?: ""
                utmData.source?.let { utmParams += "&utm_source=${Uri.encode(it)}" }
                utmData.term?.let { utmParams += "&utm_term=${Uri.encode(it)}" }
                utmData.content?.let { utmParams += "&utm_content=${Uri.encode(it)}" }
                buyOnlineViewModel.openUrlWithToken(this, urlWithCampaign + utmParams, true)
            } else {
                // native
                startActivity(PlayActivity.IntentFactory.createIntent(this, ticketCount, daysCount, campaignParam, isOfferXl))
            }
        }
    }
}

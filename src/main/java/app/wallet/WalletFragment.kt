/*
 * Runs the wallet screen by binding a wallet view model and an age-verification view model to the
 * layout and turning their events into navigation. Clicks are tracked, then open the deposit
 * screen, toggle bonus info, or open the payout or transaction links with a token. A change in
 * account status refreshes the age-verification state, whose dismiss event starts age
 * verification. A reset event leaves the screen, and errors go to a shared observer.
 */
package app.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.profile.ErrorObserver
import app.databinding.FragmentWalletBinding
import app.lotto.extensions.onClickTracked
import app.ui.common.NavigationClickListener
import app.session.AnalyticsService.Screen.Wallet
import nl.delotto.lotto.R
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import ui.base.BaseFragment

class WalletFragment : BaseFragment<FragmentWalletBinding>() {

  override val layoutId: Int = R.layout.fragment_wallet

  /**
   * Scoped to this fragment and created on first use without locking; every access shown happens
   * in lifecycle callbacks or click handlers.
   */
  private val walletViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, appComponent.viewModelFactory).get(WalletViewModel::class.java)
  }
  private val settingsVerifyAgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, appComponent.viewModelFactory).get(SettingsVerifyAgeViewModel::class.java)
  }

  override fun onResume() {
    super.onResume()
    requireActivity().let { walletViewModel.trackScreen(Wallet) }
    // Runs on every resume, so coming back from the deposit or verification screens reloads the
    // wallet.
    walletViewModel.onRefresh(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.viewModel = walletViewModel
    binding.settingsVerifyAgeViewModel = settingsVerifyAgeViewModel
    binding.toolbarLayout.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 4))
    binding.bonusInfo.onClickTracked(trackingViewModel) {
      // Flips the flag; bonusInfoVisible must already hold a value, because !! throws on null.
      walletViewModel.bonusInfoVisible.value = !walletViewModel.bonusInfoVisible.value!!
    }
    binding.btnTopUpBalance.onClickTracked(trackingViewModel) {
      startActivity(Intent(binding.btnTopUpBalance.context, DepositActivity::class.java))
    }
    // Each account status emission re-reads the verification state so both sections stay in step.
    walletViewModel.accountStatus.observe(viewLifecycleOwner) {
      settingsVerifyAgeViewModel.refreshState()
    }
    settingsVerifyAgeViewModel.dismissEvent.observe(viewLifecycleOwner) {
      // With no context the event is dropped, neither tracked nor launched.
      context?.let {
        settingsVerifyAgeViewModel.trackAgeConfirmation("Wallet")
        startActivity(VerifyAgeActivity.IntentFactory.newIntent(it, false))
      }
    }
    binding.sectionPayout.root.onClickTracked(trackingViewModel) {
      // With a null category, the link still opens but no category is tracked.
      binding.sectionPayout.category?.let { walletViewModel.trackCategory(it) }
      binding.sectionPayout.root.context?.let {
        walletViewModel.openUrlWithToken(it, walletViewModel.configSubject.get().links.payout, showTitle = false)
      }
    }
    binding.sectionTransactions.root.onClickTracked(trackingViewModel) {
      binding.sectionTransactions.category?.let { walletViewModel.trackCategory(it) }
      binding.sectionTransactions.root.context?.let {
        walletViewModel.openUrlWithToken(it, walletViewModel.configSubject.get().links.transactions, showTitle = false)
      }
    }
    walletViewModel.resetEvent.observe(viewLifecycleOwner) {
      activity?.onBackPressed()
    }

    walletViewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this, 1))
  }
}

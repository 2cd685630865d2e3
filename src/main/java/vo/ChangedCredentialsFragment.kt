package vo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ChangedCredentialsBindingBase
import nl.delotto.lotto.R
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changedcredentials.ReturnPinHandler
import ui.base.BaseFragment

/**
 * The notice that the credentials were changed elsewhere; its log-in-again button hands the PIN back to the caller.
 */
class ChangedCredentialsFragment : BaseFragment<ChangedCredentialsBindingBase>() {

    /** Shared with ChangedCredentialsActivity, which stores the PIN in it. */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory()).get(ChangedCredentialsViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_changed_credentials

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonReLogin.setOnClickListener {
            viewModel.resultEvent.value = ChangedCredentialsViewModel.ResultState.Completed
        }
        viewModel.resultEvent.observe(viewLifecycleOwner, ReturnPinHandler(this))
    }
}

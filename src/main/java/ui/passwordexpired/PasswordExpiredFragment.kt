package ui.passwordexpired

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.PasswordExpiredBaseBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredEventHandler
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import ui.base.BaseFragment

/**
 * The password-expired notice: change the password now or later, handled by [PasswordExpiredEventHandler].
 */
class PasswordExpiredFragment : BaseFragment<PasswordExpiredBaseBinding>() {

    /** Shared with PasswordExpiredActivity, which stores the PIN in it. */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory()).get(PasswordExpiredViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_expired_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.events.observe(viewLifecycleOwner, PasswordExpiredEventHandler(this))
    }
}

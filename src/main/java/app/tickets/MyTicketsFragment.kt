package app.tickets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MyTicketsBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.tickets.MyTicketsViewModel
import ui.base.BaseFragment

/**
 * The my-tickets tab of the home screen: binds [MyTicketsViewModel], which loads the player's
 * ticket orders per draw on every resume and then periodically.
 */
class MyTicketsFragment : BaseFragment<MyTicketsBinding>() {

    override val layoutId = R.layout.fragment_my_tickets

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(MyTicketsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }
}

package app.play.overview

import android.content.Intent
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.success.OrderSuccessActivity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlaySubscriptionBinding
import app.tickets.ui.OnIntentListener
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel
import ui.base.BaseFragment

/**
 * Base of the subscription checkout overview: hands the subscription order that PlayActivity passes as "order" to
 * its view model, binds it and fetches what the subscription change amounts to; starts the screens its buttons
 * hand over.
 */
abstract class PlayOverviewSubscriptionFragment : BaseFragment<PlaySubscriptionBinding>(), OnIntentListener {

    override val layoutId: Int = R.layout.dialog_fragment_play_overview_subscription

    val viewModel: PlayOverviewSubscriptionViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[PlayOverviewSubscriptionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.subscriptionOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("order", SubscriptionOrder::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<SubscriptionOrder>("order")!!
        }
        binding.setSubscriptionModel(viewModel)
        viewModel.refreshSubscriptionChange(false)
        binding.nextButton.setOnClickListener { viewModel.placeSubscription(requireArguments().getString("transaction_id")) }
        viewModel.loadingState.observe(viewLifecycleOwner) { status ->
            if (status is OrderStatus.Subscribed) {
                startActivity(Intent(requireContext(), OrderSuccessActivity::class.java).putExtra("key_subscription_created", status.created))
                activity?.finish()
            }
        }
        return binding.root
    }

    /** Starts the screens that the overview's buttons hand over, such as the login. */
    override fun accept(i: Intent) = startActivity(i)
}

/*
 * Fragment listing banks for age verification. It binds the activity-scoped VerifyAgeViewModel,
 * feeds verifyOptions into a VerifyOptionsAdapter, and loads issuers from the player API on every
 * view creation. loadState moves from Loading to Content when the load finishes.
 */
package verifyage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VerifyAgeBinding2
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.session.AnalyticsService
import app.subscription.IdinIssuerMapper
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import ui.base.BaseFragment
import viewmodel.LoadState

class SelectBankVerifyAgeFragment : BaseFragment<VerifyAgeBinding2>() {

    override val layoutId: Int get() {
        return R.layout.fragment_select_bank_to_verify_age
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its state.
     */
    val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory)[VerifyAgeViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(AnalyticsService.Screen.SelectBankToVerifyAge)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.verifyAgeViewModel = viewModel

        val adapter = VerifyOptionsAdapter(viewModel)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // With no item animator, list updates from submitList show no change animations.
            this.itemAnimator = null
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // if the fragment lives on.
        viewModel.verifyOptions.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })

        //Get banks to list
        viewModel.loadState.value = LoadState.Loading
        // Because onErrorReturn follows map, a failure in fetching or mapping reaches onSuccess as
        // an empty list, which replaces verifyOptions and ends loading; the subscription is added
        // to the view model's disposables.
        viewModel.disposables += viewModel.repository.playerApi.getIdinIssuers()
            .singleSubscribeOnObserveOnMain()
            .map(IdinIssuerMapper)
            .onErrorReturn { emptyList() }
            .subscribeBy(
                onError = {
                    viewModel.loadState.value = LoadState.Content
                },
                onSuccess = {
                    viewModel.loadState.value = LoadState.Content
                    viewModel.verifyOptions.value = it
                }
            )
    }
}

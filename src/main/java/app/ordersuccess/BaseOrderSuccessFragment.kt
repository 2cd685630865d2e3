/*
 * Shows the ordered tickets after a lottery order, in a list that can be expanded and collapsed.
 * The fragment binds to an activity-scoped OrderSuccessViewModel and fills a TicketAdapter from
 * its tickets stream. Height changes go through animateHeight, which measures the list at full
 * content height and animates between 1 pixel and that height. The running animator is kept in the
 * list's tag so the next call can cancel it. When the close event fires, the home screen opens
 * with the ticket overview selected and the current task's stack is finished.
 */
package app.ordersuccess

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrderSuccessBinding
import app.lotto.extensions.setTrackedClickListener
import app.play.overview.HeightAnimationListener
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.success.OrderSuccessViewModel
import ui.base.BaseFragment

/**
 * The success screen displayed to the customer after a successful lottery order
 */
abstract class BaseOrderSuccessFragment : BaseFragment<OrderSuccessBinding>() {

    override val layoutId: Int = R.layout.activity_order_success

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; first access
     * must come after attach because requireActivity throws otherwise.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(
                OrderSuccessViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        val adapter = TicketAdapter()

        binding.resultList.layoutManager = LinearLayoutManager(binding.resultList.context)
        binding.resultList.adapter = adapter
        binding.resultList.setHasFixedSize(true) // This view's size does not depend on its contents
        binding.resultList.itemAnimator = null

        // A single ticket expands the list; several tickets collapse it until the summary is
        // tapped.
        viewModel.tickets.observe(viewLifecycleOwner) { tickets ->
            val isSingleTicket = viewModel.hasSingleTicket.value ?: false
            animateHeight(isSingleTicket)
            adapter.submitList(tickets)
        }

        // isBusy serves as the expanded flag: a single ticket always expands, otherwise each tap
        // flips it, so busy true becomes false and collapses.
        binding.summaryLayout.setTrackedClickListener(
            clickListener = {
                val shouldExpand = viewModel.hasSingleTicket.value == true || viewModel.isBusy.value != true
                viewModel.isBusy.value = shouldExpand
                animateHeight(shouldExpand)
            },
            viewModel = trackingViewModel
        )

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // A detached fragment has no activity, so the close event is dropped.
            activity?.let {
                startActivity(
                    HomeActivity.HomeIntentFactory.createIntent(
                        context = it,
                        selectMyTickets = true,
                    ),
                )
                // Finishes this activity and the ones below it with the same affinity, leaving the
                // freshly started home screen alone.
                it.finishAffinity()
            }
        }
    }

    private fun animateHeight(shouldExpand: Boolean) {
        with(binding) {
            val currentAnimator = resultList.tag
            // Cancelling the previous animator stops two animations from writing the height at
            // once.
            if (currentAnimator is ValueAnimator) currentAnimator.cancel()

            // The list is measured at the promo layout's width with no height limit, so
            // measuredHeight is the full height of all rows.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                promoLayout.width,
                View.MeasureSpec.EXACTLY,
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            resultList.measure(widthSpec, heightSpec)
            val endSize = resultList.measuredHeight

            if (shouldExpand) {
                // Starts at 1 rather than 0 and runs 300 ms; the animator is stored in the tag so
                // a later call can cancel it.
                val animator = ValueAnimator.ofInt(1, endSize).apply {
                    addUpdateListener(HeightAnimationListener(this@BaseOrderSuccessFragment, 1))
                    duration = 300
                    start()
                }

                resultList.visibility = View.VISIBLE
                resultList.tag = animator
            } else {
                // Also made visible on collapse so the shrinking animation can be seen.
                resultList.visibility = View.VISIBLE

                val animator = ValueAnimator.ofInt(endSize, 1).apply {
                    addUpdateListener(ResultsCollapseListener(this@BaseOrderSuccessFragment))
                    duration = 300
                    start()
                }
                resultList.tag = animator
            }
        }
    }
}

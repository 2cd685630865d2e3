/*
 * Ticket step of the play overview: it lists tickets from the view model and expands or collapses
 * that list when the summary is tapped. Taps toggle viewModel.processing, and its observer
 * animates the list height. The running ValueAnimator is kept in the list's tag so the next toggle
 * can cancel it first.
 */
package app.play.overview

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.lotto.extensions.setOnClickWithTracking
import app.ordersuccess.TicketAdapter

class TicketFragment : PlayOverviewSubscriptionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.stepBinding.toolbar.setNavigationOnClickListener(OverviewBackListener(this))
        binding.agreeCheck.setOnClickListener(LoginClickListener(this, 1))

        val adapter = TicketAdapter()
        binding.optionList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setHasFixedSize(true)
            // Item animations are turned off, so list updates from submitList appear without
            // per-item animation while the height animates.
            itemAnimator = null
        }
        viewModel.tickets.observe(
            viewLifecycleOwner, Observer {
                adapter.submitList(it)
            }
        )

        // Flips processing; a null value counts as false, so the first tap sets it to true.
        setOnClickWithTracking(
            binding.summaryContainer,
            { viewModel.processing.value = viewModel.processing.value != true },
            trackingViewModel
        )
        viewModel.processing.observe(
            viewLifecycleOwner,
            Observer { processing ->
                val expanded: Boolean = processing
                binding.optionList.apply {
                    // A running animation is kept in the view's tag
                    val animator = tag as? ValueAnimator
                    // Cancelling first stops two animators from driving the list at once when the
                    // user taps quickly.
                    animator?.cancel()
                    // Measures the list at the step body's width; expandedHeight below is read
                    // from this measurement.
                    measure(
                        /* widthSpec = */ View.MeasureSpec.makeMeasureSpec(
                            /* size = */ binding.stepBody.width,
                            /* mode = */ View.MeasureSpec.EXACTLY
                        ),
                        /* heightSpec = */ View.MeasureSpec.makeMeasureSpec(
                            /* size = */ 0,
                            /* mode = */ View.MeasureSpec.EXACTLY
                        )
                    )
                    val compactHeight = 1
                    val expandedHeight = measuredHeight
                    // Expanding animates from compactHeight to expandedHeight with the
                    // icon-and-fade listener. Collapsing runs the reverse range with
                    // TicketHideListener. Each animation lasts 300 ms.
                    if (expanded) {
                        ValueAnimator.ofInt(compactHeight, expandedHeight).apply {
                            addUpdateListener(TicketAnimationListener(this@TicketFragment, 0))
                            duration = 300L
                            start()
                        }.also { tag = it }
                        visibility = View.VISIBLE
                    } else {
                        // The list is made visible before collapsing as well, so the hide
                        // animation is seen on screen.
                        visibility = View.VISIBLE
                        ValueAnimator.ofInt(expandedHeight, compactHeight).apply {
                            addUpdateListener(TicketHideListener(this@TicketFragment))
                            duration = 300L
                            start()
                        }.also { tag = it }
                    }
                }
            }
        )

        return binding.root
    }
}

/*
 * Extends the order success screen for direct play orders with a second ticket list, the draw
 * label and subscription-aware text. The base setup runs first, then this class loads draws into
 * the shared DrawSelectionViewModel and binds it to the layout. The price text is split by order
 * type: the draws observer writes the draw label for one-off orders, and an
 * OrderSuccessTextUpdater writes the start date for subscriptions. That updater is rebuilt for
 * each new draw count. Message events open a URL with a token, and the items list animates through
 * this class's own animateHeight.
 */
package app.ordersuccess

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lotto.extensions.setTrackedClickListener
import app.play.DrawSelectionViewModel
import app.play.overview.HeightAnimationListener
import app.play.overview.ItemsExpandListener

class DirectPlayOrderSuccessFragment : BaseOrderSuccessFragment() {

    private val drawSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(
            DrawSelectionViewModel::class.java,
        )
    }

    private var textUpdater: OrderSuccessTextUpdater? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws must be loaded before the draws observer below has anything to report.
        drawSelectionViewModel.loadDraws(0)
        binding.setOrder(drawSelectionViewModel)

        val adapter = TicketAdapter()

        binding.itemsList.layoutManager = LinearLayoutManager(binding.itemsList.context)
        binding.itemsList.adapter = adapter
        binding.itemsList.setHasFixedSize(true) // This view's size does not depend on its contents
        binding.itemsList.itemAnimator = null

        // The base class already feeds resultList, so this second observer fills itemsList from
        // the same tickets.
        viewModel.tickets.observe(viewLifecycleOwner) { tickets ->
            val isSingleTicket = viewModel.hasSingleTicket.value ?: false
            animateHeight(isSingleTicket)
            adapter.submitList(tickets)
        }

        // A missing drawCount counts as 0, and -1 is clamped to 0, so the label then reports zero
        // draws.
        drawSelectionViewModel.draws.observe(viewLifecycleOwner) { items ->
            val drawCount = viewModel.drawCount.value ?: 0
            // drawCount is clamped to 0..items.size. For example, 5 draws with
            // drawCount 3 keeps the first 3.
            val relevantDraws = items?.let { it.subList(0, drawCount.coerceIn(0, it.size)) }

            // The !! throws if the subscription flag has no value yet; subscription orders get
            // their priceView text from OrderSuccessTextUpdater instead.
            if (!viewModel.isSubscriptionOrder.value!!) {
                binding.priceView.text =
                    drawSelectionViewModel.getDrawLabel(requireContext(), relevantDraws?.size ?: 0)
            }
        }

        // Only one updater is kept in textUpdater at a time, and a draw count of -1 leaves none
        // registered.
        viewModel.drawCount.observe(viewLifecycleOwner) { drawCount ->
            textUpdater?.let { viewModel.isSubscriptionOrder.removeObserver(it) }
            textUpdater = null
            if (drawCount != -1) {
                val updater = OrderSuccessTextUpdater(
                    fragment = this@DirectPlayOrderSuccessFragment,
                    drawCount = drawCount,
                )
                textUpdater = updater
                viewModel.isSubscriptionOrder.observe(viewLifecycleOwner, updater)
            }
        }

        // isLoading serves as this list's expanded flag: a single ticket always expands, otherwise
        // each tap flips the state.
        binding.itemsLayout.setTrackedClickListener(
            clickListener = {
                val shouldExpand = viewModel.hasSingleTicket.value == true || viewModel.isLoading.value != true
                viewModel.isLoading.value = shouldExpand
                animateHeight(shouldExpand)
            },
            viewModel = trackingViewModel,
        )

        viewModel.messageEvent.observe(viewLifecycleOwner) { url ->
            val context = context
            // The URL is skipped when the fragment is detached or the event has no URL.
            if (context != null && url != null) {
                viewModel.openUrlWithToken(context, url, true, true)
            }
        }
    }

    /**
     * The base animateHeight is private, so this separate copy drives itemsList while the base one
     * keeps driving resultList.
     */
    private fun animateHeight(isExpanded: Boolean) {
        with(binding) {
            val currentAnimator = itemsList.tag
            if (currentAnimator is ValueAnimator) currentAnimator.cancel()

            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                promoLayout.width,
                View.MeasureSpec.EXACTLY,
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            itemsList.measure(widthSpec, heightSpec)
            val endSize = itemsList.measuredHeight

            // Expanding uses ItemsExpandListener and collapsing uses HeightAnimationListener with
            // argument 2, both over 300 ms between 1 and the measured height.
            if (isExpanded) {
                val animator = ValueAnimator.ofInt(1, endSize).apply {
                    addUpdateListener(ItemsExpandListener(this@DirectPlayOrderSuccessFragment, 1))
                    duration = 300
                    start()
                }

                itemsList.visibility = View.VISIBLE
                itemsList.tag = animator
            } else {
                itemsList.visibility = View.VISIBLE

                val animator = ValueAnimator.ofInt(endSize, 1).apply {
                    addUpdateListener(HeightAnimationListener(this@DirectPlayOrderSuccessFragment, 2))
                    duration = 300
                    start()
                }
                itemsList.tag = animator
            }
        }
    }
}

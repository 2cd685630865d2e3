/*
 * Shows an order overview before checkout, filled from fragment arguments, and warns the user as
 * sales closing approaches. onCreateView copies the order, draws and tickets into the shared
 * PlayOverviewViewModel, binds the layout, and observes order status, checkout text and errors.
 * Depending on the closing date, it either starts a countdown at once or posts a SalesClosedTask
 * for later. onDestroy cancels both, so neither runs after the fragment is gone. Subclasses supply
 * the checkout action and the sales-closed reaction.
 */
package app.play.overview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.m_2
import androidx.activity.n_2
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayOverviewBinding
import app.error.ApiError
import app.format.FormatUtils
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.utcTimeInSeconds
import app.play.PlayActivity2
import app.session.AnalyticsService.Action
import ui.base.BaseFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity
import org.threeten.bp.ZonedDateTime
import java.util.UUID

abstract class PlayOverviewFragment : BaseFragment<PlayOverviewBinding>() {

    private var salesClosedTask: SalesClosedTask? = null
    private var countDownTimer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())

    override val layoutId: Int = R.layout.dialog_fragment_play_overview

    /**
     * Created on first access and scoped to this fragment; SalesClosedTimer also reads it through
     * the fragment.
     */
    val viewModel: PlayOverviewViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory
        ).get(PlayOverviewViewModel::class.java)
    }

    abstract fun onSalesClosed()

    /**
     * Called from the secondary button's click with the transaction id argument, which may be
     * null.
     */
    abstract fun startCheckOut(button: AppCompatButton, sessionId: String?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val transactionId = requireArguments().getString("transaction_id", null)
        // On API 33 and later the typed overload is used; on older versions the safe cast turns a
        // wrong type into null, and then no timer is set up.
        val date: ZonedDateTime? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                "sales_closed_date_string",
                ZonedDateTime::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(
                "sales_closed_date_string"
            ) as? ZonedDateTime
        }
        // Bundle.getLong gives 0 when the key is absent.
        val checkoutTimerWarning =
            requireArguments().getLong("sales_closed_warning_seconds")
        // The order and its draws as PlayActivity.openOverview passed them.
        viewModel.order = m_2.h(requireArguments()) as ProductOrder
        @Suppress("UNCHECKED_CAST")
        viewModel.draws = n_2.e(requireArguments()) as List<Draw>
        // The view model's LiveData is seeded from the order; XL counts as selected if at least
        // one ticket has an add-on.
        viewModel.tickets.value = viewModel.order.tickets
        viewModel.quantity.value = viewModel.order.numberOfDraws
        viewModel.ticketPriceXlSelected.value = viewModel.order.tickets.any { it.addOn }
        binding = PlayOverviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PlayOverviewFragment.viewModel
            // binding.secondaryButton is read when the button is clicked, not when the listener is
            // attached.
            secondaryButton.setTrackedClickListener(
                { startCheckOut(binding.secondaryButton, transactionId) },
                this@PlayOverviewFragment.viewModel
            )
        }

        viewModel.statusLiveData.observe(viewLifecycleOwner) { orderStatus ->
            when (orderStatus) {
                is OrderStatus.AllOk -> viewModel.trackEvent(Action.BUY_FINISHED)
                is OrderStatus.InsufficientBalance -> viewModel.trackEvent(Action.INSUFFICIENT_FUNDS)
                is OrderStatus.Ordered -> {
                    viewModel.trackPurchase(
                        requireContext(),
                        orderStatus.productOrder.productOrderId,
                        orderStatus.order,
                        orderStatus.productOrder
                    )

                    val intent = Intent(
                        requireContext(),
                        OrderSuccessActivity::class.java
                    ).apply {
                        // The extra is added only when a product order exists.
                        if (orderStatus.productOrder != null) {
                            putExtra("key_order_created", orderStatus.productOrder)
                        }
                    }
                    startActivity(intent)
                    // Finishing the host activity keeps the overview from staying beneath the
                    // success screen.
                    activity?.finish()
                }
                else -> {}
            }
        }

        date?.let {
            // A closing date that has already passed schedules nothing.
            if (it >= ZonedDateTime.now()) {
                val millis =
                    (it.toEpochSecond().utcTimeInSeconds() - checkoutTimerWarning) * 1000L
                // A negative value means the warning window has already begun. For example, a
                // converted value of 120 with a 300-second warning gives millis = -180000 and
                // timerMillis = 120000, which starts a two-minute countdown. A converted value of
                // 600 gives 300000, which becomes the post delay.
                if (millis < 0) {
                    val timerMillis = millis + (checkoutTimerWarning * 1000)
                    if (timerMillis >= 0) {
                        viewModel.discountCode.setValue(
                            getSalesClosedMessage(timerMillis)
                        )
                        countDownTimer = SalesClosedTimer(timerMillis, this).apply { start() }
                    }
                } else {
                    // Any earlier task is removed first, so only one stays pending on the handler.
                    salesClosedTask?.let { runnable -> handler.removeCallbacks(runnable) }
                    salesClosedTask = SalesClosedTask(checkoutTimerWarning, this)
                    handler.postDelayed(salesClosedTask!!, millis)
                }
            }
        }

        viewModel.checkoutText.observe(viewLifecycleOwner) {
            it?.let {
                binding.secondaryButton.announceForAccessibility(it)
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            it?.let {
                binding.secondaryButton.announceForAccessibility(it.errorMessage)
                // Generate new session id in case of rollback
                val errorModel = (it as? ApiError)?.errorModel
                // Only a host of type PlayActivity2 gets a new session id; with any other host the
                // cast gives null and nothing changes.
                if (errorModel?.rollbackScheduled == true) {
                    (activity as? PlayActivity2)?.playViewModel?.apply {
                        sessionId = UUID.randomUUID().toString()
                    }
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                binding.errorView.announceForAccessibility(it)
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the timer and the posted task matters because getSalesClosedMessage calls
        // requireContext, which throws once the fragment is detached.
        countDownTimer?.cancel()
        countDownTimer = null

        salesClosedTask?.let { handler.removeCallbacks(it) }
    }

    /**
     * For example, 120000 ms becomes "2:00" and 3723000 ms becomes "1:02:03". Hours are taken
     * modulo 24.
     */
    fun getSalesClosedMessage(millis: Long) =
        requireContext().getString(
            R.string.buy_warnings_sales_dialog_will_close,
            FormatUtils.formatDuration(millis)
        )
}

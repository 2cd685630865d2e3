/*
 * Shows the result of a deposit. It reads the OrderStatus that DepositActivity passes in. For a
 * balance update, it writes the added amount and the new balance, converted from cents, into the
 * SupportViewModel bound to the layout. In every case it then posts a DepositSuccessRunnable with
 * the status, which may be null, to run five seconds later.
 */
package nl.jalsatra.android.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import app.databinding.ImageTextBinding
import app.format.formatPrice
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.OrderStatus
import app.payment.ui.SupportViewModel
import app.payment.ui.CompatExtras

class DepositSuccessActivity : BaseActivity<ImageTextBinding>() {

    override val layoutId: Int get() {
        return R.layout.activity_deposit_success
    }

    /**
     * Created lazily, so the ViewModel is first fetched when onCreate assigns it to the binding,
     * after super.onCreate has run.
     */
    private val viewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory).get(SupportViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val orderStatus: OrderStatus?
        binding.dataItem = viewModel

        val intent = intent
        // API 33 and up read the extra through CompatExtras; older versions use getParcelableExtra
        // with the key that DepositActivity writes. The safe cast gives null when the extra is
        // missing or of another type, and then no text is set.
        orderStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatExtras.getOrderStatus(intent) as? OrderStatus
        } else {
            intent.getParcelableExtra<Parcelable>("ORDER_STATUS_KEY") as? OrderStatus
        }

        when {
            orderStatus is OrderStatus.BalanceUpdated -> {

                // A zero amount leaves the text unset; otherwise cents become units, e.g. 1250
                // becomes 12.5 before formatPrice.
                if (orderStatus.cents != 0) {
                    viewModel.imageText.value = getString(
                        R.string.deposit_success_added_balance,
                        orderStatus.cents.div(100.0).formatPrice(),
                    )
                }

                // The balance line follows the same rule: it is left unset when the balance is
                // zero.
                if (orderStatus.balanceCents != 0) {
                    viewModel.balanceText.value =
                        orderStatus.balanceCents.div(100.0).formatPrice()
                }
            }
        }

        binding.root.postDelayed(
            DepositSuccessRunnable(
                orderStatus,
                this,
            ),
            5000L,
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

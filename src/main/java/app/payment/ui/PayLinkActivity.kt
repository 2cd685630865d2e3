package app.payment.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import app.databinding.DepositBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositViewModel
import ui.base.BaseActivity

/**
 * Base of the deposit screen (activity_deposit): the amount entry, the bank's return link
 * (.../success|error|reject?id=) and the order status a payment ends in, which the subclass acts on.
 */
abstract class PayLinkActivity : BaseActivity<DepositBinding>() {

    override val layoutId: Int = R.layout.activity_deposit

    val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[DepositViewModel::class.java]
    }

    abstract fun onOrderStatusChanged(status: OrderStatus)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.amountField.setOnEditorActionListener(EditorActionHandler(this))
        binding.amountField.onFocusChangeListener = FocusChangeHandler(this)
        viewModel.orderStatus.observe(this) { it?.let(::onOrderStatusChanged) }
        // The order that the balance falls short for, when the deposit comes from a purchase.
        val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PRODUCT_ORDER_KEY", ProductOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Parcelable>("PRODUCT_ORDER_KEY") as? ProductOrder)
        }
        viewModel.loadDepositData(order)
    }
}

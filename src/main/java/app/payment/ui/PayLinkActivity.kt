package app.payment.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import alert.AlertManager
import alert.DefaultExclamationAlertModel
import app.lotto.extensions.BrowserUtils
import nl.jalsatra.android.core.api.payment.PaymentOption
import app.databinding.DepositBinding
import app.databinding.DepositBinding2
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
        // Once loaded, the bank's return link (the intent's data) is handled against the cached deposit.
        viewModel.loaded.observe(this, ResultObserver(this, 0))
        // The order that the balance falls short for, when the deposit comes from a purchase.
        val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PRODUCT_ORDER_KEY", ProductOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Parcelable>("PRODUCT_ORDER_KEY") as? ProductOrder)
        }
        viewModel.loadDepositData(order)
        listOf(binding.radioButtonOne, binding.radioButtonTwo, binding.radioButtonThree, binding.radioButtonFour, binding.radioButtonFive)
            .forEachIndexed { index, radio -> radio.setOnClickListener { viewModel.selectOption(index) } }
        binding.amountField.doAfterTextChanged { viewModel.setAmount((it.toString().toIntOrNull() ?: 0) * 100) }
        viewModel.amountError.observe(this) { binding.amountLayout.error = it?.errorMessage }
        viewModel.error.observe(this) { error ->
            error?.let { AlertManager.showAlert(this, DefaultExclamationAlertModel(it.errorTitle, it.errorMessage), false) }
        }
        viewModel.paymentOptions.observe(this) { options ->
            binding.methodList.layoutManager = LinearLayoutManager(this)
            binding.methodList.adapter = PaymentOptionsAdapter(options) { selectedOption = it }
        }
        // The pay step: the bank's payment page opens outside the app and comes back through the return link.
        (binding as DepositBinding2).depositDone.container.setOnClickListener { selectedOption?.let(viewModel::deposit) }
        viewModel.walletDeposit.observe(this) { deposit ->
            deposit?.redirectUrl?.let { BrowserUtils.openUrl(this, it, false) }
        }
    }

    /** The bank picked in the payment methods list. */
    private var selectedOption: PaymentOption? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Back from the bank with the back button (its return link opens a new screen): a reload shows the payment unfinished.
        if (viewModel.walletDeposit.value != null) viewModel.loadDepositData(viewModel.productOrder)
    }
}

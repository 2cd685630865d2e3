/*
 * One LiveData observer class serves three screens and picks its behavior from the kind given at
 * construction. Kind 0 reacts to a deposit screen's ready flag by reading the payment-return URI
 * and driving the view model through purchase, balance update or verification. Kind 1 shows or
 * dismisses alerts on ForgotPasswordActivity from an Error value. Any other kind does the same for
 * PinEntryFragment, with extra routing. Each branch casts target unchecked, so target must match
 * kind.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import app.subscription.CacheStore;
import app.subscription.ProductOrderRepository;
import app.lotto.extensions.AccessibilityUtils;
import app.lotto.extensions.ReactiveExtensionsKt;
import alert.AlertManager;
import alert.PlainExclamationAlertModel;
import app.lottery.ui.ConsumerDispatcher;
import errors.ErrorHandler;
import errors.ErrorMapper;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.payment.Transaction;
import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.payment.DepositViewModel;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity;
import nl.jalsatra.android.user.pin.PinEntryFragment;

public final class ResultObserver implements Observer {

    public final int kind;

    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        int i2 = this.kind;
        Object target = this.target;
        switch (i2) {
            case 0:
                PayLinkActivity this$0 = (PayLinkActivity) target;
                Boolean ready = (Boolean) object;
                // A null value also passes this check; only an explicit false stops the flow.
                if (!Objects.equals(ready, Boolean.FALSE)) {
                    Uri data = this$0.getIntent().getData();
                    // Both the id query parameter and the last path segment of the launching
                    // intent's data URI are required, and if either is absent nothing happens.
                    // E.g. a path ending in success with id=42 gives queryParameter 42 and
                    // lastPathSegment success.
                    String queryParameter = data != null ? data.getQueryParameter("id") : null;
                    Uri data2 = this$0.getIntent().getData();
                    String lastPathSegment = data2 != null ? data2.getLastPathSegment() : null;
                    if (queryParameter != null && lastPathSegment != null) {
                        DepositViewModel viewModel = this$0.getViewModel();
                        MutableLiveData<Error> errorData = viewModel.getError();
                        // Any earlier error is cleared before this result is processed.
                        errorData.setValue(null);
                        CacheStore cacheStore = viewModel.getWalletRepository();
                        Transaction transaction = (Transaction) cacheStore.get("payment_transaction", Transaction.class);
                        // The cached transaction counts only when its id equals the id from the
                        // URI. Otherwise the transaction LiveData becomes null and the rest is
                        // skipped.
                        Transaction transaction2 = Objects.equals(transaction != null ? transaction.getId() : null, queryParameter) ? transaction : null;
                        MutableLiveData<Transaction> transactionData = viewModel.getTransaction();
                        transactionData.setValue(transaction2);
                        Transaction transaction3 = transactionData.getValue();
                        if (transaction3 != null) {
                            viewModel.setProductOrder(transaction3.getProductOrder());
                            ArrayList<Integer> amounts = viewModel.getOptionAmounts().getValue();
                            if (amounts != null) {
                                // Preselects the option whose amount equals the transaction
                                // amount. indexOf gives -1 when none matches, and that is passed
                                // on unchanged.
                                viewModel.selectOption(amounts.indexOf(transaction3.getAmount()));
                            }
                            // For error or reject, an Error is built from localized strings with
                            // the segment as its status, then reported and published. Because
                            // these segments are not success, the verification branch below still
                            // runs afterwards.
                            if (Objects.equals(lastPathSegment, "error") ? true : Objects.equals(lastPathSegment, "reject")) {
                                ErrorMapper errorMapper = viewModel.getErrorMapper();
                                PaymentResultStatus status = new PaymentResultStatus(lastPathSegment);
                                Context context = errorMapper.context;
                                String string = context.getString(R.string.deposit_payment_status_error_message);
                                Error error = new Error(status, string, context.getString(R.string.deposit_payment_status_error_title));
                                errorMapper.report(error);
                                errorData.setValue(error);
                            }
                            CompositeDisposable disposables = viewModel.disposables;
                            ProductOrderRepository productOrderRepository = viewModel.getProductOrderRepository();
                            // Only the success segment leads to a purchase, and only when the
                            // transaction carries a product order. Without an order, a
                            // BalanceUpdated status with the transaction amount and current wallet
                            // balance is posted instead.
                            if (Objects.equals(lastPathSegment, "success")) {
                                ProductOrder productOrder = transaction3.getProductOrder();
                                if (productOrder != null) {
                                    viewModel.setProductOrder(productOrder);
                                    String sessionId = productOrderRepository.getUserSession().getAccessToken();
                                    // A missing access token throws here, before any purchase
                                    // request is made.
                                    Objects.requireNonNull(sessionId);
                                    // The subscription joins the view model's CompositeDisposable
                                    // so it can be disposed with its other subscriptions. The
                                    // purchase goes to PurchaseErrorHandler on failure and
                                    // PurchaseSuccessHandler on success.
                                    disposables.add(
                                            SubscribersKt.subscribeBy(
                                                    ReactiveExtensionsKt.singleSubscribeOnObserveOnMain(
                                                            productOrderRepository.getApiService().purchase(sessionId, queryParameter, productOrder)),
                                                    new PurchaseErrorHandler(viewModel),
                                                    new PurchaseSuccessHandler(viewModel, queryParameter, productOrder)));
                                } else {
                                    OrderStatus.BalanceUpdated updated = new OrderStatus.BalanceUpdated(transaction3.getAmount(), (int) viewModel.getWalletBalance());
                                    viewModel.getOrderStatus().setValue(updated);
                                }
                            } else {
                                // Every non-success segment, including error and reject,
                                // revalidates the amount. If the view model holds a product order,
                                // it also re-verifies it, running VerifiedOrderAction on the
                                // success value before VerifySuccessHandler.
                                viewModel.validateAmount(transaction3.getAmount());
                                ProductOrder productOrder2 = viewModel.getProductOrder();
                                if (productOrder2 != null) {
                                    Single verifySingle = productOrderRepository.verifyProductOrder(productOrder2);
                                    VerifiedOrderAction action = VerifiedOrderAction.INSTANCE;
                                    ConsumerDispatcher onSuccess = new ConsumerDispatcher(1, action);
                                    disposables.add(
                                            SubscribersKt.subscribeBy(
                                                    new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(verifySingle, onSuccess),
                                                    new VerifyErrorHandler(viewModel),
                                                    new VerifySuccessHandler(viewModel)));
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                ForgotPasswordActivity this$02 = (ForgotPasswordActivity) target;
                Error error2 = (Error) object;
                // Null means the error was cleared, so any visible alert is animated out. A
                // non-null error is shown as a plain alert with its title and message.
                if (error2 == null) {
                    if (AlertManager.INSTANCE.hasAlertView()) {
                        AlertManager.INSTANCE.animateOutAlerts();
                    }
                } else {
                    AlertManager.INSTANCE.showAlert(this$02, new PlainExclamationAlertModel(error2.getErrorTitle(), error2.getErrorMessage()), false);
                }
                return;
            default:
                Fragment this$03 = (PinEntryFragment) target;
                Error error3 = (Error) object;
                int i5 = PinEntryFragment.NO_TYPE;
                // Null clears alerts as in kind 1. A non-null error is first offered to
                // ErrorHandler.handle, and only when that returns false is it shown: as a toast
                // joining title and message if an accessibility service is on, otherwise as an
                // alert.
                if (error3 == null) {
                    if (AlertManager.INSTANCE.hasAlertView()) {
                        AlertManager.INSTANCE.animateOutAlerts();
                    }
                } else if (!ErrorHandler.handle(error3, this$03.getContext(), true)) {
                    // With accessibility services on, a toast is shown instead of an alert
                    if (AccessibilityUtils.isAccessibilityServiceEnabled(this$03.getContext())) {
                        Toast.makeText(this$03.getContext(), error3.getErrorTitle() + " " + error3.getErrorMessage(), 1).show();
                    } else {
                        // requireActivity throws if the fragment is no longer attached to an
                        // activity.
                        FragmentActivity activity = this$03.requireActivity();
                        AlertManager.INSTANCE.showAlert(activity, new PlainExclamationAlertModel(error3.getErrorTitle(), error3.getErrorMessage()), true);
                    }
                }
                return;
        }
    }
}

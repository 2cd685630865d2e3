/*
 * Runs the age verification flow: a message fragment first, then a bank selection fragment once
 * the view model fires its form event, with the view model's LiveData and single events driving
 * alerts, link opening, closing and success. A stored initiate response opens its redirect URL in
 * the browser. When the activity resumes, it reads the returned intent data, checks it against the
 * transaction stored in the repository and, if they match, sends the result to the player API.
 * onNewIntent must replace the intent so that this check sees the latest redirect.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import alert.AlertManager
import alert.DefaultExclamationAlertModel
import ui.base.BaseActivity
import app.databinding.VerifyAgeBinding
import app.lotto.extensions.BrowserUtils
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import verifyage.IdinVerificationResultHandler
import verifyage.OnDataUpdateFailed
import verifyage.SelectBankVerifyAgeFragment
import verifyage.VerifyAgeMessageFragment

class VerifyAgeActivity : BaseActivity<VerifyAgeBinding>() {

    /**
     * Resolved on first use, which is inside onCreate after super.onCreate, from the app
     * component's factory; the provider keeps one instance across configuration changes.
     */
    private val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(VerifyAgeViewModel::class.java)
    }

    companion object {

        /**
         * Used when the launching intent has no "mandatory_key" extra, which is the case when
         * newIntent gets null.
         */
        const val DEFAULT_FLAG = false
    }

    override val layoutId = R.layout.activity_verify_age

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, VerifyAgeMessageFragment())
            .commit()

        binding.btnClose.setTrackedClickListener({ finish() }, trackingViewModel)
        binding.viewModel = viewModel
        // commitAllowingStateLoss lets the swap run even if the event arrives after state is
        // saved, where commit would throw; the swap may then be lost on restore.
        viewModel.showFormEvent.observe(this, Observer {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, SelectBankVerifyAgeFragment())
                .commitAllowingStateLoss()
        })
        viewModel.finishEvent.observe(this, Observer {
            finish()
        })
        // A link containing the customer service string is replaced by the customer service URL
        // from remote config; any other link opens as given.
        viewModel.linkEvent.observe(this, Observer { link ->
            if (link.contains(getString(R.string.customerService))) {
                BrowserUtils.openUrl(this, viewModel.configSubject.get().links.customerService, true)
            } else {
                BrowserUtils.openUrl(this, link, true)
            }
        })
        viewModel.transactionError.observe(
            this,
            Observer { schedulerError ->
                schedulerError?.let {
                    // Any alert still on screen is animated out first, so the new error alert does
                    // not stack on it.
                    if (AlertManager.hasAlertView()) {
                        AlertManager.animateOutAlerts()
                    }
                    AlertManager.showAlert(
                        this,
                        DefaultExclamationAlertModel(it.errorTitle, it.errorMessage),
                        false
                    )
                }
            }
        )
        viewModel.loadError.observe(
            this,
            Observer { schedulerError ->
                schedulerError?.let {
                    // A load error only clears visible alerts; no alert is shown for it.
                    if (AlertManager.hasAlertView()) {
                        AlertManager.animateOutAlerts()
                    }
                }
            }
        )
        viewModel.idinResponse.observe(
            this,
            Observer { response ->
                response?.let {

                    // Opens the redirect URL of the initiate response with preferInApp false; the
                    // outcome is read from the intent data in onResume.
                    BrowserUtils.openUrl(
                        context = this,
                        redirectUrl = it.redirectUrl.toString(),
                        preferInApp = false
                    )
                }
            })
        viewModel.successEvent.observe(
            this,
            Observer {

                // Finishing after starting the success screen keeps back navigation from returning
                // here.
                val successIntent = VerifyAgeSuccessActivity.IntentFactory.newIntent(this)
                startActivity(successIntent)

                finish()
            })
        // Mandatory only when the extra is true and remote config marks age verification
        // mandatory; a missing extra or a null ageVerification gives false.
        viewModel.mandatory.value = intent.getBooleanExtra(
            "mandatory_key",
            DEFAULT_FLAG
        ) && viewModel.configSubject.get().features.ageVerification?.mandatory == true
    }

    object IntentFactory {

        /**
         * A null mandatory leaves the extra out, so onCreate falls back to DEFAULT_FLAG.
         */
        fun newIntent(context: Context, mandatory: Boolean? = null): Intent {
            val intent = Intent(context, VerifyAgeActivity::class.java)
            mandatory?.let {
                intent.putExtra("mandatory_key", it)
            }
            return intent
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Without setIntent, getIntent would still return the first launch intent and onResume
        // would not see the new data URI.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        val redirectUri: Uri? = intent.data

        // Reset on each resume; the error observer skips null, so this clears the old value
        // without showing anything.
        viewModel.transactionError.value = null

        // An initiate response with no data URI means the user came back without a redirect, so an
        // unfinished error is shown and the response is cleared so the next resume does not repeat
        // it.
        if (viewModel.idinResponse.value != null &&
            redirectUri == null
        ) {
            viewModel.transactionError.value = Error(
                exception = Exception(),
                errorMessage = getString(R.string.verify_age_initiate_unfinished_message),
                errorTitle = getString(R.string.verify_age_initiate_unfinished_title)
            )
            viewModel.idinResponse.value = null
        }

        if (viewModel.idinResponse.value != null &&
            redirectUri != null
        ) {
            // Query parameters "id", "trxid" and "ec" must all be present; if any is missing, the
            // failure is tracked and the initiate error is posted.
            val transactionId = redirectUri.getQueryParameter("id")
            val providerId = redirectUri.getQueryParameter("trxid")
            val status = redirectUri.getQueryParameter("ec")

            viewModel.apply {
                if (transactionId == null || providerId == null || status == null) {

                    viewModel.trackIdinValidation(
                        "mislukt",
                        getString(R.string.verify_age_initiate_unfinished_title)
                    )

                    postInitiateError(this@VerifyAgeActivity)

                } else {

                    // The stored "idin_transaction" is kept only if its id equals the "id"
                    // parameter; otherwise transaction becomes null and nothing further runs on
                    // this resume.
                    transaction.value =
                        repository.get<Transaction>("idin_transaction", Transaction::class.java)?.let {

                            if (it.id == transactionId) it else null
                        }?.also { currTransaction ->

                            if (currTransaction.transactionId == null ||
                                currTransaction.transactionId != providerId ||
                                currTransaction.providerReference == null ||
                                currTransaction.id != status
                            ) {

                                // Reached when the stored transaction has no transactionId, a
                                // transactionId other than "trxid", no providerReference, or an id
                                // other than "ec".
                                trackIdinValidation("mislukt", getString(R.string.verify_age_initiate_unfinished_title))

                                postInitiateError(this@VerifyAgeActivity)

                            } else {

                                // Sends the stored transactionId and providerReference with
                                // provider CM, authorised by the stored access token; the response
                                // arrives through singleSubscribeOnObserveOnMain, with errors
                                // going to OnDataUpdateFailed and success to
                                // IdinVerificationResultHandler.
                                repository.playerApi
                                    .iDinAgeVerificationUpdate(
                                        playerToken = repository.preferences.getAccessToken() ?: "",
                                        iDinTransactionResultRequest = IdinTransactionResultRequest(
                                            transaction = currTransaction.transactionId,
                                            providerReference = currTransaction.providerReference,
                                            provider = IdinTransactionResultRequest.Provider.CM
                                        )
                                    )
                                    .singleSubscribeOnObserveOnMain()
                                    .subscribeBy(
                                        onError = OnDataUpdateFailed(this, this@VerifyAgeActivity),
                                        onSuccess = IdinVerificationResultHandler(
                                            viewModel, currTransaction, this@VerifyAgeActivity
                                        )
                                    )
                            }
                        }
                }
            }
        }
    }
}

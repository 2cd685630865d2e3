package app.auth0

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MaintenanceBinding
import app.login.LoginCallbacks
import app.session.TokenRefreshSuccessHandler
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import config.getAuth0Endpoint
import config.getAuth0Key
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import ui.base.BaseFragment

/**
 * The Auth0 web login (remote config's auth0Login): signs in on the sign-in page, exchanges the token for the app's
 * session and lets the host finish the login; a failure goes to the host as an intent with the error under "error".
 */
class Auth0LoginFragment : BaseFragment<MaintenanceBinding>(), Callback<Credentials, AuthenticationException> {

    override val layoutId: Int = R.layout.fragment_auth0_login

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(Auth0LoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // A disabled login feature shows the maintenance view instead; a recreated screen keeps the running login.
        if (savedInstanceState == null && viewModel.enabled.value?.disabled != true) {
            viewModel.isLoading.value = true
            val environment = viewModel.endpointService.currentEnvironment()
            WebAuthProvider.login(Auth0(environment.getAuth0Key(), environment.getAuth0Endpoint()))
                .start(requireContext(), this)
        }
    }

    override fun onSuccess(result: Credentials) {
        val session = viewModel.sessionService
        viewModel.jwtAuthenticator.loginByToken(result.idToken)
            .flatMap { token ->
                session.accountApi.getAccountDetails(token!!).doOnSuccess(TokenRefreshSuccessHandler(session, token))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::fail, onSuccess = { (activity as? LoginCallbacks)?.onLoginFinished() })
    }

    override fun onFailure(error: AuthenticationException) = fail(error)

    private fun fail(error: Throwable) {
        viewModel.isLoading.value = false
        (activity as? LoginCallbacks)?.launchIntent(Intent().putExtra("error", viewModel.errorMapper.map(error)))
    }
}

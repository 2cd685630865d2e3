package nl.jalsatra.android.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth0.Auth0LoginFragment
import app.databinding.FrameBinding
import app.login.LoginCallbacks
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import logintypes.LoginTypeKeys
import nl.delotto.lotto.R
import nl.jalsatra.android.user.login.LoginNavigator
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import password.ChangePasswordFragment
import timber.log.Timber
import ui.base.BaseActivity
import ui.base.BaseFragment

class FragmentWrapperActivity : BaseActivity<FrameBinding>(), LoginCallbacks {

    override val layoutId: Int = R.layout.activity_fragment_wrapper

    val loginViewModel: LoginNavigator by lazy {
        val loginViewModelFactory = appComponent.viewModelFactory
        ViewModelProvider(this, loginViewModelFactory).get(LoginNavigator::class.java)
    }

    val ageVerificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        navigateAfterLogin()
    }

    companion object {

        fun newIntent(context: Context, type: Int, pinCode: String? = null, message: String? = null): Intent {
            return Intent(context, FragmentWrapperActivity::class.java).apply {
                putExtra("key_type", LoginTypeKeys.toKey(type))
                if (pinCode != null) {
                    putExtra("pin_code", pinCode)
                }
                if (message != null) {
                    putExtra("key_message", message)
                }
            }
        }
    }

    override fun launchIntent(intent: Intent) {
        setResult(42101, intent)
        finish()
    }

    override fun submitPinCode(pinCode: String?, isSuccessful: Boolean) {
        if (isSuccessful) {
            setResult(42100)
            finish()
        } else {
            if ((FeatureFlagRegistry.enableForceOverrideForFeatureFlag(GlobalFeatureFlag.FORCE_PASSWORD_EXPIRED) || loginViewModel.isPasswordExpired()) && pinCode != null) {
                val intent = Intent(this, PasswordExpiredActivity::class.java)
                intent.putExtra("pin_code", pinCode)
                ageVerificationLauncher.launch(intent)
            } else {
                navigateAfterLogin()
            }
        }
    }

    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_holder, fragment)
            .commit()
        ViewCompat.requestApplyInsets(binding.frame)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val loginTypeKey = intent.getStringExtra("key_type")
        val type = LoginTypeKeys.fromKey(loginTypeKey!!)
        val loginMessage = intent.getStringExtra("key_message")
        val storeLogin = loginViewModel.configSubject.value.features.auth0Login

        val fragment: BaseFragment<*>
        val theme: Int = when {
            storeLogin?.isAuth0EnabledViaOps() == true && (type == 4 || type == 1) -> {
                // Auth0 handles both login types when it is enabled
                fragment = Auth0LoginFragment()
                R.style.AppTheme_FragmentWrapper
            }
            type == 1 -> {
                fragment = loginViewModel.createLoginDestination(2, loginMessage)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                } else {
                    @Suppress("DEPRECATION") window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                R.style.AppTheme_FragmentWrapper
            }
            type == 2 -> {
                fragment = PinEntryFragment.Factory.newInstance(3, 1, loginMessage)
                R.style.AppTheme_Fullscreen
            }
            type == 3 -> {
                fragment = PinEntryFragment.Factory.newInstance(4, 1, loginMessage)
                R.style.AppTheme_Fullscreen
            }
            type == 4 -> {
                fragment = loginViewModel.createLoginDestination(3, loginMessage)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                } else {
                    @Suppress("DEPRECATION") window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                R.style.AppTheme_FragmentWrapper
            }
            type == 5 -> {
                if (loginViewModel.configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() == true) {
                    fragment = ChangePasswordFragment.newInstance(
                        null, false
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        window.setDecorFitsSystemWindows(false)
                    } else {
                        @Suppress("DEPRECATION") window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                    R.style.AppTheme_FragmentWrapper_ChangePassword
                } else {
                    fragment = PinEntryFragment.Factory.newInstance(5, 1, loginMessage)
                    R.style.AppTheme_Fullscreen
                }
            }
            type == 6 -> {
                val pinCode = intent.getStringExtra("pin_code") ?: run {
                    Timber.d("We can't change the password if we don't have a pincode")
                    throw Exception()
                }
                fragment = ChangePasswordFragment.newInstance(pinCode, false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                } else {
                    @Suppress("DEPRECATION") window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                R.style.AppTheme_FragmentWrapper_ChangePassword
            }
            else -> throw NoWhenBranchMatchedException()
        }

        setTheme(theme)
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_holder, fragment)
            .commit()
    }

    fun navigateAfterLogin() {
        if (loginViewModel.isAgeVerificationRequired()) {
            val loginTypeKey = intent.getStringExtra("key_type")
            if (loginTypeKey != null && LoginTypeKeys.fromKey(loginTypeKey) == 4) {
                // this login type only starts the age check when it is mandatory
                val requiresAgeCheck = loginViewModel.isAgeVerificationRequired() && loginViewModel.configSubject.value.features.ageVerification?.mandatory == true

                if (requiresAgeCheck) {
                    startActivity(VerifyAgeActivity.newIntent(this, true))
                }
            } else {
                // normal age check flow
                startActivity(VerifyAgeActivity.newIntent(this, false))
            }
        }

        setResult(42100)
        finish()
    }

    /** The screen types [newIntent] takes. */
    object FragmentKey {
        /** The login again after the session ended; Auth0 takes it when enabled. */
        const val RELOGIN_AUTH0 = 4
    }
}

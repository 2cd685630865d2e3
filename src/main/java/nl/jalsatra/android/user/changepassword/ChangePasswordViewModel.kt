/*
 * Keeps the change-password form's state as LiveData. Every field gets a starting value in init,
 * and the login feature is copied from remote config at construction. Edits to newPassword or
 * confirmPassword recompute isPasswordValid, and changes to that flag or to isLoading recompute
 * canSubmit, so canSubmit is true only when nothing is loading and the validation rules pass.
 * currentPassword feeds neither flag.
 */
package nl.jalsatra.android.user.changepassword

import provider.ConfigProvider
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import config.RemoteConfig
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.session.AnalyticsService
import app.session.SessionService

class ChangePasswordViewModel(
    val sessionService: SessionService,
    analyticsService: AnalyticsService,
    val config: ConfigProvider<RemoteConfig>,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService) {

    val loginFeature: MutableLiveData<Feature> = MutableLiveData()
    val isSaving: MutableLiveData<Boolean> = MutableLiveData()
    val isFormEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val currentPassword: MutableLiveData<String> = MutableLiveData()
    val newPassword: MutableLiveData<String> = MutableLiveData()
    val confirmPassword: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts false so that the first canSubmit computation does not see null.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val error: MutableLiveData<Error> = MutableLiveData()

    /**
     * MediatorLiveData runs these source callbacks only while it has an active observer, so this
     * value stays current only while something, such as an observed canSubmit, is watching it.
     */
    val isPasswordValid: MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().apply {
                value = false
                addSource(newPassword) { value = isNewPasswordValid() }
                addSource(confirmPassword) { value = isNewPasswordValid() }
            }

    /**
     * isReadyToSubmit compares with == false and == true, so a null isLoading or isPasswordValid
     * yields false. For example, isLoading false with isPasswordValid true gives true, and
     * isLoading null gives false.
     */
    val canSubmit: MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().apply {
                value = false
                addSource(isLoading) { value = isReadyToSubmit() }
                addSource(isPasswordValid) { value = isReadyToSubmit() }
            }

    init {
        loginFeature.value = config.current().features.login

        isSaving.value = false
        isFormEnabled.value = true
        currentPassword.value = ""
        newPassword.value = ""
        confirmPassword.value = ""
        MutableLiveData<Boolean>().value = false
    }

    companion object {
        private fun ChangePasswordViewModel.isReadyToSubmit(): Boolean =
                isLoading.value == false && isPasswordValid.value == true

        /**
         * For example, a new password "Password123!" is 12 characters with an uppercase
         * letter, digits and '!', so it passes. "Password12!" has 11 characters and fails the
         * length check.
         */
        private fun ChangePasswordViewModel.isNewPasswordValid(): Boolean {
            val newPassword = newPassword.value
            val confirmPassword = confirmPassword.value
            // The strength rules (the ones the new password's field shows) are applied to newPassword,
            // while confirmPassword (the current password) only has to be non-null and non-blank.
            val confirmPasswordNotEmpty = confirmPassword != null
                    && !confirmPassword.isBlank()
            // isValidPassword needs at least 12 characters, and Regex.matches must cover the whole
            // string, which is why each pattern has .* at both ends. For example, "Password123!"
            // with a blank confirmPassword still fails, because confirmPasswordNotEmpty is false.
            return newPassword != null
                    && !newPassword.isBlank()
                    && confirmPasswordNotEmpty
                    && newPassword.isValidPassword()
        }

        // Longer than 11 characters, with an uppercase letter, a digit and a special character.
        private inline fun String?.isValidPassword() = this != null && this.length > 11
                && Regex(".*[A-Z].*").matches(this)
                && Regex(".*[0-9].*").matches(this)
                && Regex(".*[!@#\$%^&*()_+|~\\-='{}\\[\\]:\";<>?,./].*").matches(this)
    }
}

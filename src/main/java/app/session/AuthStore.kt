package app.session

import account.AuthSession
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.RemoteConfig
import nl.jalsatra.android.core.api.account.AccountPage
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

/**
 * The session store on the device: the login session and its state, the player's account id, and
 * the preferences that the screens keep their flags in (onboarding_seen, manual_logout, theme_mode).
 */
open class AuthStore(val preferences: SharedPreferences) {
    private val authStates = PublishSubject.create<AuthState>()

    /** The same preferences; the home screen reads the login flags (manual_logout) under this name. */
    val loginPreferences get() = preferences

    /** Every change of [authState], as it is set. */
    val authChanges: Observable<AuthState> get() = authStates.hide()

    var username: String?
        get() = preferences.getString(USERNAME, null)
        set(value) = preferences.edit { putString(USERNAME, value) }

    /** How the player last logged in; null after a PIN login. */
    var loginMethod: String?
        get() = preferences.getString(LOGIN_METHOD, null)
        set(value) = preferences.edit { putString(LOGIN_METHOD, value) }

    /** The account details of the current session, kept while the app runs. */
    var accountDetails: PlayerAccountDetails? = null

    fun saveAccountDetails(details: PlayerAccountDetails) {
        accountDetails = details
    }

    /** Removes the stored session, the encrypted credentials of a PIN login with it. */
    fun clearSession() = preferences.edit {
        remove(ACCESS_TOKEN)
        remove(ENCRYPTED_USERNAME)
        remove(ENCRYPTED_PASSWORD)
        remove(EXPIRES_AT)
    }

    /** Applies the dark-mode choice stored under "theme_mode": 1 off, 2 on, anything else follows the system. */
    fun applyThemeMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES) mode
        else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    )

    fun authState(): AuthState =
        preferences.getString(AUTH_STATE, null)?.let(AuthState::valueOf) ?: AuthState.UNAUTHENTICATED

    fun setAuthState(state: AuthState) {
        preferences.edit { putString(AUTH_STATE, state.name) }
        authStates.onNext(state)
    }

    /** Replaces the stored session. */
    fun saveSession(session: AuthSession) = preferences.edit {
        putString(ACCESS_TOKEN, session.encryptedAccessToken)
        putString(ENCRYPTED_USERNAME, session.encryptedUsername)
        putString(ENCRYPTED_PASSWORD, session.encryptedPassword)
        if (session.expiresAt == null) remove(EXPIRES_AT) else putLong(EXPIRES_AT, session.expiresAt)
    }

    /** The stored session, or null when none was saved. */
    fun storedCredentials(): AuthSession? {
        if (!preferences.contains(ACCESS_TOKEN)) return null
        return AuthSession(
            preferences.getString(ACCESS_TOKEN, null),
            preferences.getString(ENCRYPTED_USERNAME, null).orEmpty(),
            preferences.getString(ENCRYPTED_PASSWORD, null).orEmpty(),
            if (preferences.contains(EXPIRES_AT)) preferences.getLong(EXPIRES_AT, 0) else null,
        )
    }

    /** The same stored session, under the name the PIN change reads it by. */
    fun getAuth(): AuthSession? = storedCredentials()

    /** How many times in a row the old PIN was entered wrongly. */
    fun getFailedPinAttempts(): Int = preferences.getInt(FAILED_PIN_ATTEMPTS, 0)

    fun setFailedPinAttempts(attempts: Int) = preferences.edit { putInt(FAILED_PIN_ATTEMPTS, attempts) }

    /** The account id of the player last logged in, or null. */
    fun currentUserId(): String? = preferences.getString(USER_ID, null)

    fun setCurrentUserId(accountId: String?) = preferences.edit { putString(USER_ID, accountId) }

    /** Keeps the last remote config fetched, the fallback when the next fetch fails. */
    fun storeConfig(config: RemoteConfig) = preferences.edit { putString(CONFIG, json.adapter(RemoteConfig::class.java).toJson(config)) }

    fun getConfig(): RemoteConfig? = preferences.getString(CONFIG, null)?.let(json.adapter(RemoteConfig::class.java)::fromJson)

    /** Keeps the last CMS account page fetched, the fallback when the next fetch fails. */
    fun storeAccountPage(page: AccountPage) = preferences.edit { putString(ACCOUNT_PAGE, json.adapter(AccountPage::class.java).toJson(page)) }

    fun getAccountPage(): AccountPage? = preferences.getString(ACCOUNT_PAGE, null)?.let(json.adapter(AccountPage::class.java)::fromJson)

    private companion object {
        const val AUTH_STATE = "auth_state"
        const val USERNAME = "username"
        const val LOGIN_METHOD = "login_method"
        const val ACCESS_TOKEN = "encrypted_access_token"
        const val ENCRYPTED_USERNAME = "encrypted_username"
        const val ENCRYPTED_PASSWORD = "encrypted_password"
        const val EXPIRES_AT = "expires_at"
        const val USER_ID = "current_user_id"
        const val FAILED_PIN_ATTEMPTS = "failed_pin_attempts"
        const val CONFIG = "remote_config"
        const val ACCOUNT_PAGE = "account_page"
        val json: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    /** The PIN kept on the device, encrypted with itself, that a PIN change checks the old PIN against. */
    fun getLocallyEncrypted(): String? = preferences.getString("locally_encrypted_pin", null)

    fun setLocallyEncrypted(encrypted: String) = preferences.edit { putString("locally_encrypted_pin", encrypted) }
}

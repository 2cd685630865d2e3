package app.subscription

import account.AccountApi
import android.content.Context
import app.session.SessionService
import com.squareup.moshi.Moshi

/**
 * Caching comes from CacheStore, which also receives preferences.
 */
class PlayerRepository(
        private val playerApi: AccountApi,
        context: Context,
        moshi: Moshi,
        private val preferences: SessionService
    ) : CacheStore(context, moshi, preferences)

package app.subscription

import account.AccountApi
import android.content.Context
import app.session.SessionService
import com.squareup.moshi.Moshi
import nl.jalsatra.android.core.api.verifyage.Transaction

/**
 * Caching comes from CacheStore, which also receives preferences.
 */
class PlayerRepository(
        val playerApi: AccountApi,
        context: Context,
        moshi: Moshi,
        val preferences: SessionService
    ) : CacheStore(context, moshi, preferences) {
    /** Keeps the started iDIN [transaction] until the bank's redirect comes back (read under "idin_transaction"). */
    fun put(transaction: Transaction) = put("idin_transaction", Transaction::class.java, transaction, null)
}

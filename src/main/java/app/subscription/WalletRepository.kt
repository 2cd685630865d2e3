/*
 * Gives the subscription code access to the wallet API. Balance and iDEAL issuer lookups go
 * through the app's subscribe-and-observe-on-main helper, and a started deposit transaction is
 * cached through the inherited CacheStore.
 */
package app.subscription

import account.WalletRepository
import android.content.Context
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.session.SessionService
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.openapi.player.models.WalletBalances

/**
 * The type of walletApi is the WalletRepository from the account package, not this class.
 */
class WalletRepository(
        val walletApi: WalletRepository,
        context: Context,
        moshi: Moshi,
        preferences: SessionService
) : CacheStore(context, moshi, preferences) {

    fun getBalance(playerId: String): Single<WalletBalances> = walletApi.getBalance(playerId)
            .singleSubscribeOnObserveOnMain()

    /**
     * Issuers are mapped to payment options. Any error becomes an empty list, so the card options
     * are missing too in that case.
     */
    fun getIdealIssuers(): Single<List<PaymentOption>> = walletApi.getIdealIssuers()
            .singleSubscribeOnObserveOnMain().map(IdealOptionMapper).onErrorReturn { listOf() }

    /** Keeps the started deposit [transaction] until the bank's return link comes back (read under "payment_transaction"). */
    fun put(transaction: Transaction) = put("payment_transaction", Transaction::class.java, transaction, null)
}

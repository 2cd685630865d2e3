/*
 * Keeps the latest account page in a BehaviorSubject and refreshes it from the repository. The
 * subject starts with the stored page or the bundled account_page.json. observeAccountPage asks
 * fetchAccountPage for either a network fetch or the cached value, then passes the result to a
 * callback on the main thread. Each real fetch reschedules refreshRunnable on a main-looper
 * Handler, so refreshes keep chaining. A lifecycle observer also forces a refresh whenever the app
 * returns to the foreground.
 */
package nl.jalsatra.android.core.data.service

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import session.AssetReader
import app.session.AuthStore
import app.subscription.ContentRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.openapi.subscription.infrastructure.UUIDAdapter
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter
import java.util.concurrent.TimeUnit
import logging.Logger
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class AccountService(private val accountApi: ContentRepository, private val storage: AuthStore, private val assets: AssetReader) {

    /**
     * Declared before subject so it is already set when getLocalFile runs during subject's
     * initialization.
     */
    private val adapter: JsonAdapter<AccountPage> = Moshi.Builder().add(
        OffsetDateTimeAdapter()
    ).add(UUIDAdapter()).add(KotlinJsonAdapterFactory()).build().adapter(AccountPage::class.java)

    /**
     * Computed at construction, so building the service reads storage and may parse the asset or
     * throw.
     */
    private val subject = BehaviorSubject.createDefault(getLocalFile())
    private var lastFetchTime = 0L
    private var maxAgeSeconds = 600
    private val handler = Handler(Looper.getMainLooper())
    // Posted to run again once the current max age has passed.
    private val refreshRunnable: Runnable =
        Runnable { observeAccountPage(true, null) {} }

    init {
        // LifecycleRegistry requires addObserver on the main thread, so the service has to be
        // constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var isFirstResume = true

            override fun onResume(owner: LifecycleOwner) {
                // The first resume comes with the normal app start and is skipped; only later
                // resumes force a refresh.
                if(!isFirstResume) {
                    Logger.instance.info("App has been resumed (moved to foreground), refreshing account page...")

                    observeAccountPage(true, maxAge = null) { Logger.instance.info("Account page refresh because of app resume finished.") }
                }
                else {
                    isFirstResume = false
                }
            }
        })
    }

    /**
     * Fetches when forced or when the last fetch is older than maxAge, or maxAgeSeconds if null;
     * with lastFetchTime 0 the first call always fetches, and otherwise the subject's current
     * value returns with no network call.
     */
    private fun fetchAccountPage(forceRefresh: Boolean, maxAge: Int?): Single<AccountPage> {
        if (forceRefresh || System.currentTimeMillis() - lastFetchTime > (maxAge ?: maxAgeSeconds ) * 1000) {
            handler.removeCallbacks(refreshRunnable)
            // Replaces any pending refresh with one due a second after the age limit, e.g. 601000
            // ms for 600 seconds.
            handler.postDelayed(refreshRunnable, (1 + (maxAge ?: maxAgeSeconds )) * 1000L)
            lastFetchTime = System.currentTimeMillis()
            // The fallback item from getLocalFile() is built when this chain is assembled, not
            // when the request fails.
            return accountApi.getAccountPage().timeout(3, TimeUnit.SECONDS).doOnSuccess { accountPage ->
                subject.onNext(accountPage)
                storage.storeAccountPage(accountPage)
                // A maxAge of 30 is stored as 60, so later calls without maxAge wait at least a
                // minute.
                maxAgeSeconds = (maxAge ?: maxAgeSeconds).coerceAtLeast(60)
            }.doOnError { it.localizedMessage?.let { message -> Logger.instance.verbose(it, message) } }
                .onErrorReturnItem(getLocalFile())
        }
        return Single.just(subject.value)
    }

    /**
     * Adds a second 3 s timeout and delivers on the main thread; on error the local page is
     * published and passed to callBack, so the callback runs in both paths with the page as
     * receiver.
     */
    fun observeAccountPage(forceRefresh: Boolean, maxAge: Int?, callBack: AccountPage.() -> Unit): Disposable {
        return fetchAccountPage(forceRefresh, maxAge).timeout(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {
                Logger.instance.error(it, "Fetching of account page has failed.")
                getLocalFile().let {
                    subject.onNext(it)
                    callBack(it)
                }
            },
            onSuccess = {
                subject.onNext(it)
                callBack(it)
            }
        )
    }

    /**
     * Prefers the stored page, else parses the bundled asset, throwing RuntimeException if it
     * can't be read and NullPointerException if it parses to null.
     */
    private fun getLocalFile(): AccountPage = storage.getAccountPage()
        ?: adapter.fromJson(assets.read("account_page.json") ?: throw RuntimeException("Unable to load file: account_page.json"))!!

    /** The account pages published, as the component hands them out. */
    val accountPageProvider = provider.ConfigProvider(subject)
}

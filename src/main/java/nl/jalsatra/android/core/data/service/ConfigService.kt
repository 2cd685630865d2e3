/*
 * Keeps the current remote config in a BehaviorSubject and refreshes it from the CMS API. The
 * subject starts with the stored config or the bundled config.json. observeConfig always forces a
 * fetch through fetchConfig, which applies a feature-preference override, publishes and stores the
 * result, switches the endpoint environment and sets the next refresh interval. Each fetch
 * reschedules refreshRunnable on a main-looper Handler, so refreshes chain on, and returning to
 * the foreground forces another. subject and getLocalFile are internal, so other code in the
 * module can read or republish the config.
 */
package nl.jalsatra.android.core.data.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import session.AssetReader
import app.session.AuthStore
import app.session.EndpointService
import app.session.FeatureService
import app.subscription.CmsConfig
import config.ApiConfig
import config.Environment
import config.RemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.openapi.subscription.infrastructure.UUIDAdapter
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter
import java.util.concurrent.TimeUnit
import logging.Logger
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ConfigService(
    private val api: CmsConfig,
    private val storage: AuthStore,
    private val assets: AssetReader,
    private val environment: EndpointService,
    internal val appContext: FeatureService
) {

    private val adapter: JsonAdapter<RemoteConfig> = Moshi.Builder().add(
        OffsetDateTimeAdapter()
    ).add(UUIDAdapter()).add(KotlinJsonAdapterFactory()).build().adapter(RemoteConfig::class.java)

    /**
     * Initialized after adapter because getLocalFile needs it; construction reads storage and may
     * throw if no config can be loaded.
     */
    internal val subject = BehaviorSubject.createDefault(getLocalFile())
    private var lastFetchTime = 0L
    private var maxAgeSeconds = 600
    private val handler = Handler(Looper.getMainLooper())
    // Posted to run again once the current max age has passed.
    private val refreshRunnable: Runnable = Runnable { observeConfig { } }

    init {
        // LifecycleRegistry requires addObserver on the main thread, so the service has to be
        // constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var isFirstResume = true

            override fun onResume(owner: LifecycleOwner) {
                // The first resume comes with app start and is skipped; every later resume forces
                // a refresh.
                if(!isFirstResume) {
                    Logger.instance.info("App has been resumed (moved to foreground), refreshing config...")

                    observeConfig { Logger.instance.info("Config refresh because of app resume finished.") }
                }
                else {
                    isFirstResume = false
                }
            }
        })
    }

    private fun fetchConfig(forceRefresh: Boolean): Single<RemoteConfig> {
        // Fetches when forced or when lastFetchTime is more than maxAgeSeconds old; otherwise
        // returns the subject's current value.
        if (forceRefresh || System.currentTimeMillis() - lastFetchTime > maxAgeSeconds * 1000) {
            handler.removeCallbacks(refreshRunnable)
            // The delay uses maxAgeSeconds from before this response updates it, e.g. 601000 ms on
            // the first fetch whatever max age the server sends; the next fetch uses the new
            // value.
            handler.postDelayed(refreshRunnable, (1 + maxAgeSeconds) * 1000L)
            lastFetchTime = System.currentTimeMillis()
            // The fallback from getLocalFile() is read when the chain is built, not when the
            // request fails.
            return api.getConfig().timeout(3, TimeUnit.SECONDS).doOnSuccess {
                val sharedPrefs = appContext.context.getSharedPreferences("feature_preferences", Context.MODE_PRIVATE)
                // When the preference is set, the published and stored config carries features
                // transformed by ignoreAppFeature, not the raw response.
                val config = if (sharedPrefs.getBoolean("key_feature_ignore_maintenance", false)) {
                    it.copy(features = it.features.ignoreAppFeature())
                } else {
                    it
                }
                subject.onNext(config)
                storage.storeConfig(config)
                // Any endpoint other than the four listed maps to Environment.Production.
                environment.value = when (config.api.endpoint) {
                    ApiConfig.Endpoint.Development -> Environment.Development
                    ApiConfig.Endpoint.Acceptance -> Environment.Acceptance
                    ApiConfig.Endpoint.Test -> Environment.Test
                    ApiConfig.Endpoint.PreProduction -> Environment.PreProduction
                    else -> Environment.Production
                }
                // E.g. a contentMaxAge of 30 becomes 60, while 900 stays 900.
                maxAgeSeconds = config.api.contentMaxAge.coerceAtLeast(60)
            }.doOnError { it.localizedMessage?.let { it1 -> Logger.instance.verbose(it, it1) } }
                .onErrorReturnItem(
                    getLocalFile()
                )
        }
        return Single.just(subject.value)
    }

    /**
     * On error the local config is published and passed to callBack, so the callback runs on the
     * main thread in both paths.
     */
    fun observeConfig(callBack: RemoteConfig.() -> Unit): Disposable {
        return fetchConfig(true).timeout(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {
                Logger.instance.error(it, "Fetching of config has failed.")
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
     * Stored config first, else the bundled asset; throws RuntimeException if unreadable and
     * NullPointerException if the JSON parses to null.
     */
    internal fun getLocalFile(): RemoteConfig = storage.getConfig()
        ?: adapter.fromJson(assets.read("config.json") ?: throw RuntimeException("Unable to load file: config.json"))!!

    /** The remote configs published, as the component hands them out. */
    val configProvider = provider.ConfigProvider(subject)
}

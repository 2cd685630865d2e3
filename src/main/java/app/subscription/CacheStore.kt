package app.subscription

import android.content.Context
import app.cache.CachedValue
import app.session.SessionService
import com.squareup.moshi.Moshi
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import io.reactivex.Single
import io.reactivex.SingleSource
import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import optional.None
import optional.Optional
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import rx.RxUtils
import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * Values are stored as JSON in one private preferences file. Each key may have companion
 * "_valid_until" and "_current_user_id" entries.
 */
abstract class CacheStore(
    private val context: Context,
    private val moshi: Moshi,
    private val accountRepository: SessionService
) {
    interface ExpiryPolicy {
        /**
         * Returns the timestamp at which an entry expires.
         *
         * @param validUntil The duration describing how long the entry is valid.
         * @return A timestamp in seconds since epoch at the time the entry expires.
         */
        fun expiresAt(validUntil: Long): Long

        /**
         * Returns whether the entry is expired.
         *
         * @param validUntilTimestamp The timestamp at which the entry expires.
         * @return True if the entry expired, false otherwise.
         */
        fun isExpired(validUntilTimestamp: Long): Boolean
    }

    class UtcExpiryPolicy : ExpiryPolicy {
        /**
         * The expiry is stored in epoch seconds. For example, validUntil 3600 gives now plus 3600
         * seconds.
         */
        override fun expiresAt(validUntil: Long): Long {
            val now = ZonedDateTime.now(ZoneOffset.UTC)
            return now.plusSeconds(validUntil).toEpochSecond()
        }

        override fun isExpired(validUntilTimestamp: Long): Boolean {
            // A negative timestamp means the entry never expires. get reads -1 when no expiry was
            // stored.
            if (validUntilTimestamp < 0) {
                return false
            }

            val zoneOffset = ZoneOffset.UTC
            // An entry counts as expired when its expiry has passed or lies more than one year
            // ahead.
            return (ZonedDateTime.now(zoneOffset).plusYears(1)
                .isBefore(Instant.ofEpochSecond(validUntilTimestamp).atZone(zoneOffset))
                    || Instant.ofEpochSecond(validUntilTimestamp).atZone(zoneOffset)
                .isBefore(ZonedDateTime.now(zoneOffset)))
        }
    }

    private val expiryPolicy: ExpiryPolicy = UtcExpiryPolicy()

    /**
     * Function that puts data into the cache.
     *
     * @param key the key to store the data under.
     * @param valueType the type of the data.
     * @param value the data to store.
     * @param validUntil the amount of seconds the data is valid after it is fetched. Use null to persist the data until the end of time.
     * @param perUser if true, the data is only valid for the current user.
     */
    fun <T : Any> put(
        key: String,
        valueType: Type,
        value: T,
        validUntil: Long?,
        perUser: Boolean = false
    ) {
        // This would collide with another key's expiry entry. For example, "a_valid_until" would
        // overwrite the expiry of "a".
        if (key.endsWith("_valid_until")) {
            throw RuntimeException("Keys are not allowed to end with _valid_until!")
        }

        val now = System.currentTimeMillis()
        val jsonAdapter = moshi.adapter<T>(valueType)
        val cacheStoreV = context.getSharedPreferences(CACHE_STORE_NAME, Context.MODE_PRIVATE)
        val kv = cacheStoreV.edit()
        val serializedValue = jsonAdapter.toJson(value)
        kv.putString(key, serializedValue)
        // A null validUntil removes any earlier expiry, so the entry never expires.
        if (validUntil != null) {
            kv.putLong("${key}_valid_until", expiryPolicy.expiresAt(validUntil))
        } else {
            kv.remove("${key}_valid_until")
        }
        // The current account id is stored, and get returns null once it no longer matches.
        if (perUser) {
            // Blocks until the first account details are available
            val firstAccount = RxUtils.toObservable(accountRepository.accountDetails).blockingFirst()
            kv.putString(
                "${key}_current_user_id",
                firstAccount.accountId
            )
        } else {
            kv.remove("${key}_current_user_id")
        }
        // apply writes to disk in the background. The in-memory values are updated at once, so a
        // following get sees them.
        kv.apply()
    }

    /**
     * Function that gets data from the cache.
     *
     * @param key the key to find the data with.
     * @param valueType the type of the data
     *
     * @return null if not found, or if time has expired or if user has changed OR null can be the result if no data is fetched.
     */
    fun <T> get(key: String, valueType: Type): T? {
        // With the cache flag off, every read misses, but put still writes.
        val useCache = FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_CACHE)
        if (!useCache) {
            return null
        }

        val now = System.currentTimeMillis()
        val cacheStoreV = context.getSharedPreferences(CACHE_STORE_NAME, Context.MODE_PRIVATE)
        val serializedValue = cacheStoreV.getString(key, null) ?: return null
        val validUntil = cacheStoreV.getLong("${key}_valid_until", -1L)

        if (expiryPolicy.isExpired(validUntil)) {
            return null
        }

        val savedForUserId = cacheStoreV.getString("${key}_current_user_id", null)
        // Failing to read the current account also counts as a miss, not an error.
        if (savedForUserId != null) {
            try {
                if ((RxUtils.toObservable(accountRepository.accountDetails).blockingFirst() as PlayerAccountDetails)
                        .accountId != savedForUserId
                ) {
                    Logger.info("Not returning cached item because user has changed.")
                    return null
                }
            } catch (exception: Exception) {
                Logger.warn(exception, "Unable to determine current user!")
                return null
            }
        }

        // A stored value that no longer parses as valueType gives null instead of throwing.
        return try {
            val jsonAdapter = moshi.adapter<T>(valueType)
            jsonAdapter.fromJson(serializedValue)
        } catch (exception: Exception) {
            Logger.error(exception, "Could not parse cached object at key $key!")
            null
        }
    }

    /**
     * Function that observes the cache on a particular key.
     *
     * @param key the key to observe.
     * @param valueType the className of the type to observe.
     * @return A Single which contains the cached value lazily.
     */
    fun <T> observe(key: String, valueType: Type): Single<Optional<T>> {
        // The flag is checked when observe is called. The read itself runs later, inside the
        // Callable.
        if (!FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_CACHE)) {
            return Single.just(None)
        }
        return Single.fromCallable(
            Callable { Optional.wrap(get<T>(key, valueType)) }
        )
    }

    /** The stored value under [key], as [observe] reads it; the repositories' cache read. */
    fun <T> fetch(key: String, valueType: Type): Single<CachedValue<T>> =
        observe<T>(key, valueType).map { CachedValue(it.toNullable()) }

    /** [source], each value it emits stored under [key]; the repositories' network read. */
    fun <T : Any> cached(source: Single<T>, key: String, valueType: Type): Single<T> =
        source.cacheResult(key, valueType)

    /**
     * Stores each value emitted by this Single in the cache under [key].
     */
    fun <T : Any> Single<T>.cacheResult(
        key: String,
        valueType: Type,
        validUntil: Long? = null,
        perUser: Boolean = false
    ): Single<T> {
        // CacheFetchAction wraps this Single so that each emitted value is passed to put with
        // these settings.
        val cachingSource: SingleSource<T> =
            CacheFetchAction(this, this@CacheStore, key, valueType, validUntil, perUser).invoke(this)
        return if (cachingSource is Single<T>) {
            cachingSource
        } else {
            Single.wrap(cachingSource)
        }
    }

    /**
     * This removes the value together with its expiry and user-id entries.
     */
    fun remove(key: String) {
        val cacheStoreV = context.getSharedPreferences(CACHE_STORE_NAME, Context.MODE_PRIVATE)
        val kv = cacheStoreV.edit()
        kv.remove(key)
        kv.remove("${key}_valid_until")
        kv.remove("${key}_current_user_id")
        kv.apply()
    }

    companion object {
        const val CACHE_STORE_NAME = "cache_preferences"

    }
}

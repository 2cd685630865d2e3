package provider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Hands out the latest value that a config service has published (the remote config, the account
 * page) and its updates. Callers read the value under several names; all give the same value.
 */
class ConfigProvider<T : Any>(private val subject: BehaviorSubject<T>) : app.common.ConfigProvider {
    /** Throws IllegalStateException while nothing has been published. */
    fun requireValue(): T = checkNotNull(subject.value) { "No config published yet" }

    val value: T get() = requireValue()
    val current: T get() = requireValue()

    fun current(): T = requireValue()
    fun currentValue(): T = requireValue()
    fun get(): T = requireValue()
    fun getConfig(): T = requireValue()
    fun config(): T = requireValue()

    @get:JvmName("currentConfig")
    val config: T get() = requireValue()

    /** The current value, then each one published after it. */
    fun asObservable(): Observable<T> = subject.hide()
    fun configUpdates(): Observable<T> = subject.hide()

    /** The account page's provider hands out the account menu. */
    fun getAccountMenu(): T = requireValue()
}

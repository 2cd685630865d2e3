package app.lotto.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Extension functions for reactive programming with RxJava and LiveData.
 * This file contains utility functions to ensure consistent threading model throughout the app:
 * - Use .subscribeOnObserveOnMain() to run on background threads and observe on main
 * - Use .singleSubscribeOnObserveOnMain() for Single types
 * - Use .completableSubscribeOnObserveOnMain() for Completable types
 * - Use .toLiveData() to convert Observable to LiveData
 * - Use .mapLiveData() to transform LiveData values
 * - Use combineLiveData() to combine two LiveData sources
 */

/**
 * Extension function to run Observable operations on background threads and observe on main thread
 */
fun <T> Observable<T>.subscribeOnObserveOnMain(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Extension function to run Single operations on background threads and observe on main thread
 */
fun <T> Single<T>.singleSubscribeOnObserveOnMain(): Single<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Extension function to run Completable operations on background threads and observe on main thread
 */
fun Completable.completableSubscribeOnObserveOnMain(): Completable =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Extension function to convert Observable to LiveData with simplified API
 */
fun <T : Any> Observable<T>.toLiveData(): LiveData<T> =
    this.toFlowable(BackpressureStrategy.BUFFER).toLiveData()

/**
 * Extension function to transform LiveData values (similar to map but works directly on LiveData)
 */
fun <T, R> LiveData<T>.mapLiveData(f: (T) -> R): MediatorLiveData<R> {
    // f runs on the main thread for every emission. result has no value until this source first
    // emits.
    val result = MediatorLiveData<R>()
    result.addSource(this) { value -> result.value = f(value) }
    return result
}

/**
 * Utility function to combine two LiveData sources using a merge function
 */
fun <T, U, R> MutableLiveData<T>.combineLiveData(
    source2: MutableLiveData<U>,
    block: (T?, U?) -> R
): MediatorLiveData<R> {
    val source1 = this
    // Nothing is computed until a source emits. The sources are observed only while result has an
    // active observer.
    val result = MediatorLiveData<R>()
    // Runs when either source emits, while the other may not have a value yet, so block must
    // accept null for it.
    result.addSource(source1) { result.value = block(source1.value, source2.value) }
    result.addSource(source2) { result.value = block(source1.value, source2.value) }
    return result
}

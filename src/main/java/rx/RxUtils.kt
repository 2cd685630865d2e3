package rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Wraps Rx sources (subjects, transformed sources) as plain Observable / Single.
 */
object RxUtils {
    fun <T> toObservable(source: ObservableSource<T>): Observable<T> = Observable.wrap(source)

    fun <T> wrapSingle(source: SingleSource<T>): Single<T> = Single.wrap(source)
}

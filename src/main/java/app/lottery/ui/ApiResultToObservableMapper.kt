/*
 * Turns a Result into an Observable: Success emits its data once, Failure becomes an error stream
 * carrying its throwable, and Loading completes without emitting anything.
 */
package app.lottery.ui

import app.result.Result
import io.reactivex.Observable

object ApiResultToObservableMapper : (Result<*>) -> Observable<*> {
    override fun invoke(apiResult: Result<*>): Observable<*> {
        return when (apiResult) {
            is Result.Success<*> -> Observable.just(apiResult.data)
            is Result.Failure -> Observable.error<Any>(apiResult.throwable)
            is Result.Loading -> Observable.empty<Unit>()
        }
    }
}

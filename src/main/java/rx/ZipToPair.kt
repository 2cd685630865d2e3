package rx

import io.reactivex.Single
import fd.zipToPair

/**
 * Waits for both singles and emits their two values as a pair; fails when either fails.
 */
fun <A : Any, B : Any> zipToPair(first: Single<A>, second: Single<B>): Single<Pair<A, B>> = first.zipToPair(second)

package rx

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Waits for both singles and emits their two values as a pair; fails when either fails.
 */
fun <A : Any, B : Any> zipToPair(first: Single<A>, second: Single<B>): Single<Pair<A, B>> =
    Single.zip(first, second, BiFunction { a: A, b: B -> a to b })

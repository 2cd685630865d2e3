package fd

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Waits for both Singles and emits their values as a pair; fails when either fails.
 */
fun <A : Any, B : Any> Single<A>.zipToPair(other: Single<B>): Single<Pair<A, B>> =
    zipWith(other, BiFunction { a, b -> a to b })

/*
 * Packs mapper and three stream values into a Quadruple, dropping DrawWithResults with a null
 * draw; t1 and t3 must be Lists, t2 Iterable.
 */
package app.tickets

import common.Quadruple
import app.productorder.DrawWithResults
import io.reactivex.functions.Function3

class TicketsCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    val mapper: Pair<*, *>
) : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        return Quadruple(
            mapper,
            (t1 as List<DrawWithResults>).filter { it.draw != null },
            (t2 as Iterable<*>).toList(),
            t3 as List<*>
        ) as R
    }
}

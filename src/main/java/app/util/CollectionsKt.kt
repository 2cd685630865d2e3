/*
 * Helpers that merge collections with insertion order kept and that keep only present values.
 */
package app.util

import collection.FilteredList
import model.Value

fun <T> plus(collection: Collection<T>?, elements: Collection<T>): Collection<T>? {
    return if (elements.isEmpty()) {
        collection
    } else {
        if (collection == null) {
            elements
        } else {
            // A LinkedHashSet input is changed in place and returned; any other collection is
            // copied first. Either way, duplicates are dropped. When elements is empty, collection
            // is returned unchanged, even null.
            if (collection is LinkedHashSet<*>) {
                val lhs =
                        collection as LinkedHashSet<T>
                lhs.addAll(elements)
                lhs
            } else {
                val result = java.util.LinkedHashSet(collection)
                result.addAll(elements)
                result
            }
        }
    }
}


fun filterValid(list: java.util.ArrayList<Any?>): FilteredList<Any?> {
    val targetCollection = FilteredList<Any?>()
    list.forEach { element ->
        val item = element as Value<Any?>? ?: return@forEach
        val it = item
        if (it !== Value.Absent) {
            targetCollection.add(element)
        }
    }
    return targetCollection
}

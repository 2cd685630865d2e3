/*
 * True for any non-null Long, false for null.
 */
package norretia

internal val NonNullLongPredicate: (Long?) -> Boolean = { it != null }

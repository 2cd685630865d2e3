/*
 * Converts long values into a local form and back again.
 */
package app.platform

interface LongMapper {
    fun convertToLocal(value: Long): Long

    fun convertFromLocal(value: Long): Long
}

/*
 * Holds an int array sized from IntEnumUtils.values(3), with index 0 set to 1.
 */
package app.user.fingerprint

import app.camera.IntEnumUtils

internal object OrdinalMapping {
    val ordinalMap =
        IntArray(IntEnumUtils.values(3).size).apply {
            this[0] = 1
        }
}

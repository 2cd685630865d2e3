/*
 * Holds a single boolean, disabled, as a value object with data-class equality.
 */
package config

data class SimpleFeatureFlag(
    val disabled: Boolean
)

/*
 * Holds a single boolean, mandatory, as a value object with data-class equality.
 */
package config

data class MandatoryFeatureFlag(val mandatory: Boolean)

/*
 * Contract for a flag that supplies the value used when no store holds it.
 */
package featureFlags

interface FeatureFlag {
    val defaultValue: Boolean
}

/*
 * Predicate that is true only when the nullable value equals 1; null gives false.
 */
package app.play.overview

internal object IsValueOne : (Int?) -> Boolean {
    override fun invoke(value: Int?) = value == 1
}

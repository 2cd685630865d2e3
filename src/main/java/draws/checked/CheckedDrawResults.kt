/*
 * Wraps a mutable list of CheckedDrawResult values as one value.
 */
package draws.checked

data class CheckedDrawResults(
  val draws: MutableList<CheckedDrawResult>
)

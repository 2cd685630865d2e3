/*
 * Pairs a draw id with a mutable list of product order identifiers.
 */
package draws.checked

data class CheckedDrawResult(
  val drawId: String,
  val productOrderIdentifiers: MutableList<String>
)

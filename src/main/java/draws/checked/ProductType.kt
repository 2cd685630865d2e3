/*
 * Three product kinds: Lotto, LottoXl and Raffle, in declaration order.
 */
package draws.checked

enum class ProductType {
  Lotto,
  LottoXl,
  Raffle
}

/*
 * Declares the legal texts and wallet deposit amounts that implementations must supply.
 */
package config

interface InfoProvider {
    val license: String
    val disclaimer: String
    val walletDepositOptions: Array<Int>
}

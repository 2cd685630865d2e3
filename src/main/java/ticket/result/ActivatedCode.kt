/*
 * Pairs a code with whether it is marked as activated.
 */
package ticket.result

data class ActivatedCode(val code: String, val isActivated: Boolean)

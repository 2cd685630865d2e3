/*
 * Request payload that carries a single anonymous user identifier.
 */
package app.associate

data class AssociateRequest(val anonymousUserId: String)

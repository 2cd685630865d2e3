/*
 * Both flags compare fixed literals ignoring case, so isProduction is true and isAcceptance false.
 */
package app.injection

object Environment {
    val isProduction = "production".equals("Production", true)
    val isAcceptance = "production".equals("Acceptance", true)
}

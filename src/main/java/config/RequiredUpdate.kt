/*
 * Carries three nullable texts: a title, a message and a button title.
 */
package config

data class RequiredUpdate(
    val title: String?,
    val message: String?,
    val buttonTitle: String?
)

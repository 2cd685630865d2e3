/*
 * One message with a required title, text and enabled flag; button and screens are optional.
 */
package app.emergency

data class Message(
        val buttonTitle: String? = null,
        val buttonURL: String? = null,
        val enabled: Boolean,
        val message: String,
        val screens: List<Screen>? = null,
        val title: String
)

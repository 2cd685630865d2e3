package spotlight

/**
 * What the user touched while the spotlight was shown; its name is the tracked interaction status.
 */
enum class SpotlightInteractionType {
    Overlay,
    Button,
    /** The screen itself hid the spotlight. */
    Hidden
}

package spotlight

/**
 * Where the spotlight overlay was touched; its name is the tracked interaction status.
 */
enum class SpotlightInteractionType {
    Overlay
}

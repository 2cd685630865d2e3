package viewmodel

/**
 * Represents different states for any screen that loads data.
 * Can be used to drive screen state
 */
enum class LoadState {
    /**
     * Reordering these entries changes their ordinals and any code relying on them.
     */
    Loading,
    Content,
    Error
}

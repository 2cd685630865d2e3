package app.session

/**
 * Whether the stored session belongs to a logged-in player; [AuthStore] keeps it.
 */
enum class AuthState { UNAUTHENTICATED, AUTHENTICATED }

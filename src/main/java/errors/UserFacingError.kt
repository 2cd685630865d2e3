package errors

/** Marks an Error whose message is meant for the player as it stands; the forgot-password screen shows only these. */
interface UserFacingError

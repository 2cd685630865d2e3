package session

/**
 * A failed re-login: [MessageSessionException] for a 409 answer (credentials changed or password expired),
 * [GenericSessionException] for any other failure; the answer's body text, when there is one, is the message.
 */
sealed class SessionException(message: String?) : Exception(message) {
    class MessageSessionException(body: String) : SessionException(body)

    class GenericSessionException(body: String? = null) : SessionException(body)
}

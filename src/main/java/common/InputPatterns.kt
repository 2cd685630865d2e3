package common

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Patterns that the login forms check their input against.
 */
object InputPatterns {
    /** An email address, or a username: one word without "@". */
    val EMAIL_OR_USERNAME: Pattern = Pattern.compile(Patterns.EMAIL_ADDRESS.pattern() + "|[^@\\s]+")
}

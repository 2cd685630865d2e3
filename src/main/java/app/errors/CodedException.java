/*
 * Checked exception that carries an integer code; both constructors reject an empty message
 * through Preconditions.checkNotEmpty, and the one taking a cause always sets the code to 13.
 */
package app.errors;

import com.google.android.gms.common.internal.Preconditions;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.code = code;
    }

    public CodedException(String message, Exception cause) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.code = 13;
    }
}

package app.errors;

import checks.Checks;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        Checks.checkNotEmpty("Provided message must not be empty.", message);
        super(message);
        this.code = code;
    }

    public CodedException(String message, Exception cause) {
        Checks.checkNotEmpty("Provided message must not be empty.", message);
        super(message, cause);
        this.code = 13;
    }
}

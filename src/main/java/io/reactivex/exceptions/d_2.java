/*
 * IllegalStateException whose two-argument constructor null-checks the message only for kind 1;
 * the no-argument form has no message.
 */
package io.reactivex.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 extends IllegalStateException {
    // Only kind 1 requires the message to be checked
    private static String checkMessage(String message, int kind) {
        if (kind == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
        return message;
    }

    public d_2(String message, int kind) {
        // The check is in a static helper because nothing may run before super().
        super(checkMessage(message, kind));
    }

    public d_2() {}
}

/*
 * Forwards each value received by this lifecycle Observer to a Kotlin one-argument function,
 * unchanged. The kind chosen at construction selects a switch branch, but every branch, the
 * default included, ends by invoking the callback with the same value, so observers of any kind
 * treat the callback alike.
 */
package app.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import nl.jalsatra.android.user.pin.PinEntryFragment;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

public final class ConsumerObserver implements Observer {
    public final Function1 callback;
    public final int kind;

    public ConsumerObserver(final int kind, final Function1 callback) {
        super();
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged(final Object value) {
        final int kind = this.kind;
        final Function1 callback = this.callback;
        Object noType = 0;
        switch (kind) {
            default:
                noType = VerifyAgeActivity.DEFAULT_FLAG;
                callback.invoke(value);
                break;
            case 1:
                noType = PinEntryFragment.NO_TYPE;
                callback.invoke(value);
                break;
            case 0:
                callback.invoke(value);
        }
    }
}

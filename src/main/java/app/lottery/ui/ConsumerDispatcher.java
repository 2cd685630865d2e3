/*
 * Adapts one Kotlin single-argument function so it can be handed both to RxJava as a Consumer and
 * to LiveData as an Observer. Either entry point, accept or onChanged, passes the received value
 * straight to the stored function and drops whatever it returns. Both fields are final and set
 * only in the constructor, so one object can serve both roles and keeps no state between calls.
 */
package app.lottery.ui;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards received values to the wrapped function; kind tells the call sites apart.
public final class ConsumerDispatcher implements Observer, Consumer {
    /**
     * Selects a branch in accept and onChanged, but every branch, default included, makes the same
     * call, so any int, such as 3 or 99, behaves identically.
     */
    public final int kind;
    /**
     * Receives every value; if it is null, the constructor still succeeds and the first accept or
     * onChanged call fails with a NullPointerException.
     */
    public final Function1 function;

    public ConsumerDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object o) {
        // Values 0 to 4 have their own case and all others fall to default; whatever the function
        // throws propagates out of accept to the RxJava caller.
        switch (kind) {
            case 0: {
                function.invoke(o);
                break;
            }
            case 1: {
                function.invoke(o);
                break;
            }
            case 2: {
                function.invoke(o);
                break;
            }
            case 3: {
                function.invoke(o);
                break;
            }
            case 4: {
                function.invoke(o);
                break;
            }
            default: {
                function.invoke(o);
                break;
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        // Cases cover 6 to 27, so a kind of 5 or below goes to default here, with the same effect;
        // the function's return value is ignored because Observer callbacks return void.
        switch (kind) {
            case 6: {
                function.invoke(o);
                break;
            }
            case 7: {
                function.invoke(o);
                break;
            }
            case 8: {
                function.invoke(o);
                break;
            }
            case 9: {
                function.invoke(o);
                break;
            }
            case 10: {
                function.invoke(o);
                break;
            }
            case 11: {
                function.invoke(o);
                break;
            }
            case 12: {
                function.invoke(o);
                break;
            }
            case 13: {
                function.invoke(o);
                break;
            }
            case 14: {
                function.invoke(o);
                break;
            }
            case 15: {
                function.invoke(o);
                break;
            }
            case 16: {
                function.invoke(o);
                break;
            }
            case 17: {
                function.invoke(o);
                break;
            }
            case 18: {
                function.invoke(o);
                break;
            }
            case 19: {
                function.invoke(o);
                break;
            }
            case 20: {
                function.invoke(o);
                break;
            }
            case 21: {
                function.invoke(o);
                break;
            }
            case 22: {
                function.invoke(o);
                break;
            }
            case 23: {
                function.invoke(o);
                break;
            }
            case 24: {
                function.invoke(o);
                break;
            }
            case 25: {
                function.invoke(o);
                break;
            }
            case 26: {
                function.invoke(o);
                break;
            }
            case 27: {
                function.invoke(o);
                break;
            }
            default: {
                function.invoke(o);
                break;
            }
        }
    }
}

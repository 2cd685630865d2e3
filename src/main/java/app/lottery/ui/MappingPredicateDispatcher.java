/*
 * Adapts one Kotlin single-argument function so it can act as a LiveData Observer, an RxJava
 * mapping Function and an RxJava Predicate. onChanged calls the function and ignores the result,
 * apply returns the result, and test unboxes it to a boolean. Both fields are final and set only
 * in the constructor, so the methods share no changing state and can be called in any order.
 */
package app.lottery.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards values to the wrapped function as observer, mapper or filter; kind tells the call sites apart.
public final class MappingPredicateDispatcher implements Observer, io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    /**
     * Chooses a branch in each method, but every branch makes the same call, so values such as 4
     * or 8 that lack a case in one switch act exactly like those that have one.
     */
    public final int kind;
    /**
     * Invoked with each value; a null function fails only at the first call, with a
     * NullPointerException.
     */
    public final Function1 function;

    public MappingPredicateDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object o) {
        // Kinds 4 and 8 and anything above 11 reach default here, which returns the same
        // unmodified function result.
        switch (kind) {
            case 0:
                return function.invoke(o);
            case 1:
                return function.invoke(o);
            case 2:
                return function.invoke(o);
            case 3:
                return function.invoke(o);
            case 5:
                return function.invoke(o);
            case 6:
                return function.invoke(o);
            case 7:
                return function.invoke(o);
            case 9:
                return function.invoke(o);
            case 10:
                return function.invoke(o);
            case 11:
                return function.invoke(o);
            default:
                return function.invoke(o);
        }
    }

    @Override
    public void onChanged(Object o) {
        // Kind 4 is the only value from 0 to 26 without its own case; it and values past 26 take
        // default, and the result is discarded.
        switch (kind) {
            case 0:
                function.invoke(o);
                break;
            case 1:
                function.invoke(o);
                break;
            case 2:
                function.invoke(o);
                break;
            case 3:
                function.invoke(o);
                break;
            case 5:
                function.invoke(o);
                break;
            case 6:
                function.invoke(o);
                break;
            case 7:
                function.invoke(o);
                break;
            case 8:
                function.invoke(o);
                break;
            case 9:
                function.invoke(o);
                break;
            case 10:
                function.invoke(o);
                break;
            case 11:
                function.invoke(o);
                break;
            case 12:
                function.invoke(o);
                break;
            case 13:
                function.invoke(o);
                break;
            case 14:
                function.invoke(o);
                break;
            case 15:
                function.invoke(o);
                break;
            case 16:
                function.invoke(o);
                break;
            case 17:
                function.invoke(o);
                break;
            case 18:
                function.invoke(o);
                break;
            case 19:
                function.invoke(o);
                break;
            case 20:
                function.invoke(o);
                break;
            case 21:
                function.invoke(o);
                break;
            case 22:
                function.invoke(o);
                break;
            case 23:
                function.invoke(o);
                break;
            case 24:
                function.invoke(o);
                break;
            case 25:
                function.invoke(o);
                break;
            case 26:
                function.invoke(o);
                break;
            default:
                function.invoke(o);
                break;
        }
    }

    @Override
    public boolean test(Object o) {
        // Only kind 4 has a case, and default does the same: a non-Boolean result throws
        // ClassCastException and a null result throws NullPointerException on unboxing.
        switch (kind) {
            case 4:
                return (Boolean) function.invoke(o);
            default:
                return (Boolean) function.invoke(o);
        }
    }
}

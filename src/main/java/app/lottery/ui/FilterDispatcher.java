/*
 * Adapts one Kotlin single-argument function to four callback shapes at once: a LiveData Observer,
 * an RxJava mapping Function, an androidx.arch Function and an RxJava Predicate. The two Function
 * interfaces share the signature apply(Object) returning Object, so the one apply method serves
 * both. onChanged calls the function and discards its result, apply returns that result, and test
 * reads it as a Boolean. Both fields are final and set only in the constructor, so calls share no
 * changing state and may come in any order.
 */
package app.lottery.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import androidx.arch.core.util.Function;

// Forwards values to the wrapped function as observer, mapper or filter; kind tells the call sites apart.
public final class FilterDispatcher implements Observer, io.reactivex.functions.Function, Function, io.reactivex.functions.Predicate {
    /**
     * Picks a switch branch in apply and onChanged, yet every branch makes the same call, so the
     * behaviour does not vary with it; test does not read it at all.
     */
    public final int kind;
    /**
     * Called once per delivered value by each of the three methods; a null here only fails at the
     * first call, with a NullPointerException.
     */
    public final Function1 function;

    public FilterDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object o) {
        // Kind 9 and anything above 12 have no case of their own and land in default, which
        // returns the same function result, possibly null, unchanged to the mapping caller.
        switch (kind) {
            case 0: {
                return function.invoke(o);
            }
            case 1: {
                return function.invoke(o);
            }
            case 2: {
                return function.invoke(o);
            }
            case 3: {
                return function.invoke(o);
            }
            case 4: {
                return function.invoke(o);
            }
            case 5: {
                return function.invoke(o);
            }
            case 6: {
                return function.invoke(o);
            }
            case 7: {
                return function.invoke(o);
            }
            case 8: {
                return function.invoke(o);
            }
            case 10: {
                return function.invoke(o);
            }
            case 11: {
                return function.invoke(o);
            }
            case 12: {
                return function.invoke(o);
            }
            default: {
                return function.invoke(o);
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        // Cases run from 0 to 28 with none missing, and other values reach default; the returned
        // value is dropped since onChanged returns void.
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
            case 5: {
                function.invoke(o);
                break;
            }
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
            case 28: {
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
    public boolean test(Object o) {
        // The function must return a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed to boolean. For example, a function returning
        // Boolean.TRUE lets the item through the RxJava filter.
        return (Boolean) function.invoke(o);
    }
}

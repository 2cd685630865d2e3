/*
 * Adapts a single Function1 so it can be registered either as an RxJava Consumer or as a LiveData
 * Observer, so both delivery paths end in the same invoke call. The int given to the constructor
 * selects a switch branch in each callback, yet no branch behaves differently, so kind has no
 * effect on what is delivered.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter serves both RxJava's Consumer and LiveData's Observer. kind picks a branch, but
 * every branch passes function to Intrinsics.checkNotNullParameter with the name "$tmp0" and then invokes it with the
 * received value.
 */
public final class ConsumerWrapper implements Observer, io.reactivex.functions.Consumer {

    /**
     * Read at the start of each callback; any value, including ones with no case of their own,
     * reaches a default branch that forwards like the rest.
     */
    public final int kind;
    /**
     * Receives every value from both callbacks; it is null-checked on each delivery rather than in
     * the constructor, so a null function is accepted here and fails only when the first value
     * arrives.
     */
    public final Function1 function;

    public ConsumerWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int currentKind = this.kind;
        Function1 function = this.function;
        // accept has explicit cases 0 and 1 only; kind 2 or any other number lands in default with
        // the same effect.
        switch (currentKind) {
            case 0: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            default: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
        }
    }

    /**
     * Every kind only forwards the value.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        int currentKind = this.kind;
        Function1 function = this.function;
        // onChanged spells out cases 0 to 3, more than accept does, but a kind of 5 or -1 still
        // reaches default and forwards identically.
        switch (currentKind) {
            case 0: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 2: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 3: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            default: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
        }
    }
}

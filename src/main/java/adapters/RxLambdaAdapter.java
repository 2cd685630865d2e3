/*
 * Adapts one Kotlin Function1 to three callback interfaces at once, a LiveData Observer, an RxJava
 * Function and an RxJava Predicate, so a single instance can be handed to any of them. Each
 * callback reads the stored delegate, checks that it is non-null through Kotlin's Intrinsics, and
 * passes the incoming value straight to invoke. The kind value picks a switch branch, but in every
 * method every branch, default included, runs those same two steps. The result therefore depends
 * only on the delegate and the value. Both fields are final, so nothing changes after
 * construction.
 */
package adapters;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards observer, mapping and predicate callbacks to a wrapped function;
 * kind tells the call sites apart.
 */
public final class RxLambdaAdapter implements Observer, Function, Predicate {
    /**
     * The function every callback forwards to. It is set once but not null-checked here, so a null
     * delegate only fails when a callback first runs.
     */
    public final Function1 delegate;
    /**
     * Read only by the switches below. Values a switch does not list, such as 6 or 8 in apply,
     * anything above 26 in onChanged, or any negative number, fall to that switch's default branch
     * and behave the same.
     */
    public final int kind;

    /**
     * Stores both arguments as given, with no range check on kind and no null check on delegate.
     */
    public RxLambdaAdapter(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns whatever the delegate returns for value, without converting it, and anything the
     * delegate throws reaches the caller unchanged. For example, a delegate that adds one to an
     * Integer turns 4 into 5 whatever kind is.
     */
    @Override
    public Object apply(Object value) {
        Function1 local = delegate;
        switch (kind) {
            case 0:
                // Throws if delegate is null, before invoke is reached. The same check repeats in
                // every branch, so each path fails the same way.
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 1:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 2:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 3:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 4:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 5:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 7:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 9:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 10:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            case 11:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);

            default:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                return local.invoke(value);
        }
    }

    /**
     * Feeds each observed value to the delegate and drops whatever it returns. Whether or not kind
     * is in range, the call lands on the same invoke, through the default branch if need be.
     */
    @Override
    public void onChanged(Object value) {
        Function1 local = delegate;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 3:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 4:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 5:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 6:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 7:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 8:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 9:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 10:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 11:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 12:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 13:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 14:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 15:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 16:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 17:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 18:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 19:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 20:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 21:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 22:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 23:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 24:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 25:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            case 26:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;

            default:
                Intrinsics.checkNotNullParameter(local, "$tmp0");
                local.invoke(value);
                break;
        }
    }

    /**
     * Casts the delegate's result to Boolean and unboxes it. A non-Boolean result throws
     * ClassCastException and a null result throws NullPointerException on unboxing. Kind 6 and
     * every other kind take identical steps.
     */
    @Override
    public boolean test(Object value) {
        Function1 local = delegate;
        if (kind == 6) {
            Intrinsics.checkNotNullParameter(local, "$tmp0");
            return ((Boolean) local.invoke(value));
        }

        Intrinsics.checkNotNullParameter(local, "$tmp0");
        return ((Boolean) local.invoke(value));
    }
}

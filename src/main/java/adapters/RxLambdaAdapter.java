package adapters;

import androidx.lifecycle.u_2;

import io.reactivex.functions.h_2;
import io.reactivex.functions.i_2;

import uh.l_2;

/**
 * Forwards observer, mapping and predicate callbacks to a wrapped function;
 * kind tells the call sites apart.
 */
public final class RxLambdaAdapter implements u_2, h_2, i_2 {
    /**
     * All three entry points call this delegate; kind never changes which call is made or how.
     */
    public final l_2 delegate;
    public final int kind;

    /**
     * Kind comes first, then the delegate. Both are stored as given, with no range check on kind.
     */
    public RxLambdaAdapter(int kind, l_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object value) {
        // Every case runs the same two steps, and so does the default. Kinds without a case here
        // (6, 8, 12 and above, negatives) behave exactly like listed ones and return whatever
        // invoke returns.
        l_2 local = delegate;
        switch (kind) {
            case 0:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 1:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 2:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 3:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 4:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 5:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 7:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 9:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 10:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            case 11:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);

            default:
                vh.h_2.f(local, "$tmp0");
                return local.invoke(value);
        }
    }

    /**
     * The invoke result is dropped. All 27 listed kinds and the default run identical steps, so
     * adding or removing a case changes nothing unless its body differs.
     */
    @Override
    public void g(Object value) {
        l_2 local = delegate;
        switch (kind) {
            case 0:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 1:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 2:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 3:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 4:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 5:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 6:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 7:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 8:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 9:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 10:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 11:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 12:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 13:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 14:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 15:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 16:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 17:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 18:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 19:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 20:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 21:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 22:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 23:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 24:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 25:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            case 26:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;

            default:
                vh.h_2.f(local, "$tmp0");
                local.invoke(value);
                break;
        }
    }

    /**
     * The invoke result is cast to Boolean and unboxed. A null result throws NullPointerException,
     * and a result of any other type throws ClassCastException. Kind 6 takes the same path as
     * every other kind.
     */
    @Override
    public boolean test(Object value) {
        l_2 local = delegate;
        if (kind == 6) {
            vh.h_2.f(local, "$tmp0");
            return ((Boolean) local.invoke(value));
        }

        vh.h_2.f(local, "$tmp0");
        return ((Boolean) local.invoke(value));
    }
}

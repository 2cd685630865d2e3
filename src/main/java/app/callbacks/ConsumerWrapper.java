package app.callbacks;

import androidx.lifecycle.Observer;

import nl.jalsatra.android.user.auth0mfa.Auth0MfaActivity;
import nl.jalsatra.android.user.login.LoginFragment;
import uh.l_2;
import verifyage.SelectBankVerifyAgeFragment;
import vh.h_2;

/**
 * One adapter serves both RxJava's Consumer and LiveData's Observer. kind picks a branch, but
 * every branch passes function to h_2.f with the name "$tmp0" and then invokes it with the
 * received value.
 */
public final class ConsumerWrapper implements Observer, io.reactivex.functions.Consumer {

    public final int kind;
    public final l_2 function;

    public ConsumerWrapper(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * All kinds behave the same here, so any kind value gives the same result.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int currentKind = this.kind;
        l_2 function = this.function;
        switch (currentKind) {
            case 0: {
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            default: {
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
        }
    }

    /**
     * Kinds 0, 2 and anything above 3 first read a static field of another class. Kinds 1 and 3
     * only forward the value.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        int currentKind = this.kind;
        l_2 function = this.function;
        switch (currentKind) {
            case 0: {
                // Reading the static field triggers the owning class's initialization.
                int defaultValue = Auth0MfaActivity.DEFAULT_VALUE;
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 2: {
                // This read is kept for the same reason as the Auth0MfaActivity read in case 0.
                int emptyFlag = LoginFragment.EMPTY_FLAG;
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 3: {
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            default: {
                int marker = SelectBankVerifyAgeFragment.stableMarker;
                l_2 tmp0 = function;
                h_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
        }
    }
}

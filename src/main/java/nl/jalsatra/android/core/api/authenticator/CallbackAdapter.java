/*
 * Adapts one Kotlin Function1 so it can serve as an RxJava Consumer, an RxJava Function or a
 * LiveData Observer, with dispatchId choosing the branch inside each of the three callback
 * methods. In onChanged and apply, every branch fails fast if the function is null through
 * Intrinsics.checkNotNullParameter and then invokes it with the incoming value. In apply, each
 * branch also casts the result to the type its id expects. In accept, id 0 hands the work to
 * AppAuthenticator.Callbacks.dispatch, and every other id invokes the function directly.
 */
package nl.jalsatra.android.core.api.authenticator;

import android.net.Uri;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import java.util.List;

import app.auth0.Auth0LoginFragment;
import app.more.MoreFragment;
import page.PageFragment;
import app.result.Result;
import screen.ScreenFragment;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.user.fingerprint.FingerprintFragment;
import nl.jalsatra.android.user.login.LoginFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Consumer, Observer, Function {
    /**
     * Branch selector fixed at construction; the same number means different things per method:
     * onChanged names 0 to 6 with a default beyond, apply names 0 to 9 with a default, and accept
     * treats only 0 specially.
     */
    public final int dispatchId;
    /**
     * The wrapped callback that every branch ends up invoking or passing on; its return value
     * matters only in apply.
     */
    public final Function1 function;

    @Override
    public void onChanged(Object obj) {
        int id = this.dispatchId;
        Function1 callback = this.function;
        // Every case here invokes the function the same way and discards its result, so the
        // observed value reaches the callback whatever the id is, including ids outside 0 to 6.
        switch (id) {
            case 0:
                int moreFlag = MoreFragment.NONE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                int auth0Flag = Auth0LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                int screenFlag = ScreenFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                int fingerprintFlag = FingerprintFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                int loginFlag = LoginFragment.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                int pageFlag = PageFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                int verifyAgeFlag = VerifyAgeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    /**
     * No null check happens here; a null function is only caught when the first value arrives
     * through one of the callback methods.
     */
    public CallbackAdapter(int dispatchId, Function1 function) {
        this.dispatchId = dispatchId;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        int id = this.dispatchId;
        Function1 callback = this.function;
        switch (id) {
            case 0:
                // For id 0 the callback and value go to AppAuthenticator.Callbacks.dispatch rather
                // than being invoked here.
                AppAuthenticator.Callbacks.dispatch(callback, obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int id = this.dispatchId;
        Function1 callback = this.function;
        // The cast checks the callback's result at runtime: with id 2, a callback returning a
        // String throws ClassCastException at the Uri cast. Negative ids and ids above 9 take the
        // default branch and are cast to Result.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (String) callback.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Uri) callback.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (String) callback.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (String) callback.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SingleSource) callback.invoke(obj);
            case 6:
                // Reading DrawResultViewModel.DATE_FORMATTER makes sure that class is initialised
                // before the callback runs.
                DateTimeFormatter dateTimeFormatter = DrawResultViewModel.DATE_FORMATTER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (nl.jalsatra.android.core.error.Error) callback.invoke(obj);
            case 7:
                DateTimeFormatter dateTimeFormatter2 = DrawResultViewModel.DATE_FORMATTER;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (List) callback.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Boolean) callback.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Boolean) callback.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (Result) callback.invoke(obj);
        }
    }
}

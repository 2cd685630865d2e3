/*
 * Holds a message view plus Error and VerifyAgeViewModel fields, each with an abstract setter that
 * a subclass implements; no binding logic runs here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyErrorBinding extends ViewDataBinding {

    public Error mError;
    public VerifyAgeViewModel mVerifyAgeViewModel;
    public final TextView messageView;

    public VerifyErrorBinding(Object _bindingComponent, View _root, TextView messageView) {
        // A local field count of 0 means no observables are watched.
        super(_bindingComponent, _root, 0);
        this.messageView = messageView;
    }

    public abstract void setError(Error error);

    public abstract void setVerifyAgeViewModel(VerifyAgeViewModel VerifyAgeViewModel);

}

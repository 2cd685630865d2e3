package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Exposes only a divider view plus the VerifyAgeViewModel variable, which is set through
 * setViewModel.
 */
public abstract class VerifyAgeBinding extends ViewDataBinding {

    public final View divider;
    public VerifyAgeViewModel mViewModel;

    public VerifyAgeBinding(Object _bindingComponent, View _root, View divider) {
        super(_bindingComponent, _root, 1);
        this.divider = divider;
    }

    public abstract void setViewModel(VerifyAgeViewModel VerifyAgeViewModel);

}

/*
 * Holds a divider view, a close-button image and a VerifyAgeViewModel field, with setViewModel
 * left to a subclass and getViewModel returning the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView btnClose;
    public VerifyAgeViewModel mViewModel;

    public VerifyAgeBinding(Object _bindingComponent, View _root, View divider, ImageView btnClose) {
        // Passes 1 as the superclass's local field count, so one observable can be watched.
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.btnClose = btnClose;
    }

    public VerifyAgeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VerifyAgeViewModel VerifyAgeViewModel);

}

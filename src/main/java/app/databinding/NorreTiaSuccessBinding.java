/*
 * Holds a title view, a confirm button and a view-model field, with setViewModel left to a
 * subclass and getViewModel returning the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.play.detail.PlayNorreTiaSuccessViewModel;

public abstract class NorreTiaSuccessBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public PlayNorreTiaSuccessViewModel mViewModel;
    public final TextView titleView;

    /**
     * Unlike the other bindings here, the binding component comes last, after the root and the two
     * views.
     */
    public NorreTiaSuccessBinding(View _root, TextView titleView,
            AppCompatButton confirmButton, Object _bindingComponent) {
        // A local field count of 0 means this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(PlayNorreTiaSuccessViewModel ViewModel);

    public PlayNorreTiaSuccessViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Holds the views of the hint layout and a protected view model slot. A static inflate builds the
 * binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hint.HintViewModel;
import nl.delotto.lotto.R;

/**
 * Base binding of hint_view: an icon in a tinted frame, a key and a text.
 */
public abstract class ResultItemBindingBase extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView icon;
    public final ConstraintLayout constraint;
    public final TextView text;
    public final TextView key;

    public ResultItemBindingBase(Object bindingComponent, View root, ImageView closeButton,
            ImageView icon, ConstraintLayout constraint, TextView text, TextView key) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.icon = icon;
        this.constraint = constraint;
        this.text = text;
        this.key = key;
    }

    /**
     * Protected, so callers outside the package read it through getViewModel.
     */
    protected HintViewModel viewModel;

    public HintViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(HintViewModel viewModel);

    /**
     * Inflates hint_view into root, attaching it only when attachToRoot is true, and returns the
     * binding that data binding creates for that layout; no binding component is passed.
     */
    public static ResultItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hint_view, root, attachToRoot, null);
    }
}

/*
 * Abstract binding base for a delete confirmation dialog layout with a confirm button, a message,
 * a title, a pull handle and a button row. The view model goes in through the abstract
 * setViewModel and comes back out through getViewModel. inflate builds the binding from the dialog
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.retail.confirmation.NorreTiaDeleteConfirmationViewModel;

public abstract class NorreTiaDeleteConfirmationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public NorreTiaDeleteConfirmationBinding(Object _bindingComponent, View _root
            , AppCompatButton confirmButton, TextView messageText, LinearLayout buttonsLayout,
             ImageView pullHandle, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.buttonsLayout = buttonsLayout;
        this.pullHandle = pullHandle;
        this.titleText = titleText;
    }
    public final AppCompatButton confirmButton;
    public final TextView messageText;
    public final LinearLayout buttonsLayout;
    public final ImageView pullHandle;
    public final TextView titleText;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public NorreTiaDeleteConfirmationViewModel mViewModel;

    public abstract void setViewModel(NorreTiaDeleteConfirmationViewModel viewModel);

    public NorreTiaDeleteConfirmationViewModel getViewModel() {
        // Returns null until the view model field has been assigned.
        return mViewModel;
    }

    public static NorreTiaDeleteConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. With attachToRoot true the inflated view is added to
        // root; otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_retail_code_delete_confirmation, root, attachToRoot, null);
    }
}

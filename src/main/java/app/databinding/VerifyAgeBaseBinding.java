/*
 * Holds the age verification screen's title, description and verify button for data binding with
 * one observable slot; subclasses bind the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBaseBinding
        extends ViewDataBinding {

    /**
     * Mind the order: the first text view is the title, then comes the button, then the
     * description.
     */
    public VerifyAgeBaseBinding(Object object, View root, TextView textView, AppCompatButton appCompatButton, TextView textView2) {
        super((Object)object, root, 1);

        this.titleText= textView;
        this.verifyButton= appCompatButton;
        this.descriptionText= textView2;
    }

    public VerifyAgeViewModel viewModel;

    public final TextView descriptionText;

    public final TextView titleText;

    public final AppCompatButton verifyButton;

    public abstract void setViewModel(VerifyAgeViewModel verifyageviewmodel);
}

/*
 * Abstract binding that holds the views of a quick-buy block (two buttons, three dividers, a
 * tickets row, a title and a subtitle) together with a HomeBlockContent model. Subclasses supply
 * setViewModel, and getViewModel returns whatever that call stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeBlockContent;

public abstract class QuickBuyBaseBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public HomeBlockContent mViewModel;
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonTwo;
    public final View dividerOne;
    public final LinearLayout ticketsLayout;
    public final View dividerTwo;
    public final View dividerThree;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        INITIAL_VALUE = 0;
    }

    public QuickBuyBaseBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, View view2, LinearLayout linearLayout, View view3, View view4, TextView textView, TextView textView2) {
        // Passes 0 as the count of observable local fields, so this base registers no LiveData or
        // observable slots.
        super(obj, view, 0);
        this.buttonOne = appCompatButton;
        this.buttonTwo = appCompatButton2;
        this.dividerOne = view2;
        this.ticketsLayout = linearLayout;
        this.dividerTwo = view3;
        this.dividerThree = view4;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    public abstract void setViewModel(HomeBlockContent viewModel);

    public HomeBlockContent getViewModel() {
        return mViewModel;
    }
}

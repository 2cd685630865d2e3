/*
 * Abstract data-binding holder for a checkable row: a check box, an icon and three texts inside a
 * LinearLayout. The static inflate builds it from item_retail_codes_code, the abstract setter
 * stores the view model, and the getter reads that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import nl.delotto.lotto.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.retail.codes.NorreTiaItemViewModel;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public static final int unchecked;

    static {
        // Because it is assigned in a static block, Java does not treat it as a compile-time
        // constant, so callers read the field rather than an inlined 0.
        unchecked = 0;
    }

    public NorreTiaItemViewModel viewModel;

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView firstText;

    public final TextView secondText;

    public final LinearLayout container;

    public CheckableItemBinding(Object obj, View view, TextView textView, CheckBox checkBox, LinearLayout linearLayout, ImageView imageView, TextView textView2, TextView textView3) {
        // Reserves two observable field slots for the subclass's registrations.
        super(obj, view, 2);
        this.titleText = textView;
        this.checkBox = checkBox;
        this.container = linearLayout;
        this.iconView = imageView;
        this.firstText = textView2;
        this.secondText = textView3;
    }

    public abstract void setCheckableItemViewModel(NorreTiaItemViewModel viewModel);

    /**
     * Returns null until a view model has been stored in the field.
     */
    public NorreTiaItemViewModel getCheckableItemViewModel() {
        return viewModel;
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Binds with no DataBindingComponent and forwards attachToRoot, so the row is added to
        // root only when that flag is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_retail_codes_code, root, attachToRoot, null);
    }
}

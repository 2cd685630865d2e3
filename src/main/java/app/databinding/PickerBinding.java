/*
 * Holds a left and a right ImageView with a RowItem view model. No fields are observed, and
 * setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import items.RowItem;

public abstract class PickerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public RowItem viewModel;
    public final ImageView imageLeft;
    public final ImageView imageRight;

    public PickerBinding(Object obj, View view, ImageView imageView, ImageView imageView2) {
        // The first image fills imageLeft and the second fills imageRight.
        super(obj, view, 0);
        this.imageLeft = imageView;
        this.imageRight = imageView2;
    }

    public abstract void setViewModel(RowItem viewModelBase);
}

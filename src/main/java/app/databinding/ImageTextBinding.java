/*
 * Abstract base for an icon-and-label binding that holds a SupportViewModel item. Subclasses
 * implement setDataItem, the two views are fixed at construction, and two observable field slots
 * are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.ui.SupportViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public SupportViewModel dataItem;
    public final ImageView iconView;
    public final TextView labelView;

    public ImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 2);
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setDataItem(SupportViewModel supportViewModel);
}

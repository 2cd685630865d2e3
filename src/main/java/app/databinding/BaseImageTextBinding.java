package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import verifyage.VerifyOptionItem;

/**
 * Base binding of an item with an icon; the item is the VerifyOptionItem shown.
 */
public abstract class BaseImageTextBinding extends ViewDataBinding {
    public final ImageView iconView;

    public BaseImageTextBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    public VerifyOptionItem item;

    public abstract void setItem(VerifyOptionItem item);
}

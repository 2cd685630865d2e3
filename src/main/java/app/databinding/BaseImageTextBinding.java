package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an item with an icon.
 */
public abstract class BaseImageTextBinding extends ViewDataBinding {
    public final ImageView iconView;

    public BaseImageTextBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import items.ArrowItem;

/**
 * The type Image data binding.
 */
public abstract class ImageDataBinding extends ViewDataBinding {

    /**
     * The Default value.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The Item.
     */
    public ArrowItem item;
    /**
     * The Image view.
     */
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Instantiates a new Image data binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param imageView         the image view
     */
    public ImageDataBinding(Object _bindingComponent, View _root,
                            ImageView imageView) {
        // With 0 local field slots no observable can be registered, so changes to item reach the
        // view through setItem, not through change notifications.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    /**
     * Sets item.
     *
     * @param item the item
     */
    public abstract void setItem(ArrowItem item);

}

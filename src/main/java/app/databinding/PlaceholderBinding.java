/*
 * Abstract binding with no views, variables or observed local fields; subclasses supply only the
 * root view and the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public PlaceholderBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, DEFAULT_FLAG);
    }
}

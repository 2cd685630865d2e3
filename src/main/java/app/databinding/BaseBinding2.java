/*
 * Abstract data binding carrying one untyped data object; the two-argument constructor observes no
 * local fields and leaves data null, while the four-argument one sets both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    public Object data;

    public BaseBinding2(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public BaseBinding2(final Object bindingComponent, final View root, final int localFieldCount,
            final Object data) {
        super(bindingComponent, root, localFieldCount);
        this.data = data;
    }
}

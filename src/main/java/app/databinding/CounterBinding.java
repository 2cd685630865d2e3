/*
 * Abstract binding with a boxed count variable and no observed local fields; subclasses supply
 * setCount.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    public Integer count;

    public CounterBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setCount(Integer count);
}

/*
 * Base for bindings that observe no fields; it takes the root view before the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public AbstractBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}

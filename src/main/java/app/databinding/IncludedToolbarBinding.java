/*
 * Abstract binding base for a layout with a title text and an included toolbar layout, which is
 * exposed as its own nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final BallRowSubscriptionOrderBinding toolbar;
    public final TextView titleText;

    public IncludedToolbarBinding(Object _bindingComponent, View _root,
            BallRowSubscriptionOrderBinding toolbar, TextView titleText) {
        // One local observable field slot is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}

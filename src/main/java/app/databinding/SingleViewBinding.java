package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * A nested binding rather than a view. The static block fixes NONE at 0.
     */
    public final BallRowSubscriptionOrderBinding contentView;

    static {
        NONE = 0;
    }

    public SingleViewBinding(Object _bindingComponent, View _root,
            BallRowSubscriptionOrderBinding contentView) {
        super(_bindingComponent, _root, 1);
        this.contentView = contentView;
    }

}

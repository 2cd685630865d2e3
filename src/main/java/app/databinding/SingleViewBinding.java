/*
 * Holds a nested BallRowSubscriptionOrderBinding for an included layout and offers a static
 * inflate that builds the binding for one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

public abstract class SingleViewBinding extends ViewDataBinding {

    public static final int NONE;
    public final BallRowSubscriptionOrderBinding contentView;

    static {
        NONE = 0;
    }

    public SingleViewBinding(Object _bindingComponent, View _root,
            BallRowSubscriptionOrderBinding contentView) {
        super(_bindingComponent, _root, 1);
        this.contentView = contentView;
    }

    /**
     * No binding component is passed. The result is returned as this type, so the layout must map
     * to a SingleViewBinding subclass.
     */
    public static SingleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_order_success_ticket, root, attachToRoot, null);
    }

}

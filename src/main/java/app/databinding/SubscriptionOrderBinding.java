/*
 * Wraps an included ball-row subscription-order binding inside a ConstraintLayout root and binds
 * no values of its own. The included binding is kept in data, which is typed Object and cast back
 * at each use. Pending checks, invalidation, the lifecycle owner and executeBindings are all
 * passed on to it, so the child stays in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class SubscriptionOrderBinding extends SingleViewBinding {
    // the included ball row, as contentView
    public final Object data;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two slots: the root at slot 0 includes ball_row_subscription_order_success, whose
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"ball_row_subscription_order_success"}, new int[]{1}, new int[]{R.layout.ball_row_subscription_order_success});
    }
    public long mDirtyFlags = -1L;

    public SubscriptionOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    // Receives the views mapped once by the public constructor.
    private SubscriptionOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BallRowSubscriptionOrderBinding) bindings[1]
        );
        // data refers to the same object the superclass holds as contentView.
        this.data = this.contentView;
        if (this.data != null) {
            setContainedBinding((ViewDataBinding) this.data);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((BallRowSubscriptionOrderBinding) data).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation and bit 1 a child change; the child is
                // invalidated as well, so both rebind on the next pass.
                mDirtyFlags = 2;
        }
        ((BallRowSubscriptionOrderBinding) data).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BallRowSubscriptionOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(final BallRowSubscriptionOrderBinding object, final int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((BallRowSubscriptionOrderBinding) data).setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding has no expressions;
            // only the child does binding work.
            mDirtyFlags = 0;
        }
        executeBindingsOn((BallRowSubscriptionOrderBinding) data);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import adapters.TextBindingAdapter;
import bindings.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Bit 1 marks a new count and bit 2 a full rebind; the text style is reapplied only on bit 2.
 */
public final class CountBadgeBinding extends IntegerBinding {

    public long dirtyFlags = -1;
    public final TextView countView;

    public CountBadgeBinding(c_2 bindingComponent, View root) {
        // 2 is one past the highest slot index read (1).
        this(bindingComponent, root, ViewDataBinding.J(bindingComponent, root, 2, (ViewDataBinding.d_2) null, (SparseIntArray) null));
    }

    // The layout's views are mapped once before the base binding is built.
    private CountBadgeBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        H();
    }

    @Override
    public final void H() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        N();
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean L(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean R(HomeViewModel homeViewModel) {
        return false;
    }

    @Override
    public final void w() {
        long j;
        String str;
        int i;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer num = this.count;
        if ((3 & j) != 0) {
            int countValue = ViewDataBinding.O(num);
            String valueOf = String.valueOf(countValue);
            // Example: count 3 shows "3" and stays visible; 0 or a negative value still sets the
            // text but hides the view with 8 (View.GONE).
            boolean z = countValue > 0;
            if ((3 & j) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            i = z ? 0 : 8;
            str = valueOf;
        } else {
            str = null;
            i = 0;
        }
        if ((3 & j) != 0) {
            TextBindingAdapter.setText(this.countView, str);
            this.countView.setVisibility(i);
        }
        // Only bit 2 reaches this, so setCount never reapplies the style.
        if ((j & 2) != 0) {
            BindingAdapters.applyTextStyle(this.countView);
        }
    }

    @Override
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        r(31);
        N();
    }
}

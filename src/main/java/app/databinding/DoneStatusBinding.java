package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class DoneStatusBinding extends PlainBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.done_check, 1);
        viewIdIndexes.put(R.id.done_text, 2);
    }

    public DoneStatusBinding(c_2 bindingComponent, View root) {
        // 3 is one past the highest slot index mapped (2).
        this(bindingComponent, root, ViewDataBinding.J(bindingComponent, root, 3, (ViewDataBinding.d_2) null, viewIdIndexes));
    }

    // The layout's views are mapped once before the base binding is built.
    private DoneStatusBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The keyed dataBinding tag is separate from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        H();
    }

    @Override
    public final void H() {
        synchronized (this) {
            dirtyFlags = 1;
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
        return true;
    }

    @Override
    public final void w() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

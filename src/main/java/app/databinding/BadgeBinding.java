/*
 * Binds an Integer count into a single TextView inside a FrameLayout. setCount stores the value,
 * sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2 instead. executeBindings
 * takes and clears the flags under the lock, writes the label text when either bit is set, and
 * calls BindingAdapters.hide on the label only for a full invalidation. No observable fields or
 * layout variables are handled, so the count reaches the view only through setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.BindingAdapters;

public final class BadgeBinding extends CounterBinding {
    public long dirtyFlags = -1;
    public final TextView label;

    public BadgeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(view, bindingComponent);
        ((FrameLayout) objs[0]).setTag(null);
        TextView textView = (TextView) objs[1];
        this.label = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // app.databinding.CounterBinding
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String valueOf;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        if ((dirty & 3) != 0) {
            // safeUnbox yields 0 for a null count, so the label shows "0" rather than empty text.
            valueOf = String.valueOf(ViewDataBinding.safeUnbox(count));
        } else {
            valueOf = null;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, valueOf);
        }
        // Bit 2 is set only by invalidateAll, so hide runs after construction or a full
        // invalidation and not after setCount; for example setCount(5) leaves dirty at 1, which
        // writes "5" but skips this step.
        if ((dirty & 2) != 0) {
            BindingAdapters.hide(this.label);
        }
    }
}

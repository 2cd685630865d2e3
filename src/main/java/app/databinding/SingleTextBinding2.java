/*
 * Binds one string to a single TextView. setText stores the string and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings writes the text whenever either bit is set. The layout observes
 * no fields and accepts no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class SingleTextBinding2 extends TextLabelBinding {
    /**
     * Bit 1 means the text was set and bit 2 means a full invalidate; the field starts at -1 until
     * the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view, and slot 0 is the TextView passed to the base class.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i9) {
        return false;
    }

    /**
     * Returns false because this layout takes no variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override // databinding.TextLabelBinding
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            // ORs bit 1 in, so an invalidate already pending is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers both bits. Example: after only setText, j is 1, 1 & 3 is nonzero, and the
        // text is written.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.textView, str);
        }
    }
}

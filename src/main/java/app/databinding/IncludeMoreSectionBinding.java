/*
 * Binds a title and a subtitle string to two text views. Each setter stores its value, raises a
 * dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites only the views whose bit, or the full-rebind bit, is set. The subtitle view is also
 * hidden when no subtitle is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;

/**
 * Binding of include_more_section: a row of the more screen whose subtitle text is bound from its
 * subtitle variable.
 */
public class IncludeMoreSectionBinding extends ViewDataBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    private String mTitle;

    private String mSubtitle;

    /**
     * 0x1 subtitle changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeMoreSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the subtitle view, 2 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeMoreSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // The title uses bit 0x4, which the 0x6 mask in executeBindings pairs with the
            // full-rebind bit 0x2.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, mSubtitle);
            // An empty subtitle still shows; only null hides the view.
            this.subtitleView.setVisibility(mSubtitle != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, mTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

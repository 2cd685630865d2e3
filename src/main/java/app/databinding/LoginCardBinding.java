/*
 * Binds include_login_ticket's message. setMessage stores the text, sets bit 1 of mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * message into messageText when bit 1 or bit 2 is set. The login button is only mapped, from slot
 * 2, for callers to use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.lotto.R;

/**
 * Binding of include_login_ticket: shows the message in slot 1; the login button is mapped by id.
 * Dirty bits: 1 message, 2 full invalidation.
 */
public final class LoginCardBinding extends IncludeLoginTicketBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.action_button, 2);
    }

    public LoginCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root frame in 0, the message text in 1 (found without the id table),
        // and the action button by id in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private LoginCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Assigns instead of ORing, which drops a pending bit 1, but 2 alone still makes
            // executeBindings write the message: 2 & 3 = 2, which is non-zero.
            mDirtyFlags = 2;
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

    @Override
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under one lock, so a setMessage cannot slip between the two steps.
            // After the constructor and one setMessage the flags are 2 | 1 = 3, and the text is
            // written once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageText, mMessage);
        }
    }
}

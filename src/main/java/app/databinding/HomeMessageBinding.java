/*
 * Binds a single message text. setMessage stores the string, sets dirty bit 1 and requests a
 * rebind. executeBindings writes the stored message into the text view when bit 1 or the
 * invalidation bit 2 is set. No variable is accepted through setVariable, and nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeMessageBinding extends HomeMessageBaseBinding {

    public long dirtyFlags = -1L;


    public HomeMessageBinding(DataBindingComponent fVar, View view) {
        // mapBindings reserves a single slot, and its view 0 becomes messageText.
        super(fVar, view, (TextView) ViewDataBinding.mapBindings(fVar, view, 1, null, null)[0]);
        messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i, final Object obj, final int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Returns false for every id, so the message can only reach the view through setMessage.
        return false;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.message;
        // Mask 3 covers both bits; a null message is passed to the adapter as it is.
        if ((j & 3L) != 0L) {
            TextBindingAdapter.setText(this.messageText, str);
        }
    }
}

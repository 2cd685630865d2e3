/*
 * Binds a login card whose only changing content is a title string, shown through
 * TextBindingAdapter. setTitle stores the text, ORs bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings writes the title whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeLoginCardBindingImpl extends HomeLoginCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.top_card, 2);
        VIEW_IDS.put(R.id.btn_container, 3);
        VIEW_IDS.put(R.id.btn_log_in, 4);
    }

    public HomeLoginCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, VIEW_IDS));
    }

    /**
     * Fills five slots: 0 is the root frame, 1 is the title text, and 2 to 4 are the card, the
     * button container and the login button found by id.
     */
    private HomeLoginCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[4], (TextView) bindings[1], (FrameLayout) bindings[0]);
        final var buttonContainer = (LinearLayout) bindings[3];
        final var loginButton = (AppCompatButton) bindings[4];
        final var titleLabel = (TextView) bindings[1];
        final var rootFrame = (FrameLayout) bindings[0];
        final var topCard = (CardView) bindings[2];
        titleText.setTag(null);
        cardFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Work is pending only while dirtyFlags holds a bit. The constructor replaces the initial -1
     * with 2 through invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable id, so the title can arrive only through setTitle.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    /**
     * Announcing property id 28 lets observers of this binding learn that the title changed.
     */
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 3 covers bit 1 from setTitle and bit 2 from a full invalidation. The first pass
        // after construction therefore passes a null title to TextBindingAdapter if none was set.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(titleText, title);
        }
    }
}

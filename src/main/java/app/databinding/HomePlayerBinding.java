/*
 * Concrete binding for a video player layout. mapBindings finds the root FrameLayout and the
 * PlayerView by ID, and both go to the VideoPlayerBinding base. The dirty-flag methods only track
 * whether a rebind is pending: setVariable ignores its value and executeBindings just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomePlayerBinding extends VideoPlayerBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.player_view, 1);
    }

    public HomePlayerBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and player_view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private HomePlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0], (PlayerView) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag((Object) null);
        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Requests the first rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}

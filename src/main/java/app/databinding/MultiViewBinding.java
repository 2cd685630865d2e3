/*
 * Binds a layout with several root views to an overlay frame: the first root becomes the binding
 * root, and all four mapped views are passed to OverlayFrameBinding. A DrawOrderViewModel can be
 * stored through setVariable or setOverlayModel, but executeBindings reads no model data and only
 * resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import app.results.DrawOrderViewModel;

public final class MultiViewBinding extends OverlayFrameBinding {

    public long mDirtyFlags = -1L;

    public MultiViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root in the array and fills four slots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
    }

    private MultiViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the FrameLayout root frame, and slots 1 to 3 are the overlay background, text
        // and divider.
        super(bindingComponent, roots[0], (FrameLayout) bindings[0],
                (View) bindings[1], (TextView) bindings[2],
                (View) bindings[3]
        );
        this.rootFrame.setTag(null);
        this.overlayBackground.setTag(null);
        this.overlayText.setTag(null);
        this.overlayDivider.setTag(null);
        // Every root is tagged with this binding, so a lookup from any of them returns the same
        // object.
        for (View view : roots) {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation flag for this binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        // Any variable id is cast to DrawOrderViewModel and stored, and the call always reports
        // success.
        return onChangeOverlayModel((DrawOrderViewModel) (Object) viewmodel);
    }

    @Override
    public final void setOverlayModel(DrawOrderViewModel overlayModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mOverlayModel = overlayModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private boolean onChangeOverlayModel(DrawOrderViewModel overlayModel) {
        this.mOverlayModel = overlayModel;
        return true;
    }

}

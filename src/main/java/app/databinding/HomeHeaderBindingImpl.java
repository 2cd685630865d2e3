/*
 * Binds a header layout whose button, when clicked, posts HeaderAction to the home view model's
 * navigationEvent. A full invalidation sets bit 2, and executeBindings uses that bit to attach the
 * IndexedClickListener built in the constructor. setVariable stores the view model that onClicked
 * later reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.click.IndexedClickListener;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeHeaderBindingImpl extends ContentSheetBinding implements IndexedClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final IndexedClickListener clickListener;

    static {
        VIEW_IDS.put(R.id.header_text, 2);
    }

    /**
     * Fills three slots: 0 is the root ConstraintLayout, 1 is the button passed on as contentView,
     * and 2 is the header text found by id.
     */
    public HomeHeaderBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private HomeHeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (AppCompatButton) bindings[1], component);
        final var button = (AppCompatButton) bindings[1];
        ((AppCompatButton) contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is fixed, and onClicked ignores both the view and the id, so every click
        // takes the same path.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 2 is the only bit executeBindings tests, so a full invalidation is what attaches the
     * click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so no field change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and always returns true. The model must be a HomeViewModel, or the
     * cast fails.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        viewModel = (HomeViewModel) model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    /**
     * Does nothing until a view model is set. LiveData.setValue must run on the main thread, which
     * is where click callbacks arrive.
     */
    @Override
    public final void onClicked(View view, int sourceId) {
        HomeViewModel model = (HomeViewModel) viewModel;
        if (model != null) {
            model.navigationEvent.setValue(HomeViewModel.Event.HeaderAction.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            ((AppCompatButton) contentView).setOnClickListener(clickListener);
        }
    }
}

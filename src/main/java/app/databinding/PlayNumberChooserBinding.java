/*
 * Binds a NumberChooserViewModel to a layout with two included bindings, a selected-numbers row
 * and a footer. The view model's selected-row LiveData is observed on slot 0, and its current
 * value is handed to the selected-numbers binding. The footer receives the whole view model
 * whenever it is replaced or everything is invalidated. Setters and observers only set bits in
 * dirtyFlags and request a rebind; executeBindings consumes the bits and then runs both included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.play.NumberChooserViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class PlayNumberChooserBinding extends HomeListBinding {
    /**
     * Slot 1, a LinearLayout, includes the ball row at slot 3, and slot 2 includes the footer at
     * slot 4. The size 9 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots for views without binding expressions: pull handle 5, selectable numbers 6, all
     * numbers 7 and hint container 8.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bits: 1 selected-row LiveData, 2 footer binding, 4 selected-numbers binding, 8 view model
     * replaced, 16 full invalidate. The constructor's invalidateAll replaces the initial all-ones
     * value with 16.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        final String[] includes = {"ball_row"};
        includedLayouts.setIncludes(1, includes, new int[]{3}, new int[]{R.layout.ball_row});

        final String[] includes1 = {"fragment_play_number_chooser_footer"};
        includedLayouts.setIncludes(2, includes1, new int[]{4}, new int[]{R.layout.fragment_play_number_chooser_footer});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.pull_handle, 5);
        viewIds.put(R.id.selectable_numbers, 6);
        viewIds.put(R.id.all_numbers, 7);
        viewIds.put(R.id.hint_container, 8);
    }

    public PlayNumberChooserBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewIds));
    }

    private PlayNumberChooserBinding(final DataBindingComponent component, final View view,
            final Object[] bindings) {
        // The included bindings come from slots 3 and 4 and are registered as children below so
        // they take part in this binding's rebinds.
        super(component, view, (TextView) bindings[7], (SelectedNumbersBinding) bindings[3],
                (StatusImageBinding) bindings[4], (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[8], (ImageView) bindings[5], (RecyclerView) bindings[6]);
        ViewDataBinding binding = currentSelection;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = footer;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        rootLayout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores the binding on the root view so it can be fetched from it, then schedules the
        // first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (currentSelection.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        currentSelection.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0: {
            androidx.lifecycle.MutableLiveData selectedNumberRow = (androidx.lifecycle.MutableLiveData) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1: {
            StatusImageBinding footer = (StatusImageBinding) object;
            return onChangeFooterBinding(fieldId);
        }
        case 2: {
            SelectedNumbersBinding selectedNumbers = (SelectedNumbersBinding) object;
            return onChangeCurrentSelection(fieldId);
        }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        currentSelection.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Forwards the view model id (58) to setViewModel; the cast throws ClassCastException
        // unless the argument is null or a NumberChooserViewModel. Other ids are not handled.
        if (variableId == 58) {
            setViewModel((NumberChooserViewModel) (Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final NumberChooserViewModel items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Bit 4 is in neither field mask, so this only marks the binding as pending; the pass then
     * just runs the included bindings.
     */
    public final boolean onChangeCurrentSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 likewise only marks the binding as pending, so the footer gets its own pass.
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NumberChooserViewModel items = this.items;
        // 0x19 is bits 1, 8 and 16, so the row is re-read when its LiveData fires, when the view
        // model changes or when everything is invalidated.
        long selectedNumberRowFlags = 0x19L & dirtyFlags;
        // Stays null when items or its LiveData is null, and currentSelection then receives null.
        SelectedNumberRow itemsViewModelSelectedNumberRow = null;
        if (selectedNumberRowFlags != 0L) {
            LiveData itemsViewModelSelectedNumberRow0;
            if (items != null) {
                itemsViewModelSelectedNumberRow0 = items.getSelectedRowLive();
            } else {
                itemsViewModelSelectedNumberRow0 = null;
            }
            // Re-registering on each pass keeps slot 0 attached to the current view model's
            // LiveData before its value is read.
            updateLiveDataRegistration(0, itemsViewModelSelectedNumberRow0);
            if (itemsViewModelSelectedNumberRow0 != null) {
                itemsViewModelSelectedNumberRow = (SelectedNumberRow) itemsViewModelSelectedNumberRow0.getValue();
            }
        }

        if (selectedNumberRowFlags != 0L) {
            currentSelection.setSelectedNumberRow(itemsViewModelSelectedNumberRow);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The footer gets the view model itself, not a LiveData value, so it is refreshed only
            // on bits 8 and 16.
            footer.setStatusModel(items);
        }

        // The included bindings run after receiving their inputs, so they show them in this same
        // pass.
        executeBindingsOn(currentSelection);
        executeBindingsOn(footer);
    }
}

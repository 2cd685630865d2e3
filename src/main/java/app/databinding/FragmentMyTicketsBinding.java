/*
 * Binds the my-tickets screen to a MyTicketsViewModel. Three LiveData values, the loading flag,
 * the error state and the my-tickets feature, are each observed in their own local field slot.
 * executeBindings pushes them to the swipe refresh, the included error view and the maintenance
 * include and view. It also sets the toolbar title on a full rebind and the disclaimer text when
 * the model changes. The three includes are registered as children and are executed after this
 * binding. Dirty bits: 1 loading, 2 error, 4 feature, 8 view model, 16 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

/**
 * Binding of fragment_my_tickets: the toolbar title, the disclaimer, the loading flag on the swipe
 * refresh, the error state in the included error view and the my-tickets feature on the
 * maintenance view. Local fields: 0 isLoading, 1 errorState, 2 myTicketsFeature.
 */
public final class FragmentMyTicketsBinding extends MyTicketsBinding {
    /**
     * Thirteen slots: 0 is the root, 1 to 3 are containers, 4 to 6 are the three includes, and 7
     * to 12 are the views looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ViewErrorBinding errorBinding;
    public final ViewMaintenanceBinding maintenanceBinding;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 holds the toolbar (at 4), slot 2 holds the error view (at 5) and slot 3 holds the
        // maintenance view (at 6).
        includedLayouts.setIncludes(1, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        includedLayouts.setIncludes(2, new String[]{"view_error"}, new int[]{5}, new int[]{R.layout.view_error});
        includedLayouts.setIncludes(3, new String[]{"view_maintenance"}, new int[]{6}, new int[]{R.layout.view_maintenance});
        viewIdMap.put(R.id.swipe_refresh, 7);
        viewIdMap.put(R.id.scroll_view, 8);
        viewIdMap.put(R.id.recycler_view, 9);
        viewIdMap.put(R.id.title_text, 10);
        viewIdMap.put(R.id.first_fab, 11);
        viewIdMap.put(R.id.second_fab, 12);
    }

    public FragmentMyTicketsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIdMap));
    }

    private FragmentMyTicketsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base gets the inner view of the error include as its error view, and slot 3, the
        // container of the maintenance include, as the maintenance view.
        super(bindingComponent, view, (FloatingActionButton) bindings[11], (FloatingActionButton) bindings[12],
                (LinearLayout) bindings[2], ((ViewErrorBinding) bindings[5]).errorView, (RecyclerView) bindings[9],
                (MaintenanceView) bindings[3], (NestedScrollView) bindings[8], (SwipeRefreshLayout) bindings[7],
                (HeaderBinding) bindings[4], (TextView) bindings[10]);
        this.errorBinding = (ViewErrorBinding) bindings[5];
        this.maintenanceBinding = (ViewMaintenanceBinding) bindings[6];
        setContainedBinding(toolbar);
        setContainedBinding(errorBinding);
        setContainedBinding(maintenanceBinding);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // The tags of the error container and the maintenance container are cleared, as the root's
        // is, after they have been mapped.
        container.setTag(null);
        maintenanceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar and error includes are checked here; the maintenance include is not.
        return toolbar.hasPendingBindings() || errorBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask below, so a full invalidation refreshes the title and every
            // bound value.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 and whole-value changes (fieldId 0) mark the binding dirty.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, an error-state change on slot 1 sets bit 2, which the 26 mask then
            // picks up.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored, and a value that is not a MyTicketsViewModel fails the cast.
        setViewModel((MyTicketsViewModel) variable);
        return true;
    }

    @Override
    public void setUnusedVariable() {
    }

    @Override
    public void setViewModel(MyTicketsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in the masks 25, 26, 28 and 24, so a new model rebinds every value from it.
            dirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // bind set bits for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyTicketsViewModel model = viewModel;
        // The title is set only on a full rebind, not when the model changes.
        if ((dirty & 16L) != 0L) {
            toolbar.setTitle(getRoot().getContext().getString(R.string.navigation_my_tickets));
        }
        // 25 = 16 + 8 + 1: this runs on a full rebind, on a new model or on a change to the
        // loading value.
        if ((dirty & 25L) != 0L) {
            LiveData<Boolean> loading = model != null ? model.isLoading() : null;
            updateLiveDataRegistration(0, loading);
            // A null LiveData or a null value counts as not loading, so the refresh spinner is
            // turned off.
            swipeRefresh.setRefreshing(loading != null && Boolean.TRUE.equals(loading.getValue()));
        }
        if ((dirty & 26L) != 0L) {
            LiveData<Error> errorState = model != null ? model.getErrorState() : null;
            updateLiveDataRegistration(1, errorState);
            // A null error state is passed on to the error include as null.
            errorBinding.setError(errorState != null ? errorState.getValue() : null);
        }
        if ((dirty & 28L) != 0L) {
            LiveData<Feature> feature = model != null ? model.getMyTicketsFeature() : null;
            updateLiveDataRegistration(2, feature);
            Feature value = feature != null ? feature.getValue() : null;
            maintenanceBinding.setFeature(value);
            // The maintenance view is shown only for a feature that is present and disabled.
            maintenanceView.setVisibility(value != null && value.getDisabled() ? View.VISIBLE : View.GONE);
        }
        // With a null model this step is skipped, so the disclaimer keeps its previous text.
        if ((dirty & 24L) != 0L && model != null) {
            titleText.setText(model.getDisclaimerText());
        }
        // The includes apply their own bindings after the values above have been handed to them.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorBinding);
        executeBindingsOn(maintenanceBinding);
    }
}

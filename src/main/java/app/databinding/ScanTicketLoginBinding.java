/*
 * Binds a screen with a login button, a relogin button, a close text view and an included toolbar
 * to a ScanTicketLoginViewModel. Three IndexedClickListener instances route taps back into
 * onClicked by id, and onClicked turns each tap into an event on the view model. executeBindings
 * pushes the view model's anonymous scan URL onto the relogin button and applies the one-time
 * listener, styling and toolbar setup. mDirtyFlags records what changed (bit 1 a field change, bit
 * 2 a new view model, bit 4 a full invalidation) and is read and cleared under the binding's lock.
 * Invalidations, lifecycle owners and rebinds are all passed on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.click.IndexedClickListener;
import resources.ContextDrawables;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.ScanTicketLoginViewModel;
import adapters.BindingAdapters;
import livedata.SingleLiveEvent;

public final class ScanTicketLoginBinding extends ScanTicketLoginBindingBase implements IndexedClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final IndexedClickListener closeCallback;
    public final IndexedClickListener loginCallback;
    public long mDirtyFlags;
    public final IndexedClickListener reloginCallback;

    static {
        // The root at slot 0 includes the toolbar layout, which mapBindings puts at slot 4 as a
        // child binding; views found by plain id take slots 5 to 8, making nine slots in all.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{4}, new int[]{R.layout.include_toolbar_wrapped});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.login_container_text, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.message, 7);
        viewsWithIds.put(R.id.login_button_container, 8);
    }

    public ScanTicketLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class.
    private ScanTicketLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (TextView) bindings[3], (ToolbarBinding6) bindings[4], (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits are set while construction runs; the invalidateAll call at the end narrows them
        // to bit 4.
        this.mDirtyFlags = -1;
        AppCompatButton appCompatButton = this.reloginButton;
        appCompatButton.setTag(null);
        TextView closeView = this.closeButton;
        closeView.setTag(null);
        // Registering the toolbar as a contained binding ties its rebinds to this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        AppCompatButton appCompatButton2 = this.loginButton;
        appCompatButton2.setTag(null);
        ConstraintLayout constraintLayout = this.containerView;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id given to each listener is what onClicked switches on: 1 for login, 2 for relogin,
        // 3 for the close view.
        this.closeCallback = new IndexedClickListener(this, 3);
        this.loginCallback = new IndexedClickListener(this, 1);
        this.reloginCallback = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding has bits set or when the toolbar still has work of its own.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4 alone. Because 4 lies inside mask 6 in
            // executeBindings, the URL is also re-read on this pass.
            this.mDirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-object change (field id 0) of local field 0 sets bit 1; any other
        // combination is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any variable id is accepted and cast, so a non-null value of another type throws
        // ClassCastException.
        setViewModel((ScanTicketLoginViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(ScanTicketLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of property id 58 are told about the change before the rebind that writes the
        // new URL is scheduled.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClicked(View view, int id) {
        boolean hasViewModel = false;
        // In every case a null view model makes the tap do nothing.
        switch (id) {
            case 1: {
                ScanTicketLoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // Login taps set the event to a null value, so the event carries no payload.
                    viewModel.getLoginEvent().setValue(null);
                    return;
                }
                return;
            }
            case 2: {
                ScanTicketLoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // The URL is read at tap time from the current view model, not taken from the
                    // link bound earlier; a null URL drops the tap.
                    String url = viewModel.getAnonymousScanUrl();
                    if (url != null) {
                        viewModel.getUrlOpenEvent().setValue(url);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ScanTicketLoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // Id 3 belongs to the close view's listener, and it fires the anonymous-login
                    // event.
                    viewModel.getAnonymousLoginEvent().setValue(null);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScanTicketLoginViewModel viewModel = this.viewModel;
        // Mask 6 covers bit 2 (new view model) and bit 4 (invalidation). With a null view model,
        // setLink still runs, with a null URL.
        long viewModelChanged = dirtyFlags & 6;
        String url = null;
        if (viewModelChanged != 0 && viewModel != null) {
            url = viewModel.getAnonymousScanUrl();
        }
        if (viewModelChanged != 0) {
            BindingAdapters.setLink(this.reloginButton, url);
        }
        // Bit 4 comes only from invalidateAll, so the listeners, link styling and toolbar icon,
        // description and title are applied at construction and on full invalidations, not on
        // view-model changes.
        if ((dirtyFlags & 4) != 0) {
            AppCompatButton appCompatButton = this.reloginButton;
            IndexedClickListener indexedClickListener = this.reloginCallback;
            appCompatButton.setOnClickListener(indexedClickListener);
            TextView replaceImageStretch = this.closeButton;
            BindingAdapters.styleAsLink(replaceImageStretch);
            TextView closeView = this.closeButton;
            closeView.setOnClickListener(this.closeCallback);
            ToolbarBinding6 toolbarBinding = this.toolbarBinding;
            toolbarBinding.setNavigationIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), R.drawable.ic_close_black_24dp));
            ToolbarBinding6 toolbarBinding2 = this.toolbarBinding;
            toolbarBinding2.setNavigationContentDescription(this.getRoot().getResources().getString(R.string.content_description_close));
            ToolbarBinding6 toolbarBinding3 = this.toolbarBinding;
            toolbarBinding3.setTitle(this.getRoot().getResources().getString(R.string.scan_ticket_login_title));
            AppCompatButton appCompatButton2 = this.loginButton;
            appCompatButton2.setOnClickListener(this.loginCallback);
        }
        // The toolbar's bindings run after its setters above, so its new values appear in this
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}

/*
 * Binding for a read-ticket screen that toggles its content and a progress bar from a
 * ReadBarcodeViewModel and feeds the model's error into an included error view. setViewModel and
 * the LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, re-registers and reads only the LiveData whose bits are set, and writes
 * the matching views. The included toolbar and error bindings are invalidated, checked for pending
 * work, executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.ViewBindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

public final class ReadBarcodeBinding2 extends ReadBarcodeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 means the busy LiveData changed, 2 the toolbar binding changed, 4 the loading
     * LiveData changed, 8 the error LiveData changed, 16 the view model was replaced, and 32 a
     * full invalidation. Every mask that executeBindings tests includes 32.
     */
    public long dirtyFlags;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final ErrorBinding errorBinding;

    static {
        // Sized 13 to match mapBindings. Slot 5 gets the included toolbar and slot 6 the error
        // view, as the private constructor casts them.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{5}, new int[]{R.layout.include_toolbar_wrapped});
        includes.setIncludes(4, new String[]{"view_error"}, new int[]{6}, new int[]{R.layout.view_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.login_container_text, 7);
        viewsWithIds.put(R.id.title, 8);
        viewsWithIds.put(R.id.login_button_container, 9);
        viewsWithIds.put(R.id.login_btn, 10);
        viewsWithIds.put(R.id.done_check, 11);
        viewsWithIds.put(R.id.cancel_btn, 12);
    }

    public ReadBarcodeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private ReadBarcodeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (ImageView) bindings[11], (ToolbarBinding6) bindings[5], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[12]);
        LinearLayout loginButtonContainer = (LinearLayout) bindings[9];
        LinearLayout loginContainerText = (LinearLayout) bindings[7];
        TextView title = (TextView) bindings[8];
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.includedHeader;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this parent so its rebinds are run through
            // this binding.
            setContainedBinding(viewDataBinding);
        }
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        ((ConstraintLayout) bindings[4]).setTag((Object) null);
        this.errorBinding = (ErrorBinding) bindings[6];
        ViewDataBinding viewDataBinding2 = this.errorBinding;
        if (viewDataBinding2 != null) {
            // Links the error binding the same way, so executeBindingsOn can drive it.
            setContainedBinding(viewDataBinding2);
        }
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are read under the lock; the included bindings are asked
            // afterwards, outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 is in every mask executeBindings tests, so
            // the next pass refreshes every view, including the toolbar setup that runs only then.
            this.dirtyFlags = 32L;
        }
        this.includedHeader.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable ID is not checked: any value is cast to ReadBarcodeViewModel, and a
        // different type throws ClassCastException.
        setViewModel((ReadBarcodeViewModel) (Object) variable);
        return true;
    }

    @Override
    public void setViewModel(ReadBarcodeViewModel readbarcodeviewmodel) {
        this.viewModel = readbarcodeviewmodel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read busy, loading and error from the new model. For
            // example, 16 & 0x31, 16 & 0x34 and 16 & 0x38 are all nonzero, while 16 & 0x20 is
            // zero, so the toolbar is not set again.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean onChangeIncludedHeader(int fieldId) {
        // Field ID 0 is the data-binding ID for the whole object changing; any other ID is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReadBarcodeViewModel model = this.viewModel;
        nl.jalsatra.android.core.error.Error error;
        int progressVisibility;
        int contentVisibility;
        // 0x3d covers bits 1, 4, 8, 16 and 32, so a toolbar-only change (bit 2) skips every
        // view-model read.
        if ((0x3dL & dirtyFlags) != 0L) {
            long contentFlags = dirtyFlags & 0x31L;
            if (contentFlags != 0L) {
                LiveData contentHidden;
                if (model != null) {
                    contentHidden = model.isBusy();
                } else {
                    contentHidden = null;
                }
                // Points observation slot 0 at the current busy LiveData; with no model, null is
                // passed and the slot stops observing.
                updateLiveDataRegistration(0, contentHidden);
                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // content stays visible.
                boolean hidden = ViewDataBinding.safeUnbox(contentHidden != null ? (Boolean) contentHidden.getValue() : null);
                if (contentFlags != 0L) {
                    dirtyFlags |= hidden ? 128L : 64L;
                }
                if (hidden) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so a busy model hides the content.
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            long progressFlags = dirtyFlags & 0x34L;
            if (progressFlags != 0L) {
                LiveData loading;
                if (model != null) {
                    loading = model.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (progressFlags != 0L) {
                    dirtyFlags |= isLoading ? 512L : 256L;
                }
                if (!isLoading) {
                    // The progress bar follows the opposite rule: it is shown only while loading
                    // is true, so a null model leaves it gone.
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData errorData;
                if (model != null) {
                    errorData = model.getError();
                } else {
                    errorData = null;
                }
                // Slot 3 follows the error LiveData. Its current value, which may be null, is
                // handed to the error binding below.
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            progressVisibility = 0;
            contentVisibility = 0;
            error = null;
        }
        // The toolbar icon, content description and title come from resources and are applied only
        // on a full invalidation.
        if ((0x20L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setUpTitle(this.titleView);
            this.includedHeader.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
            this.includedHeader.setNavigationContentDescription(getRoot().getResources().getString(R.string.content_description_close));
            this.includedHeader.setTitle(getRoot().getResources().getString(R.string.read_ticket_title));
        }
        // Each view is written only when its own mask matched, so views that did not change keep
        // their state.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.errorBinding.setError(error);
        }
        // Runs the included bindings' own pending work after this pass has pushed values into
        // them.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // LiveData registrations only observe once a lifecycle owner is set, so the owner is
        // passed to both included bindings as well.
        super.setLifecycleOwner(owner);
        this.includedHeader.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is busy, 2 is loading
        // and 3 is error, while case 1 routes toolbar changes.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) obj;
                boolean changed = false;
                // Follows the same whole-object rule as the onChange helpers, setting bit 1
                // inline.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ToolbarBinding6 binding = (ToolbarBinding6) obj;
                return onChangeIncludedHeader(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeLoading(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeError(fieldId);
            }
        }
        return false;
    }
}

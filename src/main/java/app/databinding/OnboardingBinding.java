/*
 * Binds the onboarding screen's progress bar and included header to an OnboardingViewModel's draw
 * state. Setters and LiveData notifications set bits in mDirtyFlags: 1 for the draw state under id
 * 0, 2 for id 1, 4 for a new view model and 8 for a full invalidation. Each also requests a
 * rebind, and executeBindings then takes and clears the bits and updates the views. While the draw
 * state is null the progress bar shows and the header is hidden; once it has a value, the header
 * shows that text and the progress bar is hidden.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public final class OnboardingBinding extends OnboardingBaseBinding {
    /**
     * Layout table for 4 slots; the static block places the included header in slot 3, under slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // No id-only views are mapped, so the id table is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
                bindingComponent,
                view,
                (LabelBinding) objects[3],
                (ProgressBar) objects[2]
        );
        // The header is registered as a child binding, matching the checks and calls made on it
        // later.
        ViewDataBinding viewDataBinding = this.includedHeader;
        if (null != viewDataBinding) {
            setContainedBinding(viewDataBinding);
        }

        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if own bits remain or the included header still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 stays; every mask in executeBindings includes it, so the next pass
            // updates all views.
            this.mDirtyFlags = 8L;
        }

        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return this.onChangeModelLoading(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variableId is taken as the view model, so the value must be an OnboardingViewModel
        // or null.
        this.setViewModel((OnboardingViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 forces the draw state to be re-read and its observer moved to the new model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so changes during this pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnboardingViewModel viewModel = this.viewModel;

        int includedHeaderViewVisibility = 0;
        boolean genericDecorationEnabled = false;

        int progressBarViewVisibility = 0;
        String stringCurrentDrawState = null;
        // 13 = 8 + 4 + 1: a full invalidation, a new view model or a draw-state change.
        long drawStateFlags = dirtyFlags & 13L;
        if (drawStateFlags != 0L) {
            LiveData liveData = null;
            if (null != viewModel) {
                liveData = viewModel.getDrawState();
            }
            this.updateLiveDataRegistration(0, liveData);
            if (null != liveData) {
                stringCurrentDrawState = (String) liveData.getValue();
            }
            // Example: a null value or no view model gives the progress bar 0 (VISIBLE) and the
            // header 8 (GONE); any non-null string gives 8 and 0.
            boolean noDrawState = stringCurrentDrawState == null;
            if (drawStateFlags != 0L) {
                if (noDrawState) {
                    dirtyFlags = dirtyFlags | 32L | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                }
            }

            if (noDrawState) {
                progressBarViewVisibility = 0;
            } else {
                progressBarViewVisibility = 8;
            }

            if (noDrawState) {
                includedHeaderViewVisibility = 8;
            } else {
                includedHeaderViewVisibility = 0;
            }

            // 12 = 8 + 4: the decoration flag comes from a plain getter that is not observed, so
            // it is refreshed only for a new model or a full invalidation.
            if ((dirtyFlags & 12L) != 0L && null != viewModel) {
                genericDecorationEnabled = viewModel.getGenericDecorationEnabled();
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.includedHeader.getRoot().setVisibility(includedHeaderViewVisibility);
            // The header receives the raw draw-state string, null included.
            this.includedHeader.setText(stringCurrentDrawState);
            this.progressBar.setVisibility(progressBarViewVisibility);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.includedHeader.setEnabled(genericDecorationEnabled);
        }

        // The header's own pending bindings run in the same pass.
        executeBindingsOn(this.includedHeader);
    }

    static {
        // Slot 1 includes the jackpot-stand layout, whose binding lands in slot 3 as the
        // constructor expects.
        String[] jackpotLayouts = new String[]{"include_jackpot_stand"};
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, jackpotLayouts, new int[]{3}, new int[]{R.layout.include_jackpot_stand});
    }
}

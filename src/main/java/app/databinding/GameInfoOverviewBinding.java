/*
 * Binds a game-info overview screen to one GameInfoOverviewViewModel. The screen holds four
 * included sub-bindings, a content container and a video card. Setters and change callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. Bit 32 means a full rebind,
 * set by invalidateAll at construction, and bit 16 means a new model, so either one refreshes the
 * model-driven views. The included bindings share this binding's lifecycle owner, invalidation and
 * pending state, and are executed after this binding's own values are pushed into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.lotto.R;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class GameInfoOverviewBinding extends GameInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark changes reported through local field ids 0 to 3, 16 a new model and
     * 32 a full rebind; starting at -1 leaves every bit dirty until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mContent;

    static {
        // Ten slots are mapped: the toolbar include lands in slot 5 under view 0, the three tile
        // includes in slots 6, 7 and 8 under views 1, 3 and 4, and the video card, found by id, in
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] layouts = new String[]{"include_toolbar"};
        sIncludes.setIncludes(0, layouts, new int[]{5}, new int[]{R.layout.include_toolbar});
        layouts = new String[]{"tile_game_info_overview_general_content"};
        sIncludes.setIncludes(1, layouts, new int[]{6}, new int[]{R.layout.tile_game_info_overview_general_content});
        layouts = new String[]{"tile_game_info_overview_xl_content"};
        sIncludes.setIncludes(3, layouts, new int[]{7}, new int[]{R.layout.tile_game_info_overview_xl_content});
        layouts = new String[]{"tile_game_info_overview_super_saturday_content"};
        sIncludes.setIncludes(4, layouts, new int[]{8}, new int[]{R.layout.tile_game_info_overview_super_saturday_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_tile, 9);
    }

    public GameInfoOverviewBinding(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and returns views and included bindings indexed by
        // slot, which the private constructor casts and hands to the superclass in positional
        // order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private GameInfoOverviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardView)bindings[1], (ToggleButtonBinding)bindings[6], (HeaderBinding)bindings[5],
                (CardView)bindings[4], (ToggleBinding)bindings[8], (CardView)bindings[9],
                (CardView)bindings[3], (BooleanTextBinding)bindings[7]);
        // Tags were only needed to locate views during mapping, so they are cleared; each included
        // binding that the mapping produced is attached as a contained binding so its rebinds run
        // under this one.
        this.firstCard.setTag(null);
        ViewDataBinding firstBinding = super.firstBinding;
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = super.secondBinding;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        ((LinearLayout)bindings[0]).setTag(null);
        mContent = (LinearLayout)bindings[2];
        mContent.setTag(null);
        this.secondCard.setTag(null);
        ViewDataBinding thirdBinding = super.thirdBinding;
        if (thirdBinding != null) {
            setContainedBinding(thirdBinding);
        }
        this.fourthCard.setTag(null);
        ViewDataBinding fourthBinding = super.fourthBinding;
        if (fourthBinding != null) {
            setContainedBinding(fourthBinding);
        }
        // Tagging the root lets the binding be found again from its root view; invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first, then each included binding in turn;
        // pending work in any of them counts.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (super.secondBinding.hasPendingBindings()) {
            return true;
        } else if (super.firstBinding.hasPendingBindings()) {
            return true;
        } else if (super.fourthBinding.hasPendingBindings()) {
            return true;
        } else {
            return super.thirdBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 32 rather than OR-ing it replaces any earlier bits, since both masks in
            // executeBindings include 32.
            this.mDirtyFlags = 32L;
        }

        super.secondBinding.invalidateAll();
        super.firstBinding.invalidateAll();
        super.fourthBinding.invalidateAll();
        super.thirdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit, and only property id 0 of the observed object
        // sets it; other property ids return false and leave the binding clean.
        switch (localFieldId) {
            case 0:
                BooleanTextBinding fourth = (BooleanTextBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                ToggleButtonBinding first = (ToggleButtonBinding)object;
                return onChangeGeneralState(fieldId);

            case 2:
                HeaderBinding second = (HeaderBinding)object;
                return onChangeXlState(fieldId);

            case 3:
                ToggleBinding third = (ToggleBinding)object;
                return onChangeSuperSaturdayState(fieldId);

            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        super.secondBinding.setLifecycleOwner(owner);
        super.firstBinding.setLifecycleOwner(owner);
        super.fourthBinding.setLifecycleOwner(owner);
        super.thirdBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only variable id 58 is accepted; a value of another type fails the cast with a
        // ClassCastException, and any other id returns false.
        if (variableId == 58) {
            setGameInfoModel((GameInfoOverviewViewModel) (Object) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setGameInfoModel(GameInfoOverviewViewModel viewModel) {
        // Stores the model, marks bit 16, and notifies listeners of property 58 before scheduling
        // the rebind that reads it.
        super.mGameInfoModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean onChangeGeneralState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeXlState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSuperSaturdayState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so changes arriving during the bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GameInfoOverviewViewModel viewModel = super.mGameInfoModel;
        // 48 is 16 | 32, so the model-driven views refresh on a new model or a full rebind.
        long modelDirty = dirtyFlags & 48L;
        boolean featureEnabled = false;
        int visibility;

        if (modelDirty != 0L) {
            // A null model leaves featureEnabled false and hides the content. Example:
            // getFeatureEnabled false gives visibility 8 (GONE) and setEnabled(false); true gives
            // 0 (VISIBLE) and setEnabled(true).
            if (viewModel != null) {
                featureEnabled = viewModel.getFeatureEnabled();
            }

            boolean enabled = ViewDataBinding.safeUnbox(featureEnabled);
            if (modelDirty != 0L) {
                if (enabled) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            visibility = enabled ? 0 : 8;
        } else {
            visibility = 0;
        }

        if ((48L & dirtyFlags) != 0L) {
            super.firstBinding.setEnabled(featureEnabled);
            mContent.setVisibility(visibility);
        }

        if ((dirtyFlags & 32L) != 0L) {
            // Only on a full rebind: the title is loaded from resources and both flags are reset
            // to FALSE.
            String title = getRoot().getResources().getString(R.string.game_info_overview_title);
            super.secondBinding.setTitle(title);
            Boolean bool = Boolean.FALSE;
            super.thirdBinding.setFlag(bool);
            super.fourthBinding.setFlag(bool);
        }

        // Included bindings run last, so they pick up the title, flags and enabled state pushed
        // above in the same pass.
        executeBindingsOn(super.secondBinding);
        executeBindingsOn(super.firstBinding);
        executeBindingsOn(super.fourthBinding);
        executeBindingsOn(super.thirdBinding);
    }
}

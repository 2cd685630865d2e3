/*
 * Binds the home screen to a HomeViewModel and an ActionsViewModel. It observes the view model's
 * LiveData fields and pushes their values into a load-state animator, an error view, a notice
 * label, a responsible-gaming tile and two alternative draw-info tiles. Each setter and LiveData
 * change ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the flagged values, re-registers their observers and
 * updates only the affected views before running the included bindings. The error view's retry
 * wiring leads back to run(), which asks the view model to reload.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.binding.click.ActionForwarder;
import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import viewmodel.LoadState;

/**
 * Implements ActionForwarder.Callback so the forwarder built in the constructor can reach run().
 * The draw-info views, tiles, responsible-gaming container and notice label are inherited fields,
 * filled through the HomeActionsBinding constructor.
 */
public final class HomeBinding extends HomeActionsBinding implements ActionForwarder.Callback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Each include entry names the slot of its parent view and the slot its binding takes. The
        // view in slot 1 hosts view_error at slot 9, slot 2 hosts the responsible-gaming tile at
        // slot 8, and slot 5 hosts both draw-info tile layouts at slots 6 and 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(1, new String[]{"view_error"}, new int[]{9}, new int[]{R.layout.view_error});
        INCLUDES.setIncludes(2, new String[]{"include_tile_home_responsible_gaming"}, new int[]{8}, new int[]{R.layout.include_tile_home_responsible_gaming});
        INCLUDES.setIncludes(5, new String[]{"include_tile_home_draw_info", "include_tile_home_draw_info_v2"}, new int[]{6, 7}, new int[]{R.layout.include_tile_home_draw_info, R.layout.include_tile_home_draw_info_v2});
        // Views found only by id get the fixed slots 10 through 18, so the constructor can cast
        // them by index.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 10);
        VIEW_IDS.put(R.id.img_ball_1, 11);
        VIEW_IDS.put(R.id.img_ball_2, 12);
        VIEW_IDS.put(R.id.top_container, 13);
        VIEW_IDS.put(R.id.brand_logo, 14);
        VIEW_IDS.put(R.id.scaled_container, 15);
        VIEW_IDS.put(R.id.draw_info_container, 16);
        VIEW_IDS.put(R.id.draw_info_content_container, 17);
        VIEW_IDS.put(R.id.home_blocks, 18);
    }

    // Bit set of pending changes consumed by executeBindings
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 1. It hosts the included error view, and executeBindings drives it through
     * BindingAdapters.setViewState.
     */
    public final ViewStateAnimator viewStateAnimator;
    /**
     * Included error layout from slot 9. It receives the view model's error and, on a full
     * invalidation, the retry listener.
     */
    public final ViewErrorBinding viewError;
    public final ActionForwarder listener;

    /**
     * mapBindings walks the inflated view once and fills all 19 slots described by INCLUDES and
     * VIEW_IDS. The private constructor then casts each slot to its known type.
     */
    public HomeBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 19, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[3], (FrameLayout) bindings[17], (FrameLayout) bindings[5], (IncludeTileHomeDrawInfoBinding) bindings[6], (IncludeTileHomeDrawInfoV2Binding) bindings[7], (RecyclerView) bindings[18], (IncludeTileHomeResponsibleGamingBinding) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[4]);
        final var brandLogo = (ImageView) bindings[14];
        final var drawInfo = (FrameLayout) bindings[3];
        final var drawInfoContainer = (FrameLayout) bindings[16];
        final var drawInfoContent = (FrameLayout) bindings[17];
        final var drawInfoTiles = (FrameLayout) bindings[5];
        final var drawInfoBinding = (IncludeTileHomeDrawInfoBinding) bindings[6];
        final var drawInfoV2Binding = (IncludeTileHomeDrawInfoV2Binding) bindings[7];
        final var homeBlocks = (RecyclerView) bindings[18];
        final var firstBall = (ImageView) bindings[11];
        final var secondBall = (ImageView) bindings[12];
        final var responsibleGamingBinding = (IncludeTileHomeResponsibleGamingBinding) bindings[8];
        final var responsibleGamingLayout = (LinearLayout) bindings[2];
        final var scaledContainer = (ConstraintLayout) bindings[15];
        final var scrollView = (NestedScrollView) bindings[10];
        final var topContainer = (ConstraintLayout) bindings[13];
        // Views are mapped by their tags, and those tags are cleared here once mapBindings has
        // read them.
        defaultDrawInfo.setTag(null);
        drawInfoExtras.setTag(null);
        ViewDataBinding tileBinding = drawInfoTile;
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        if (tileBinding != null) {
            setContainedBinding(tileBinding);
        }
        ViewDataBinding tileV2Binding = drawInfoTileV2;
        if (tileV2Binding != null) {
            setContainedBinding(tileV2Binding);
        }
        ViewDataBinding gamingBinding = responsibleGamingTile;
        if (gamingBinding != null) {
            setContainedBinding(gamingBinding);
        }
        responsibleGamingContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        viewStateAnimator = (ViewStateAnimator) bindings[1];
        viewStateAnimator.setTag(null);
        viewError = (ViewErrorBinding) bindings[9];
        if (viewError != null) {
            setContainedBinding(viewError);
        }
        noticeLabel.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 routes to run. This listener becomes the error view's retry callback.
        listener = new ActionForwarder(this, 1);
        // Sets the full-invalidation bit, so the first pass binds every view and attaches the
        // retry listener, which only that bit triggers.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the four included bindings
     * does. Only the own flags are read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (drawInfoTile.hasPendingBindings()) {
            return true;
        }
        if (drawInfoTileV2.hasPendingBindings()) {
            return true;
        }
        if (responsibleGamingTile.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The single bit 0x2000 is part of every mask that executeBindings tests, so it forces every
     * branch. For example, after this call flags & 0x3002 is non-zero, so the responsible-gaming
     * title is re-read even though its own bit 0x2 is clear. The four children are invalidated
     * before one rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        drawInfoTile.invalidateAll();
        drawInfoTileV2.invalidateAll();
        responsibleGamingTile.invalidateAll();
        viewError.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each source id to a dirty bit: 0 responsible-gaming tile to 0x1, 1 title to 0x2, 2 V2
     * availability to 0x4, 3 view state to 0x8, 4 V2 tile to 0x10, 5 error to 0x20, 6 draw-info
     * tile to 0x40, 7 responsible-gaming text to 0x80, 8 show-notice to 0x100, 9 notice text to
     * 0x200, and 10 show-V2 to 0x400. Only fieldId 0 marks a bit. Any other field id, or an
     * unknown source id, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    IncludeTileHomeResponsibleGamingBinding binding = (IncludeTileHomeResponsibleGamingBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeViewModelResponsibleGamingTitle(fieldId);
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelDrawInfoV2Available(fieldId);
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeViewModelViewState(fieldId);
                }
            case 4:
                {
                    IncludeTileHomeDrawInfoV2Binding binding = (IncludeTileHomeDrawInfoV2Binding) object;
                    return onChangeDrawInfoTileV2(fieldId);
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeViewModelError(fieldId);
                }
            case 6:
                {
                    IncludeTileHomeDrawInfoBinding binding = (IncludeTileHomeDrawInfoBinding) object;
                    return onChangeDrawInfoTile(fieldId);
                }
            case 7:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeViewModelResponsibleGamingText(fieldId);
                }
            case 8:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelShowNotice(fieldId);
                }
            case 9:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelNoticeText(fieldId);
                }
            case 10:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelShowDrawInfoV2(fieldId);
                }
            default:
                return false;
        }
    }

    /**
     * Passes the owner to each included binding, so their LiveData observers follow the same
     * lifecycle as this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        drawInfoTile.setLifecycleOwner(owner);
        drawInfoTileV2.setLifecycleOwner(owner);
        responsibleGamingTile.setLifecycleOwner(owner);
        viewError.setLifecycleOwner(owner);
    }

    /**
     * Id 2 routes to setActionsViewModel and id 58 to setHomeViewModel, while any other id returns
     * false. A model of the wrong type for either id fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        if (variableId == 2) {
            setActionsViewModel((ActionsViewModel) model);
        } else if (variableId == 58) {
            setHomeViewModel((HomeViewModel) model);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x800 appears only in the 0x2800 mask. A new actions view model is therefore handed to
     * both draw-info tiles without re-reading any LiveData.
     */
    @Override
    public final void setActionsViewModel(ActionsViewModel actionsViewModel) {
        this.actionsViewModel = actionsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x1000 is in every LiveData mask, so replacing the view model re-reads its fields and
     * points their observers at the new instance.
     */
    @Override
    public final void setHomeViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Every onChange helper below follows one rule: fieldId 0 ORs that helper's bit under the lock
     * and reports a change, and any other field id returns false.
     */
    public final boolean onChangeDrawInfoTile(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDrawInfoTileV2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowDrawInfoV2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDrawInfoV2Available(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelResponsibleGamingTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNoticeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelResponsibleGamingText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowNotice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    // Invoked through the error view's callback
    @Override
    public final void run() {
        // The field is read once into a local, so the null check and the call see the same view
        // model. With no view model set, a retry does nothing.
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reload(false);
        }
    }

    /**
     * Works in phases. It takes the flags, reads each LiveData whose bit or a view-model bit is
     * set, derives visibilities, writes only the views whose masks match, and finally executes the
     * four children. Bits above 0x2000 are ORed only into the local copy of the flags, never into
     * dirtyFlags.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The flags are swapped out under the lock. A change that arrives during binding therefore
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ActionsViewModel actionsViewModel = this.actionsViewModel;
        HomeViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        String responsibleGamingTitle;
        boolean drawInfoV2Available;
        LoadState viewState;
        nl.jalsatra.android.core.error.Error error;
        boolean noticeEnabled;
        String responsibleGamingText;
        CharSequence noticeText;
        boolean showDrawInfoV2;
        long pendingFlag;
        int drawInfoVisibility;
        int drawInfoV2Visibility;
        LiveData showDrawInfoV2Data;
        Boolean showDrawInfoV2Value;
        computeFlags: {
            // 0x37ae combines the LiveData bits 0x2, 0x4, 0x8, 0x20, 0x80, 0x100, 0x200 and 0x400
            // with the view-model bit 0x1000 and the full bit 0x2000. Child-binding bits and the
            // actions bit 0x800 skip this whole block.
            if ((0x37aeL & flags) != 0L) {
                if ((flags & 0x3002L) != 0L) {
                    LiveData liveData;
                    if (viewModel != null) {
                        liveData = viewModel.responsibleGamingTitle;
                    } else {
                        liveData = null;
                    }
                    // Observes the current LiveData under source id 1 and drops any earlier one. A
                    // null view model therefore leaves nothing observed in this slot.
                    updateLiveDataRegistration(1, liveData);
                    if (liveData != null) {
                        responsibleGamingTitle = (String) liveData.getValue();
                    } else {
                        responsibleGamingTitle = null;
                    }
                } else {
                    responsibleGamingTitle = null;
                }
                long availableFlags = flags & 0x3404L;
                if (availableFlags != 0L) {
                    LiveData liveData;
                    if (viewModel != null) {
                        liveData = viewModel.drawInfoV2Available;
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(2, liveData);
                    // safeUnbox turns a missing value into false, so a null view model or an unset
                    // LiveData counts as V2 not available.
                    drawInfoV2Available = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                    if (availableFlags != 0L) {
                        // Bit 0x20000 is set only when V2 is available. It later triggers a second
                        // read of showDrawInfoV2 for the default frame.
                        if (drawInfoV2Available) {
                            flags |= 0x20000L;
                        } else {
                            flags |= 0x10000L;
                        }
                    }
                } else {
                    drawInfoV2Available = false;
                }
                if ((flags & 0x3008L) != 0L) {
                    LiveData liveData;
                    if (viewModel != null) {
                        liveData = viewModel.viewState;
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(3, liveData);
                    if (liveData != null) {
                        viewState = (LoadState) liveData.getValue();
                    } else {
                        viewState = null;
                    }
                } else {
                    viewState = null;
                }
                if ((flags & 0x3020L) != 0L) {
                    LiveData errorData;
                    if (viewModel != null) {
                        errorData = viewModel.error;
                    } else {
                        errorData = null;
                    }
                    updateLiveDataRegistration(5, errorData);
                    if (errorData != null) {
                        error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                    } else {
                        error = null;
                    }
                } else {
                    error = null;
                }
                long noticeFlags = flags & 0x3100L;
                if (noticeFlags != 0L) {
                    // noticeEnabled is a plain field, not LiveData, so no observer is registered
                    // for it. It is re-read only when 0x100, 0x1000 or 0x2000 is set.
                    noticeEnabled = safeUnbox(viewModel != null ? viewModel.noticeEnabled : false);
                    if (noticeFlags != 0L) {
                        // Bit 0x800000 records that the notice is enabled. Only under that bit is
                        // showNotice read and its registration updated.
                        if (noticeEnabled) {
                            flags |= 0x800000L;
                        } else {
                            flags |= 0x400000L;
                        }
                    }
                } else {
                    noticeEnabled = false;
                }
                if ((flags & 0x3080L) != 0L) {
                    LiveData liveData;
                    if (viewModel != null) {
                        liveData = viewModel.responsibleGamingText;
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(7, liveData);
                    if (liveData != null) {
                        responsibleGamingText = (String) liveData.getValue();
                    } else {
                        responsibleGamingText = null;
                    }
                } else {
                    responsibleGamingText = null;
                }
                if ((flags & 0x3200L) != 0L) {
                    LiveData liveData;
                    if (viewModel != null) {
                        liveData = viewModel.noticeText;
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(9, liveData);
                    if (liveData != null) {
                        noticeText = (CharSequence) liveData.getValue();
                    } else {
                        noticeText = null;
                    }
                } else {
                    noticeText = null;
                }
                // When the show-V2 bit or a view-model bit is set, the tile visibilities are
                // derived here and the labelled block is left early, skipping the defaults below.
                long showV2Flags = flags & 0x3400L;
                if (showV2Flags != 0L) {
                    if (viewModel != null) {
                        showDrawInfoV2Data = viewModel.showDrawInfoV2;
                    } else {
                        showDrawInfoV2Data = null;
                    }
                    updateLiveDataRegistration(10, showDrawInfoV2Data);
                    if (showDrawInfoV2Data != null) {
                        showDrawInfoV2Value = (Boolean) showDrawInfoV2Data.getValue();
                    } else {
                        showDrawInfoV2Value = null;
                    }
                    showDrawInfoV2 = safeUnbox(showDrawInfoV2Value);
                    if (showV2Flags != 0L) {
                        if (showDrawInfoV2) {
                            flags = flags | 0x8000L | 0x80000L;
                            pendingFlag = 262144L;
                        } else {
                            pendingFlag = 262144L;
                            flags = flags | 0x4000L | 0x40000L;
                        }
                    } else {
                        pendingFlag = 262144L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. When showDrawInfoV2 is true the first
                    // tile is hidden and the V2 tile shown, and false does the opposite.
                    drawInfoVisibility = showDrawInfoV2 ? 8 : 0;
                    drawInfoV2Visibility = showDrawInfoV2 ? 0 : 8;
                    break computeFlags;
                }
                pendingFlag = 262144L;
            } else {
                pendingFlag = 262144L;
                responsibleGamingTitle = null;
                viewState = null;
                responsibleGamingText = null;
                error = null;
                noticeText = null;
                drawInfoV2Available = false;
                noticeEnabled = false;
            }
            // These defaults apply when showDrawInfoV2 was not read in this block: showDrawInfoV2
            // is false and both tile visibilities are 0.
            showDrawInfoV2Data = null;
            showDrawInfoV2Value = null;
            drawInfoVisibility = 0;
            showDrawInfoV2 = false;
            drawInfoV2Visibility = 0;
        }
        boolean showNotice;
        // A null LiveData or an unset value unboxes to false, which hides the notice.
        if ((flags & 0x800000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.showNotice;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(8, liveData);
            showNotice = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : noValue);
        } else {
            showNotice = false;
        }
        // When V2 is available, showDrawInfoV2 is read again or reused, so the default frame can
        // combine both flags. This also covers a pass where only the availability bit 0x4 changed
        // and the block above skipped the read.
        if ((flags & 0x20000L) != 0L) {
            if (viewModel != null) {
                showDrawInfoV2Data = viewModel.showDrawInfoV2;
            }
            updateLiveDataRegistration(10, showDrawInfoV2Data);
            showDrawInfoV2 = safeUnbox(showDrawInfoV2Data != null ? (Boolean) showDrawInfoV2Data.getValue() : showDrawInfoV2Value);
            if ((flags & 0x3400L) != 0L) {
                long updatedFlags;
                if (showDrawInfoV2) {
                    updatedFlags = flags | 0x8000L;
                    pendingFlag = 524288L;
                } else {
                    updatedFlags = flags | 0x4000L;
                }
                flags = updatedFlags | pendingFlag;
            }
        }
        long visibilityFlags = flags & 0x3404L;
        int drawInfoFrameVisibility;
        if (visibilityFlags != 0L) {
            // The default frame is hidden only when V2 is both available and requested. For
            // example, available true and show true gives 8. Available false forces show to false
            // and gives 0. This overwrite happens after the tile visibilities were computed, so
            // those two still follow showDrawInfoV2 alone.
            if (!drawInfoV2Available) {
                showDrawInfoV2 = false;
            }
            if (visibilityFlags != 0L) {
                flags |= showDrawInfoV2 ? 33554432L : 16777216L;
            }
            if (showDrawInfoV2) {
                drawInfoFrameVisibility = 8;
            } else {
                drawInfoFrameVisibility = 0;
            }
        } else {
            drawInfoFrameVisibility = 0;
        }
        long noticeVisibilityFlags = flags & 0x3100L;
        int noticeVisibility;
        if (noticeVisibilityFlags != 0L) {
            // The notice label shows only when noticeEnabled and showNotice are both true. For
            // example, enabled but not shown gives 8, and disabled gives 8 without showNotice ever
            // being read.
            if (!noticeEnabled) {
                showNotice = false;
            }
            if (noticeVisibilityFlags != 0L) {
                flags |= showNotice ? 2097152L : 1048576L;
            }
            if (!showNotice) {
                noticeVisibility = 8;
            } else {
                noticeVisibility = 0;
            }
        } else {
            noticeVisibility = 0;
        }
        // From here each view is written only when its mask matches. Most masks include the
        // view-model bit 0x1000, and every mask includes the full bit 0x2000.
        if ((flags & 0x3404L) != 0L) {
            defaultDrawInfo.setVisibility(drawInfoFrameVisibility);
        }
        // Only the actions bit 0x800 or a full invalidation passes this mask.
        if ((flags & 0x2800L) != 0L) {
            drawInfoTile.setActionsViewModel(actionsViewModel);
            drawInfoTileV2.setActionsViewModel(actionsViewModel);
        }
        if ((flags & 0x3000L) != 0L) {
            drawInfoTile.setViewModel(viewModel);
            drawInfoTileV2.setViewModel(viewModel);
        }
        if ((flags & 0x3400L) != 0L) {
            drawInfoTile.getRoot().setVisibility(drawInfoVisibility);
            drawInfoTileV2.getRoot().setVisibility(drawInfoV2Visibility);
        }
        if ((flags & 0x3002L) != 0L) {
            responsibleGamingTile.setTitle(responsibleGamingTitle);
        }
        if ((flags & 0x3080L) != 0L) {
            responsibleGamingTile.setDescription(responsibleGamingText);
        }
        if ((flags & 0x3008L) != 0L) {
            // A null state is passed when there is no view model or the LiveData holds no value.
            BindingAdapters.setViewState(viewStateAnimator, viewState);
        }
        if ((flags & 0x3020L) != 0L) {
            viewError.setError(error);
        }
        // The listener is final, so attaching it on each full invalidation is enough to keep it in
        // place.
        if ((0x2000L & flags) != 0L) {
            viewError.setRetryHandler(listener);
        }
        if ((0x3200L & flags) != 0L) {
            TextBindingAdapter.setText(noticeLabel, noticeText);
        }
        if ((flags & 0x3100L) != 0L) {
            noticeLabel.setVisibility(noticeVisibility);
        }
        // Included bindings run last, after this pass has pushed the new view models and values
        // into them.
        executeBindingsOn(drawInfoTile);
        executeBindingsOn(drawInfoTileV2);
        executeBindingsOn(responsibleGamingTile);
        executeBindingsOn(viewError);
    }
}

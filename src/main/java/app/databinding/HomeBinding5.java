/*
 * Data-binding holder for a home screen layout that keeps its views in step with a HomeViewModel
 * and an ActionsViewModel and hosts three included layouts: actions, jackpot stand and quick pick.
 * A new view model, or a change in a watched LiveData, sets bits in mDirtyFlags through the
 * setters or onFieldChange and requests a rebind. executeBindings then takes and clears those bits
 * and re-registers and reads only the LiveData they name. It derives texts and visibilities,
 * writes them to the views and finally runs the included bindings. In the other direction, the
 * picker's inverse listeners write back into the view model, and both buttons route clicks through
 * onClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.binding.click.IndexedClickListener;
import adapters.BindingAdapters;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.lotto.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.api.cms.homepage.SubscriptionGroup;
import nl.jalsatra.android.core.api.cms.homepage.SubscriptionGroupLink;
import nl.jalsatra.android.core.widget.pickeroptionview.PickerOptionView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateTextView;
import picker.PickerOption;

/**
 * Implements ClickHandler so that the two IndexedClickListener instances built in the constructor
 * call back into onClicked with source ids 1 and 2.
 */
public final class HomeBinding5 extends ActionsHomeBinding implements IndexedClickListener.ClickHandler {
    /**
     * Each setIncludes entry names the parent slot that holds the include and the slot that
     * receives its binding: slot 0 gets include_actions at 18, slot 1 the jackpot stand at 16, and
     * slot 10 the quick-pick tile at 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] actionsLayouts = {"include_actions"};
        sIncludes.setIncludes(0, actionsLayouts, new int[]{18}, new int[]{R.layout.include_actions});
        String[] jackpotLayouts = {"include_jackpot_stand"};
        sIncludes.setIncludes(1, jackpotLayouts, new int[]{16}, new int[]{R.layout.include_jackpot_stand});
        String[] quickPickLayouts = {"include_tile_home_quick_pick"};
        sIncludes.setIncludes(10, quickPickLayouts, new int[]{17}, new int[]{R.layout.include_tile_home_quick_pick});
        // Views that have ids but no binding expression get slots 19 to 23 so mapBindings can
        // locate them; this class reads none of those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_info_top_container, 19);
        sViewsWithIds.put(R.id.jackpot_space, 20);
        sViewsWithIds.put(R.id.ticket_picker_option_option1_indicator_guideline, 21);
        sViewsWithIds.put(R.id.ticket_picker_option_option2_indicator_guideline, 22);
        sViewsWithIds.put(R.id.quick_pick_v2_container, 23);
    }

    /**
     * Bits 0x1 to 0x4000 stand for observed slots, equal to 1 shifted left by onFieldChange's
     * localFieldId. 0x8000 marks a new actions view model, 0x10000 a new home view model and
     * 0x20000 a full rebind. executeBindings adds higher bits to record which true or false branch
     * it took. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * The one view field declared here; it is filled from slot 6 and receives the subscription
     * group's image and alt text.
     */
    public final ImageView mainImage;

    /**
     * Source id 1 is attached to primaryButton and id 2 to secondaryButton when a full rebind
     * runs.
     */
    public final IndexedClickListener firstClickCallback;
    public final IndexedClickListener secondClickCallback;

    // Writes the picker's options back into the view model
    public final InverseBindingListener optionsInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the picker's current list into subscriptionOptions; if homeViewModel is not
            // set yet the change is dropped. Setting the LiveData fires slot 7, so executeBindings
            // runs again and compares the list before pushing it back to the picker.
            PickerOptionView picker = optionPicker;
            Intrinsics.checkNotNullParameter(picker, "<this>");
            List<PickerOption> variable = picker.getOptions();
            HomeViewModel homeViewModel = HomeBinding5.this.homeViewModel;
            boolean homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {

                MutableLiveData<List<PickerOption>> subscriptionOptions = homeViewModel.subscriptionOptions;
                boolean subscriptionOptionsJavaLangObjectNull = (subscriptionOptions) != (null);
                if (subscriptionOptionsJavaLangObjectNull) {

                    subscriptionOptions.setValue(variable);
                }
            }
        }
    };
    // Writes the picker's selected option back into the view model
    public final InverseBindingListener selectedOptionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            PickerOptionView picker = optionPicker;
            Intrinsics.checkNotNullParameter(picker, "<this>");
            // The selected option index is stored as ticketCount, the same value executeBindings
            // later passes back to setSelectedOption.
            int variable = picker.getSelectedOption();
            HomeViewModel homeViewModel = HomeBinding5.this.homeViewModel;
            boolean homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {

                MutableLiveData<Integer> ticketCount = homeViewModel.ticketCount;
                boolean ticketCountJavaLangObjectNull = (ticketCount) != (null);
                if (ticketCountJavaLangObjectNull) {

                    ticketCount.setValue(variable);
                }
            }
        }
    };

    public HomeBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills 24 slots using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private HomeBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameters; a slot holding another
        // view type fails here with a ClassCastException.
        super(bindingComponent, root, (IncludeActionsBinding) bindings[18], (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[15], (ImageView) bindings[4], (ImageView) bindings[3],
                (ConstraintLayout) bindings[5], (LabelBinding) bindings[16],
                (ConstraintLayout) bindings[1], (ViewBindingInclude) bindings[17],
                (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (ImageView) bindings[8], (ImageView) bindings[9],
                (PickerOptionView) bindings[7], (UpdateTextView) bindings[2]);
        // Each include is registered as a contained binding of this one.
        setContainedBinding(this.actionsInclude);
        // Each located view's tag is reset to null once the view is held in a field or slot.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.subscriptionLayout.setTag(null);
        setContainedBinding(this.jackpotInclude);
        this.jackpotLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        this.mainImage = (ImageView)bindings[6];
        this.mainImage.setTag(null);
        setContainedBinding(this.quickPickInclude);
        this.quickPickLayout.setTag(null);
        this.subheaderText.setTag(null);
        this.titleText.setTag(null);
        this.tvCountdownBottom.setTag(null);
        this.tvCountdownTop.setTag(null);
        this.optionPicker.setTag(null);
        this.updateTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.firstClickCallback = new IndexedClickListener(this, 1);
        this.secondClickCallback = new IndexedClickListener(this, 2);
        // Runs after the click listeners exist, because the full rebind it schedules attaches
        // firstClickCallback and secondClickCallback to the buttons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000 alone lies inside every mask that gates a view
                // update in executeBindings, so this single bit makes the next pass rebind
                // everything, including the one-time listener wiring.
                mDirtyFlags = 0x20000L;
        }
        // The includes are invalidated too, so they also rebind fully.
        this.jackpotInclude.invalidateAll();
        this.quickPickInclude.invalidateAll();
        this.actionsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each include; any pending work in one
        // of the four returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jackpotInclude.hasPendingBindings()) {
            return true;
        }
        if (quickPickInclude.hasPendingBindings()) {
            return true;
        }
        if (actionsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 58 and 2 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the variable unset.
        if (58 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else if (2 == variableId) {
            setActionsViewModel((ActionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActionsViewModel(ActionsViewModel ActionsViewModel) {
        this.actionsViewModel = ActionsViewModel;
        synchronized(this) {
            // 0x8000 falls only in masks 0x3c020 and 0x28000, so a new actions view model
            // refreshes just the actions row visibility and the actions include.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setHomeViewModel(HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x10000 is part of every 0x3xxxx mask in executeBindings, so a new HomeViewModel
            // re-registers and re-reads all of its LiveData.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their LiveData observers follow the same lifecycle owner as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.jackpotInclude.setLifecycleOwner(lifecycleOwner);
        this.quickPickInclude.setLifecycleOwner(lifecycleOwner);
        this.actionsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; only fieldId 0
        // counts as a change, and the return value says whether a rebind is needed. Unknown slots
        // return false.
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x2(fieldId);
            }
            case 2 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x4(fieldId);
            }
            case 3 : {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeHomeField0x8(fieldId);
            }
            case 4 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x10(fieldId);
            }
            case 5 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x20(fieldId);
            }
            case 6 : {
                LabelBinding labelBinding = (LabelBinding) object;
                return onChangeActionsField0x40(fieldId);
            }
            case 7 : {
                MediatorLiveData mediatorLiveData = (MediatorLiveData) object;
                return onChangeHomeField0x80(fieldId);
            }
            case 8 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x100(fieldId);
            }
            case 9 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x200(fieldId);
            }
            case 10 : {
                LiveData liveData = (LiveData) object;
                return onChangeHomeField0x400(fieldId);
            }
            case 11 : {
                LiveData liveData = (LiveData) object;
                return onChangeActionsField0x800(fieldId);
            }
            case 12 : {
                ViewBindingInclude viewBindingInclude = (ViewBindingInclude) object;
                return onChangeActionsField0x1000(fieldId);
            }
            case 13 : {
                IncludeActionsBinding toolbarBindingInclude = (IncludeActionsBinding) object;
                return onChangeHomeField0x2000(fieldId);
            }
            case 14 : {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeHomeField0x4000(fieldId);
            }
            default:
                return false;
        }
    }
    /**
     * Each helper sets the bit named in its method when fieldId is 0 and reports whether it did;
     * the bit is 1 shifted left by the slot number, so slot 9 gives 0x200.
     */
    public final boolean onChangeHomeField0x2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x20(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionsField0x40(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x80(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x100(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x200(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x400(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionsField0x800(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionsField0x1000(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x2000(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeField0x4000(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionsViewModel actionsViewModel = this.actionsViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        // Mask 0x3c020 joins slot 5 (subscriptionMode as read for the actions row), slot 14
        // (emptyState), both view-model bits and the full-rebind bit.
        long actionsDirty = dirtyFlags & 0x3c020L;
        boolean emptyStateValue;
        if (actionsDirty != 0L) {
            LiveData emptyState;
            if (actionsViewModel != null) {
                emptyState = actionsViewModel.getEmptyState();
            } else {
                emptyState = null;
            }
            // Points slot 14 at the current emptyState LiveData so its changes reach onFieldChange
            // case 14; safeUnbox then turns a missing value into false.
            updateLiveDataRegistration(14, emptyState);
            emptyStateValue = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
            if (actionsDirty != 0L) {
                // A true emptyState sets 0x8000000, which makes the second phase read
                // subscriptionMode through slot 5 to decide the actions row.
                if (emptyStateValue) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            emptyStateValue = false;
        }
        boolean subscriptionEnabledValue;
        Boolean subscriptionModeBoxed;
        boolean subscriptionModeValue;
        String jackpotText;
        String imageAlt;
        String title;
        String imageId;
        boolean drawDayValue;
        int sideImagesVisibility;
        String subheader;
        int ticketCountValue;
        String primaryLinkText;
        String secondaryLinkText;
        LiveData subscriptionModeData;
        boolean countdownVisible;
        int hiddenInSubscriptionMode;
        int shownInSubscriptionMode;
        List subscriptionOptions;
        // Mask 0x30f9f joins home slots 0 to 4 and 7 to 11 with the home view-model and
        // full-rebind bits, so this whole block is skipped when only actions data changed.
        if ((0x30f9fL & dirtyFlags) != 0L) {
            // A true subscriptionEnabled sets 0x80000000, which makes the second phase re-read
            // subscriptionMode. That matters when only slot 0 changed: the mode branch below is
            // then skipped and its value stays false.
            long enabledDirty = dirtyFlags & 0x30003L;
            if (enabledDirty != 0L) {
                LiveData enabledData;
                if (homeViewModel != null) {
                    enabledData = homeViewModel.subscriptionEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(0, enabledData);
                subscriptionEnabledValue = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (enabledDirty != 0L) {
                    if (subscriptionEnabledValue) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                subscriptionEnabledValue = false;
            }
            long modeDirty = dirtyFlags & 0x30002L;
            if (modeDirty != 0L) {
                if (homeViewModel != null) {
                    subscriptionModeData = homeViewModel.subscriptionMode;
                } else {
                    subscriptionModeData = null;
                }
                updateLiveDataRegistration(1, subscriptionModeData);
                if (subscriptionModeData != null) {
                    subscriptionModeBoxed = (Boolean) subscriptionModeData.getValue();
                } else {
                    subscriptionModeBoxed = null;
                }
                subscriptionModeValue = ViewDataBinding.safeUnbox(subscriptionModeBoxed);
                if (modeDirty != 0L) {
                    if (subscriptionModeValue) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; with subscriptionMode true,
                // shownInSubscriptionMode is 0 and hiddenInSubscriptionMode is 8, and false swaps
                // them.
                shownInSubscriptionMode = subscriptionModeValue ? 0 : 8;
                hiddenInSubscriptionMode = subscriptionModeValue ? 8 : 0;
            } else {
                shownInSubscriptionMode = 0;
                subscriptionModeValue = false;
                hiddenInSubscriptionMode = 0;
                subscriptionModeData = null;
                subscriptionModeBoxed = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData ticketCountData;
                if (homeViewModel != null) {
                    ticketCountData = homeViewModel.ticketCount;
                } else {
                    ticketCountData = null;
                }
                updateLiveDataRegistration(3, ticketCountData);
                // A missing ticket count unboxes to 0, which is then passed to setSelectedOption.
                ticketCountValue = ViewDataBinding.safeUnbox(ticketCountData != null ? (Integer) ticketCountData.getValue() : null);
            } else {
                ticketCountValue = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData jackpotTextData;
                if (homeViewModel != null) {
                    jackpotTextData = homeViewModel.jackpotText;
                } else {
                    jackpotTextData = null;
                }
                updateLiveDataRegistration(4, jackpotTextData);
                if (jackpotTextData != null) {
                    jackpotText = (String) jackpotTextData.getValue();
                } else {
                    jackpotText = null;
                }
            } else {
                jackpotText = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData optionsData;
                if (homeViewModel != null) {
                    optionsData = homeViewModel.subscriptionOptions;
                } else {
                    optionsData = null;
                }
                updateLiveDataRegistration(7, optionsData);
                if (optionsData != null) {
                    subscriptionOptions = (List) optionsData.getValue();
                } else {
                    subscriptionOptions = null;
                }
            } else {
                subscriptionOptions = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData groupData;
                if (homeViewModel != null) {
                    groupData = homeViewModel.subscriptionGroup;
                } else {
                    groupData = null;
                }
                updateLiveDataRegistration(8, groupData);
                SubscriptionGroup group;
                if (groupData != null) {
                    group = (SubscriptionGroup) groupData.getValue();
                } else {
                    group = null;
                }
                Image image;
                SubscriptionGroupLink link;
                // Alt text and image are resolved through the root view's Context; a null group or
                // link leaves each derived text null, and null is what the matching views then
                // receive.
                if (group != null) {
                    imageAlt = group.imageAlt(getRoot().getContext());
                    image = group.image(getRoot().getContext());
                    subheader = group.getSubheader();
                    link = group.getLink();
                    title = group.getTitle();
                } else {
                    image = null;
                    title = null;
                    imageAlt = null;
                    subheader = null;
                    link = null;
                }
                imageId = image != null ? image.getId() : null;
                if (link != null) {
                    primaryLinkText = link.getPrimaryLinkText();
                    secondaryLinkText = link.getSecondaryLinkText();
                } else {
                    secondaryLinkText = null;
                    primaryLinkText = null;
                }
            } else {
                imageId = null;
                title = null;
                imageAlt = null;
                subheader = null;
                secondaryLinkText = null;
                primaryLinkText = null;
            }
            // Mask 0x30604 covers isDrawDay, drawDayText and defaultUpdateText. The branch bit set
            // here decides which text the second phase reads: 0x20000000 on a draw day, 0x10000000
            // otherwise.
            long drawDayDirty = dirtyFlags & 0x30604L;
            if (drawDayDirty != 0L) {
                LiveData drawDayData;
                if (homeViewModel != null) {
                    drawDayData = homeViewModel.isDrawDay;
                } else {
                    drawDayData = null;
                }
                updateLiveDataRegistration(10, drawDayData);
                drawDayValue = ViewDataBinding.safeUnbox(drawDayData != null ? (Boolean) drawDayData.getValue() : null);
                if (drawDayDirty != 0L) {
                    if (drawDayValue) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                drawDayValue = false;
            }
            long sideImagesDirty = dirtyFlags & 0x30800L;
            if (sideImagesDirty != 0L) {
                LiveData sideImagesData;
                if (homeViewModel != null) {
                    sideImagesData = homeViewModel.sideImagesVisible;
                } else {
                    sideImagesData = null;
                }
                updateLiveDataRegistration(11, sideImagesData);
                boolean sideImagesVisible = ViewDataBinding.safeUnbox(sideImagesData != null ? (Boolean) sideImagesData.getValue() : null);
                if (sideImagesDirty != 0L) {
                    // A false or missing sideImagesVisible gives 8 (GONE) for both side images,
                    // and true gives 0.
                    dirtyFlags |= sideImagesVisible ? 8388608L : 4194304L;
                }
                if (!sideImagesVisible) {
                    sideImagesVisibility = 8;
                } else {
                    sideImagesVisibility = 0;
                }
            } else {
                sideImagesVisibility = 0;
            }
            // countdownVisible is a plain field, not LiveData, so it is read only when the home
            // view model is set or everything is invalidated; a change to it alone triggers no
            // rebind.
            if ((dirtyFlags & 0x30000L) != 0L && homeViewModel != null) {
                countdownVisible = homeViewModel.countdownVisible;
            } else {
                countdownVisible = false;
            }
        } else {
            // With no home-related bit set, every value defaults to null, false or 0. None of the
            // home view updates below run either, since each of their masks lies within 0x30f9f.
            sideImagesVisibility = 0;
            countdownVisible = false;
            subheader = null;
            imageId = null;
            primaryLinkText = null;
            subscriptionEnabledValue = false;
            hiddenInSubscriptionMode = 0;
            jackpotText = null;
            secondaryLinkText = null;
            title = null;
            imageAlt = null;
            subscriptionModeBoxed = null;
            subscriptionModeValue = false;
            subscriptionModeData = null;
            ticketCountValue = 0;
            subscriptionOptions = null;
            shownInSubscriptionMode = 0;
            drawDayValue = false;
        }
        String drawDayText;
        boolean showActions;
        String updateText;
        // Second phase: 0xb8000000 gathers the branch bits set above, so each nested read happens
        // only on the branch that needs it.
        if ((dirtyFlags & 0xb8000000L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (homeViewModel != null) {
                    subscriptionModeData = homeViewModel.subscriptionMode;
                }
                updateLiveDataRegistration(1, subscriptionModeData);
                // If the LiveData is null, the boxed value from the first phase is used instead,
                // and null unboxes to false.
                subscriptionModeValue = ViewDataBinding.safeUnbox(subscriptionModeData != null ? (Boolean) subscriptionModeData.getValue() : subscriptionModeBoxed);
                if ((dirtyFlags & 0x30002L) != 0L) {
                    if (subscriptionModeValue) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    }
                }
            }
            // drawDayText is read only on a draw day, and at the choice step below it becomes the
            // update text.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                LiveData drawDayTextData;
                if (homeViewModel != null) {
                    drawDayTextData = homeViewModel.drawDayText;
                } else {
                    drawDayTextData = null;
                }
                updateLiveDataRegistration(2, drawDayTextData);
                if (drawDayTextData != null) {
                    drawDayText = (String) drawDayTextData.getValue();
                } else {
                    drawDayText = null;
                }
            } else {
                drawDayText = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                LiveData modeData;
                if (homeViewModel != null) {
                    modeData = homeViewModel.subscriptionMode;
                } else {
                    modeData = null;
                }
                // Slot 5 watches the same subscriptionMode LiveData as slot 1 through a separate
                // registration, so a mode change also sets 0x20 and re-runs the actions-row
                // decision.
                updateLiveDataRegistration(5, modeData);
                showActions = !ViewDataBinding.safeUnbox(modeData != null ? (Boolean) modeData.getValue() : null);
            } else {
                showActions = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                LiveData defaultTextData;
                if (homeViewModel != null) {
                    defaultTextData = homeViewModel.defaultUpdateText;
                } else {
                    defaultTextData = null;
                }
                updateLiveDataRegistration(9, defaultTextData);
                if (defaultTextData != null) {
                    updateText = (String) defaultTextData.getValue();
                } else {
                    updateText = null;
                }
            } else {
                updateText = null;
            }
        } else {
            updateText = null;
            showActions = false;
            drawDayText = null;
        }
        long actionsVisibilityDirty = dirtyFlags & 0x3c020L;
        int actionsVisibility;
        if (actionsVisibilityDirty != 0L) {
            // The actions row shows only when emptyState is true and subscriptionMode is false.
            // For example, emptyState true with mode true gives 8 (GONE), and emptyState false
            // always gives 8.
            if (!emptyStateValue) {
                showActions = false;
            }
            if (actionsVisibilityDirty != 0L) {
                dirtyFlags |= showActions ? 8589934592L : 4294967296L;
            }
            if (!showActions) {
                actionsVisibility = 8;
            } else {
                actionsVisibility = 0;
            }
        } else {
            actionsVisibility = 0;
        }
        // On a draw day drawDayText replaces the default; otherwise updateText keeps the
        // defaultUpdateText read above. Outside mask 0x30604 it is null, and setUpdateText below
        // is gated by that same mask.
        if ((dirtyFlags & 0x30604L) != 0L) {
            if (drawDayValue) {
                updateText = drawDayText;
            }
        } else {
            updateText = null;
        }
        long subscriptionLayoutDirty = dirtyFlags & 0x30003L;
        int subscriptionLayoutVisibility;
        if (subscriptionLayoutDirty != 0L) {
            // The subscription layout shows only when subscriptionEnabled and subscriptionMode are
            // both true; enabled false forces 8 (GONE) whatever the mode.
            if (!subscriptionEnabledValue) {
                subscriptionModeValue = false;
            }
            if (subscriptionLayoutDirty != 0L) {
                dirtyFlags |= subscriptionModeValue ? 33554432L : 16777216L;
            }
            subscriptionLayoutVisibility = subscriptionModeValue ? 0 : 8;
        } else {
            subscriptionLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x3c020L) != 0L) {
            this.actionsInclude.getRoot().setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.actionsInclude.setActionsViewModel();
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // Both button labels, and the subheader, double as content descriptions, while the
            // title gets text only and mainImage takes the group's alt text.
            BindingAdapters.setContentDescription(this.primaryButton, primaryLinkText);
            TextViewBindingAdapter.setText(this.primaryButton, primaryLinkText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryLinkText);
            BindingAdapters.setContentDescription(this.secondaryButton, secondaryLinkText);
            BindingAdapters.loadImage(this.mainImage, imageId, "width");
            TextViewBindingAdapter.setText(this.subheaderText, subheader);
            BindingAdapters.setContentDescription(this.subheaderText, subheader);
            TextViewBindingAdapter.setText(this.titleText, title);
            if (getBuildSdkInt() >= 4) {
                this.mainImage.setContentDescription(imageAlt);
            }
        }
        if ((0x20000L & dirtyFlags) != 0L) {
            // The listeners depend on no data, so they are attached only on a full rebind, which
            // the constructor's invalidateAll guarantees for the first pass.
            this.primaryButton.setOnClickListener(this.firstClickCallback);
            this.secondaryButton.setOnClickListener(this.secondClickCallback);
            PickerOptionView picker = this.optionPicker;
            InverseBindingListener optionsListener = this.optionsInverseListener;
            Intrinsics.checkNotNullParameter(picker, "<this>");
            Intrinsics.checkNotNullParameter(optionsListener, "listener");
            picker.setInverseBindingListener(optionsListener);
            PickerOptionView selectionPicker = this.optionPicker;
            InverseBindingListener selectionListener = this.selectedOptionInverseListener;
            Intrinsics.checkNotNullParameter(selectionPicker, "<this>");
            Intrinsics.checkNotNullParameter(selectionListener, "listener");
            selectionPicker.setInverseBindingListener(selectionListener);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.leftImage.setVisibility(sideImagesVisibility);
            this.rightImage.setVisibility(sideImagesVisibility);
        }
        if ((dirtyFlags & 0x30003L) != 0L) {
            this.subscriptionLayout.setVisibility(subscriptionLayoutVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.jackpotInclude.setText(jackpotText);
        }
        if ((0x30000L & dirtyFlags) != 0L) {
            // countdownVisible drives the jackpot include's enabled state, and the quick-pick
            // include receives the home view model whenever that view model is set.
            this.jackpotInclude.setEnabled(countdownVisible);
            this.quickPickInclude.setHomeViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            // Subscription mode on hides the jackpot layout, the quick-pick include and the bottom
            // countdown, and shows the quick-pick layout and the top countdown; mode off does the
            // reverse.
            this.jackpotLayout.setVisibility(hiddenInSubscriptionMode);
            this.quickPickInclude.getRoot().setVisibility(hiddenInSubscriptionMode);
            this.quickPickLayout.setVisibility(shownInSubscriptionMode);
            this.tvCountdownBottom.setVisibility(hiddenInSubscriptionMode);
            this.tvCountdownTop.setVisibility(shownInSubscriptionMode);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            PickerOptionView picker = this.optionPicker;
            Intrinsics.checkNotNullParameter(picker, "<this>");
            // setOptions is skipped when the list already equals the picker's, as after
            // optionsInverseListener has just copied that list into the view model. A null list
            // becomes Kotlin's EmptyList, so the picker never receives null.
            if (!Intrinsics.areEqual(picker.getOptions(), subscriptionOptions)) {
                picker.setOptions(subscriptionOptions == null ? EmptyList.INSTANCE : subscriptionOptions);
            }
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            this.optionPicker.setSelectedOption(ticketCountValue);
        }
        if ((dirtyFlags & 0x30604L) != 0L) {
            BindingAdapters.setUpdateText(this.updateTextView, updateText, null);
        }
        // Included bindings run last, after this pass has pushed values such as text, enabled
        // state and the home view model into them.
        executeBindingsOn(this.jackpotInclude);
        executeBindingsOn(this.quickPickInclude);
        executeBindingsOn(this.actionsInclude);
    }

    // Both buttons open the link of the current subscription group
    @Override
    public final void onClicked(View view, int sourceId) {
        // Source ids 1 and 2 take identical paths. Each needs homeViewModel, subscriptionGroup,
        // its current value and its link to be non-null, then passes the view and the link's URL
        // to onButtonClick. The group is read at click time, so the URL belongs to whichever group
        // is current. Any other id, or any null along the way, ignores the click.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    LiveData homeViewModelSubscriptionGroup = homeViewModel.subscriptionGroup;
                    if (homeViewModelSubscriptionGroup != null) {
                        SubscriptionGroup homeViewModelSubscriptionGroupValue = (SubscriptionGroup) homeViewModelSubscriptionGroup.getValue();
                        if (homeViewModelSubscriptionGroupValue != null) {
                            SubscriptionGroupLink homeViewModelSubscriptionGroupValueLink = homeViewModelSubscriptionGroupValue.getLink();
                            if (homeViewModelSubscriptionGroupValueLink != null) {
                                homeViewModel.onButtonClick(view, homeViewModelSubscriptionGroupValueLink.getUrl());
                            }
                        }
                    }
                }
            }
        } else {
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                LiveData homeViewModelSubscriptionGroup = homeViewModel.subscriptionGroup;
                if (homeViewModelSubscriptionGroup != null) {
                    SubscriptionGroup homeViewModelSubscriptionGroupValue = (SubscriptionGroup) homeViewModelSubscriptionGroup.getValue();
                    if (homeViewModelSubscriptionGroupValue != null) {
                        SubscriptionGroupLink homeViewModelSubscriptionGroupValueLink = homeViewModelSubscriptionGroupValue.getLink();
                        if (homeViewModelSubscriptionGroupValueLink != null) {
                            homeViewModel.onButtonClick(view, homeViewModelSubscriptionGroupValueLink.getUrl());
                        }
                    }
                }
            }
        }
    }
}

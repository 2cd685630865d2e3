/*
 * Binds a layout's views and included child bindings to a DrawResultViewModel, turning the model's
 * LiveData values into text, visibility and data for the child bindings. mapBindings fills a
 * 48-slot array, and the constructor casts those slots into fields and then calls invalidateAll to
 * request the first full pass. Changes are tracked in the shared bit sets dirtyFlags and
 * dirtyFlagsExtra under synchronized(this): onFieldChange sets the bit of the local id whose
 * source changed, setViewModel sets bit 29 and invalidateAll sets bit 30, and each path leads to a
 * rebind. executeBindings takes and clears the bits in one locked step, recomputes the values
 * whose masks meet them and applies them, then runs the included bindings. A retry click on the
 * error view reaches run, which starts the view model's retry task.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import app.binding.click.ActionForwarder;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import common.Task;
import viewmodel.LoadState;

/**
 * DrawResultBinding receives most views through the super call, and the fields below hold the
 * remaining slots. Implementing ActionForwarder.Callback lets the constructor pass this instance
 * to its click target.
 */
public final class DrawResultBinding2 extends DrawResultBinding implements ActionForwarder.Callback {

    /**
     * Shared by every instance. For parent slots 2, 13, 23, 24 and 25 it lists which layouts are
     * included there and which slots (26 to 36) their bindings occupy, so mapBindings can create
     * the child bindings while it walks the tree.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Shared by every instance. It pairs view ids with slots 37 to 47 so that mapBindings stores
     * those views by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 25. It shares contentVisibility with scrollContainer, so both hide when the app or page
     * feature reports disabled.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    /**
     * Filled from slot 36, the layout included under errorLayout. The constructor checks it for
     * null before registering it as a contained binding.
     */
    @Nullable
    public final ErrorBinding errorBinding;

    /**
     * Filled from slot 34, the layout included under secondMaintenanceView. A pass that marks id
     * 13, a new model or a full rebind hands it the page feature from getDrawResultPageFeature.
     */
    @Nullable
    public final FeatureLabelBinding maintenanceBinding;

    /**
     * Filled from slot 35, the layout included under maintenanceView. A pass that marks id 23, a
     * new model or a full rebind hands it the app feature from getAppFeature.
     */
    @Nullable
    public final FeatureLabelBinding maintenanceBindingTwo;

    /**
     * Slot 1. Like errorLayout, it is hidden when either feature flag reports disabled.
     */
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Slot 0. Its displayed state follows the LoadState from getLoadState through
     * BindingAdapters.setViewState.
     */
    @NonNull
    public final ViewStateAnimator stateAnimator;

    /**
     * Slot 3. It is hidden when getHasJackpotWinners holds true, and shown when it holds false or
     * null.
     */
    @NonNull
    public final ImageView primaryImage;

    /**
     * Slot 4. It mirrors primaryImage and is shown only when getHasJackpotWinners holds true.
     */
    @NonNull
    public final ImageView alternateImage;

    /**
     * Final and created before invalidateAll is called, so the first full pass already has a
     * target to hand out.
     */
    @NonNull
    public final ActionForwarder clickListener;

    /**
     * Bits 0 to 28 mark the local ids whose source changed (bit n for id n), bit 29 marks a new
     * view model and bit 30 a full rebind. executeBindings ORs higher bits into its own snapshot
     * to record which side of each condition it took. Outside the constructor, the field is read
     * and written under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Holds overflow for condition bits once dirtyFlags has none left. Outside the constructor the
     * field is only cleared; the bits tested in executeBindings are the ones set on its local
     * copy.
     */
    public long dirtyFlagsExtra;

    /**
     * Public entry point: collects the layout's views into 48 slots and passes them to the private
     * constructor.
     */
    public DrawResultBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the tree from root, using sIncludes to create included bindings and
        // sViewsWithIds to store id'd views. It returns the filled array: slots 0 to 25 hold the
        // views cast below, 26 to 36 the included bindings, and 37 to 47 the id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private DrawResultBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast picks the slot mapBindings filled for that view. If a slot index changes in
        // the layout it must change here too, or the cast fails or picks the wrong view.
        super(
                bindingComponent,
                root,
                (MaintenanceView) bindings[24],
                (AppCompatButton) bindings[18],
                (FloatingActionButton) bindings[21],
                (FloatingActionButton) bindings[22],
                (ConstraintLayout) bindings[2],
                (CarouselFrameView) bindings[40],
                (RelativeLayout) bindings[7],
                (RecyclerView) bindings[41],
                (TextView) bindings[8],
                (MaintenanceView) bindings[23],
                (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[6],
                (TextView) bindings[20],
                (BallRowBinding) bindings[27],
                (BallRowBinding) bindings[31],
                (BallRowBinding) bindings[29],
                (BallRowBinding) bindings[33],
                (ImageView) bindings[11],
                (ImageView) bindings[16],
                (ImageView) bindings[12],
                (ImageView) bindings[17],
                (SelectedNumbersBinding) bindings[26],
                (SelectedNumbersBinding) bindings[30],
                (SelectedNumbersBinding) bindings[28],
                (SelectedNumbersBinding) bindings[32],
                (TextView) bindings[19],
                (TextView) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[5]
        );
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with the full-rebind bit alone.
        this.dirtyFlags = -1L;
        this.dirtyFlagsExtra = -1L;
        // Clears the tag each bound view carried for mapBindings, leaving the plain view tag
        // empty.
        this.maintenanceView.setTag(null);
        this.shareButton.setTag(null);
        this.nextFab.setTag(null);
        this.previousFab.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout2.setTag(null);
        this.titleView.setTag(null);
        this.secondMaintenanceView.setTag(null);
        this.footerLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.stateAnimator = (ViewStateAnimator) bindings[0];
        this.stateAnimator.setTag(null);
        this.scrollContainer = (ScrollView) bindings[1];
        this.scrollContainer.setTag(null);
        // Included bindings are registered as contained bindings so that this binding becomes
        // their parent. The null checks let a slot with no included layout pass without
        // registration.
        this.maintenanceBinding = (FeatureLabelBinding) bindings[34];
        if (this.maintenanceBinding != null) {
            setContainedBinding(this.maintenanceBinding);
        }
        this.maintenanceBindingTwo = (FeatureLabelBinding) bindings[35];
        if (this.maintenanceBindingTwo != null) {
            setContainedBinding(this.maintenanceBindingTwo);
        }
        this.errorLayout = (ConstraintLayout) bindings[25];
        this.errorLayout.setTag(null);
        this.errorBinding = (ErrorBinding) bindings[36];
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        this.primaryImage = (ImageView) bindings[3];
        this.primaryImage.setTag(null);
        this.alternateImage = (ImageView) bindings[4];
        this.alternateImage.setTag(null);
        // The ball-row and selected-number bindings arrive through the super call and are
        // registered the same way.
        ViewDataBinding ballRowOneBinding = this.ballRowOne;
        if (ballRowOneBinding != null) {
            setContainedBinding(ballRowOneBinding);
        }
        ViewDataBinding ballRowTwoBinding = this.ballRowTwo;
        if (ballRowTwoBinding != null) {
            setContainedBinding(ballRowTwoBinding);
        }
        ViewDataBinding ballRowThreeBinding = this.ballRowThree;
        if (ballRowThreeBinding != null) {
            setContainedBinding(ballRowThreeBinding);
        }
        ViewDataBinding ballRowFourBinding = this.ballRowFour;
        if (ballRowFourBinding != null) {
            setContainedBinding(ballRowFourBinding);
        }
        this.iconFour.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.iconTwo.setTag(null);
        ViewDataBinding selectedNumbersFourBinding = this.selectedNumbersFour;
        if (selectedNumbersFourBinding != null) {
            setContainedBinding(selectedNumbersFourBinding);
        }
        ViewDataBinding selectedNumbersTwoBinding = this.selectedNumbersTwo;
        if (selectedNumbersTwoBinding != null) {
            setContainedBinding(selectedNumbersTwoBinding);
        }
        ViewDataBinding selectedNumbersThreeBinding = this.selectedNumbersThree;
        if (selectedNumbersThreeBinding != null) {
            setContainedBinding(selectedNumbersThreeBinding);
        }
        ViewDataBinding selectedNumbersOneBinding = this.selectedNumbersOne;
        if (selectedNumbersOneBinding != null) {
            setContainedBinding(selectedNumbersOneBinding);
        }
        this.textFive.setTag(null);
        this.textFour.setTag(null);
        this.textOne.setTag(null);
        this.textSix.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // This click target is given to the error view on the first full rebind, and its clicks
        // arrive in run.
        this.clickListener = new ActionForwarder(this, 1);
        // Sets bit 30 alone. Every apply step in executeBindings tests a mask containing bit 30,
        // so the first pass computes and sets every value, including the one-time setup of
        // subtitleView, the retry handler and the ball rows.
        invalidateAll();
    }

    /**
     * Reports work left for this binding or for any included one, so a caller can tell whether
     * executePendingBindings has anything to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Only the two flag words are read under the lock; the child checks below run outside it
        // and query each child's own state.
        synchronized (this) {
            if (dirtyFlags != 0 || dirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (this.selectedNumbersFour.hasPendingBindings()) {
            return true;
        }
        if (this.ballRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.selectedNumbersThree.hasPendingBindings()) {
            return true;
        }
        if (this.ballRowThree.hasPendingBindings()) {
            return true;
        }
        if (this.selectedNumbersTwo.hasPendingBindings()) {
            return true;
        }
        if (this.ballRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.selectedNumbersOne.hasPendingBindings()) {
            return true;
        }
        if (this.ballRowFour.hasPendingBindings()) {
            return true;
        }
        if (this.maintenanceBinding.hasPendingBindings()) {
            return true;
        }
        if (this.maintenanceBindingTwo.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full rebind here and in every included binding, then schedules one pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Earlier field and condition bits can
            // be dropped because bit 30 alone makes executeBindings recompute everything, and
            // dirtyFlagsExtra is cleared with them.
            dirtyFlags = 0x40000000L;
            dirtyFlagsExtra = 0;
        }
        this.selectedNumbersFour.invalidateAll();
        this.ballRowOne.invalidateAll();
        this.selectedNumbersThree.invalidateAll();
        this.ballRowThree.invalidateAll();
        this.selectedNumbersTwo.invalidateAll();
        this.ballRowTwo.invalidateAll();
        this.selectedNumbersOne.invalidateAll();
        this.ballRowFour.invalidateAll();
        this.maintenanceBinding.invalidateAll();
        this.maintenanceBindingTwo.invalidateAll();
        this.errorBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    /**
     * Called when a registered source reports a change. It maps the local id to its flag bit (bit
     * n for id n, ids 0 to 28) and returns true if it marked something, which makes the base class
     * request a rebind. Any other local id returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Id 0 is getTicketScanEnabled, the share button's source. Like the helpers below, it
            // reacts only to fieldId 0 and ignores any other property id.
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeTitle(fieldId);
            }
            // Ids 2, 5, 8, 10, 15, 22, 26 and 28 belong to the included ball-row and
            // selected-number bindings. Their bits lie outside the 0x6bbf7adbL mask and every
            // apply mask in executeBindings, so a pass they start alone recomputes none of this
            // binding's values and only runs the included bindings.
            case 2: {
                SelectedNumbersBinding binding = (SelectedNumbersBinding) object;
                return onChangeSelectedNumbersFour(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeError(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeInfoVisible(fieldId);
            }
            case 5: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallRowOne(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeFirstDrawInfo(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondRow(fieldId);
            }
            case 8: {
                SelectedNumbersBinding binding = (SelectedNumbersBinding) object;
                return onChangeSelectedNumbersTwo(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onChangeFirstBonusNumber(fieldId);
            }
            case 10: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallRowTwo(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                return onChangeFirstRow(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                return onChangeFirstAddOnNumber(fieldId);
            }
            case 13: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeNationalFeature(fieldId);
            }
            case 14: {
                LiveData liveData = (LiveData) object;
                return onChangeNextAvailable(fieldId);
            }
            case 15: {
                SelectedNumbersBinding binding = (SelectedNumbersBinding) object;
                return onChangeSelectedNumbersThree(fieldId);
            }
            case 16: {
                LiveData liveData = (LiveData) object;
                return onChangeViewState(fieldId);
            }
            case 17: {
                LiveData liveData = (LiveData) object;
                return onChangeFirstAddOnRow(fieldId);
            }
            case 18: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondDrawInfo(fieldId);
            }
            case 19: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondDrawVisible(fieldId);
            }
            case 20: {
                LiveData liveData = (LiveData) object;
                return onChangeInfoText(fieldId);
            }
            case 21: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondBonusNumber(fieldId);
            }
            case 22: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallRowThree(fieldId);
            }
            case 23: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeAppFeature(fieldId);
            }
            case 24: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeShowAlternateImage(fieldId);
            }
            case 25: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondAddOnRow(fieldId);
            }
            case 26: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallRowFour(fieldId);
            }
            case 27: {
                LiveData liveData = (LiveData) object;
                return onChangeSecondAddOnNumber(fieldId);
            }
            case 28: {
                SelectedNumbersBinding binding = (SelectedNumbersBinding) object;
                return onChangeSelectedNumbersOne(fieldId);
            }
            // Unknown local ids leave the flags untouched.
            default:
                return false;
        }
    }

    /**
     * Passes the owner to every included binding as well. LiveData registered in executeBindings
     * is observed through this owner, so views follow later value changes once it is set.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.selectedNumbersFour.setLifecycleOwner(lifecycleOwner);
        this.ballRowOne.setLifecycleOwner(lifecycleOwner);
        this.selectedNumbersThree.setLifecycleOwner(lifecycleOwner);
        this.ballRowThree.setLifecycleOwner(lifecycleOwner);
        this.selectedNumbersTwo.setLifecycleOwner(lifecycleOwner);
        this.ballRowTwo.setLifecycleOwner(lifecycleOwner);
        this.selectedNumbersOne.setLifecycleOwner(lifecycleOwner);
        this.ballRowFour.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBinding.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBindingTwo.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes every variable id to setViewModel and reports success. The value must be a
     * DrawResultViewModel or null, otherwise the cast throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        setViewModel((DrawResultViewModel) (Object) viewModel);
        return true;
    }

    /**
     * Stores the model and marks bit 29. Every apply mask in executeBindings includes bit 29
     * except the one-time setup, so the next pass re-reads each source from the new model and
     * moves the registrations to it.
     */
    @Override
    public final void setViewModel(final DrawResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000000L;
        }
        // Announces the change to property observers under id 58 before scheduling the pass.
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Id 1, getWinnersTitle: bit 0x2 makes the next pass re-read the title and set textTwo.
     */
    public boolean onChangeTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, the selectedNumbersFour binding: sets bit 0x4.
     */
    public boolean onChangeSelectedNumbersFour(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, getError: bit 0x8 makes the next pass hand the new error to errorBinding.
     */
    public boolean onChangeError(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, getHasSuperSaturdayResult for headerLayout2: sets bit 0x10. footerLayout and
     * infoLayout read the same getter through id 19.
     */
    public boolean onChangeInfoVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, the ballRowOne binding: sets bit 0x20.
     */
    public boolean onChangeBallRowOne(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, getJackpotTitle: bit 0x40 re-reads the text and visibility of textThree.
     */
    public boolean onChangeFirstDrawInfo(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, getSuperSaturdayNumbers: bit 0x80 refreshes the row in selectedNumbersTwo.
     */
    public boolean onChangeSecondRow(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, the selectedNumbersTwo binding: sets bit 0x100.
     */
    public boolean onChangeSelectedNumbersTwo(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, getReserveNumber: bit 0x200 refreshes ballRowOne's number and the visibility of
     * ballRowOne, iconFour and textFour.
     */
    public boolean onChangeFirstBonusNumber(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, the ballRowTwo binding: sets bit 0x400.
     */
    public boolean onChangeBallRowTwo(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, getWinningNumbers: bit 0x800 refreshes selectedNumbersFour.
     */
    public boolean onChangeFirstRow(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, getAddOnReserveNumber: bit 0x1000 refreshes ballRowThree's number. Together with the
     * add-on row, it also sets the visibility of ballRowThree and iconThree.
     */
    public boolean onChangeFirstAddOnNumber(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, getDrawResultPageFeature: bit 0x2000 feeds secondMaintenanceView and
     * maintenanceBinding. It is also part of the masks for contentVisibility and both floating
     * buttons.
     */
    public boolean onChangeNationalFeature(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14, getNextAvailable: among the apply steps, bit 0x4000 is part of only the nextFab mask
     * 0x60806000.
     */
    public boolean onChangeNextAvailable(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15, the selectedNumbersThree binding: sets bit 0x8000.
     */
    public boolean onChangeSelectedNumbersThree(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16, getLoadState: bit 0x10000 pushes the new LoadState to stateAnimator.
     */
    public boolean onChangeViewState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17, getAddOnNumbers: bit 0x20000 refreshes selectedNumbersThree. Through mask 0x60021000
     * it also updates the add-on ball row's visibility.
     */
    public boolean onChangeFirstAddOnRow(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 18, getSuperSaturdayJackpotTitle: bit 0x40000 re-reads the text and visibility of
     * textSix.
     */
    public boolean onChangeSecondDrawInfo(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19, the second registration of getHasSuperSaturdayResult: bit 0x80000 sets footerLayout
     * and infoLayout.
     */
    public boolean onChangeSecondDrawVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 20, getRaffleTitle: bit 0x100000 sets the text of titleView.
     */
    public boolean onChangeInfoText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 21, getSuperSaturdayReserveNumber: bit 0x200000 refreshes ballRowTwo, iconOne and
     * textOne.
     */
    public boolean onChangeSecondBonusNumber(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 22, the ballRowThree binding: sets bit 0x400000.
     */
    public boolean onChangeBallRowThree(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 23, getAppFeature: bit 0x800000 feeds maintenanceView and maintenanceBindingTwo. It is
     * also part of the masks for contentVisibility and both floating buttons.
     */
    public boolean onChangeAppFeature(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 24, getHasJackpotWinners: bit 0x1000000 swaps which of primaryImage and alternateImage is
     * shown.
     */
    public boolean onChangeShowAlternateImage(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 25, getSuperSaturdayAddOnNumbers: bit 0x2000000 refreshes selectedNumbersOne.
     */
    public boolean onChangeSecondAddOnRow(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 26, the ballRowFour binding: sets bit 0x4000000.
     */
    public boolean onChangeBallRowFour(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 27, getSuperSaturdayAddOnReserveNumber: bit 0x8000000 refreshes ballRowFour and iconTwo.
     */
    public boolean onChangeSecondAddOnNumber(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 28, the selectedNumbersOne binding: sets bit 0x10000000, the highest field bit. The next
     * two bits belong to setViewModel and invalidateAll.
     */
    public boolean onChangeSelectedNumbersOne(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Retry action. It does nothing when no view model is set or when the model has no retryTask;
     * otherwise it runs that task.
     */
    @Override
    public final void run() {
        DrawResultViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            Task task = viewModel.retryTask;
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * Applies pending changes in four stages: snapshot the flags, recompute each marked source,
     * evaluate the combined conditions that need a second source, then push values into views and
     * run the included bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Both words are taken and cleared in one locked step. A change that arrives during the
        // pass therefore sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0;
        }
        DrawResultViewModel viewModel = this.mViewModel;
        // appEnabledBit (bit 44) and nationalDisabledBit (bit 36) repeat condition bits that are
        // set earlier in the pass; gone is View.GONE.
        long appEnabledBit = 17592186044416L;
        long nationalDisabledBit = 68719476736L;
        int gone = 8;
        // Starts as null because the later read assigns it only when the LiveData exists; null
        // then means the row is hidden.
        Integer secondAddOnNumberValue = null;
        int firstAddOnNumberMissing;
        boolean nationalDisabled;
        boolean nextAvailable;
        boolean appDisabled;
        boolean appEnabled;
        int appDisabledFlag;
        SelectedNumberRow secondRowValue;
        String subtitleValue;
        int actionButtonVisibility;
        String titleValue;
        int maintenanceVisibility;
        String firstDrawInfoValue;
        int firstDrawInfoVisibility;
        Integer firstBonusNumberValue;
        SelectedNumberRow firstRowValue;
        Integer firstAddOnNumberValue;
        int nationalDisabledFlag;
        String subtitleDescriptionValue;
        int secondDrawVisibility;
        int firstAddOnRowVisibility;
        String secondDrawInfoValue;
        int secondDrawInfoVisibility;
        Integer secondBonusNumberValue;
        int infoVisibility;
        LoadState viewStateValue;
        String infoTextValue;
        SelectedNumberRow secondAddOnRowValue;
        int secondMaintenanceVisibility;
        LiveData firstAddOnRowData;
        LiveData appFeatureData;
        SelectedNumberRow firstAddOnRowValue;
        Feature appFeatureValue;
        LiveData nationalFeatureData;
        int alternateImageVisibility;
        Feature nationalFeatureValue;
        int primaryImageVisibility;
        nl.jalsatra.android.core.error.Error errorValue;
        int firstBonusVisibility;
        int secondBonusVisibility;
        int secondAddOnVisibility;
        // 0x6bbf7adbL covers bits 29 and 30 and every local id with a LiveData source (0, 1, 3, 4,
        // 6, 7, 9, 11 to 14, 16 to 21, 23, 24, 25, 27). If none of these is set, the else branch
        // resets the locals and every apply gate below misses too.
        if ((0x6bbf7adbL & dirtyFlags) != 0L) {
            // The disclaimer text and link come from plain getters with no observer, so they are
            // re-read only for a new view model or a full rebind.
            if ((dirtyFlags & 0x60000000L) != 0L && viewModel != null) {
                subtitleDescriptionValue = viewModel.getDisclaimerLink();
                subtitleValue = viewModel.getDisclaimerText();
            } else {
                subtitleDescriptionValue = null;
                subtitleValue = null;
            }
            long actionButtonDirty = dirtyFlags & 0x60000001L;
            if (actionButtonDirty != 0L) {
                LiveData actionButtonVisibleData;
                if (viewModel != null) {
                    actionButtonVisibleData = viewModel.getTicketScanEnabled();
                } else {
                    actionButtonVisibleData = null;
                }
                // Registers the source under local id 0, replacing any source registered there
                // before; a later change to it arrives in onFieldChange with that id.
                updateLiveDataRegistration(0, actionButtonVisibleData);
                // safeUnbox turns a null value into false, so a missing value hides the share
                // button (8).
                boolean actionButtonVisible = ViewDataBinding.safeUnbox(actionButtonVisibleData != null ? (Boolean) actionButtonVisibleData.getValue() : null);
                if (actionButtonDirty != 0L) {
                    // Records which side of the condition was taken: bit 38 for true, bit 37 for
                    // false. The same pattern repeats for each computed visibility below, each
                    // with its own pair of bits.
                    dirtyFlags |= actionButtonVisible ? 274877906944L : 137438953472L;
                }
                if (!actionButtonVisible) {
                    actionButtonVisibility = 8;
                } else {
                    actionButtonVisibility = 0;
                }
            } else {
                actionButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x60000002L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getWinnersTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x60000008L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    errorValue = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
            long infoDirty = dirtyFlags & 0x60000010L;
            if (infoDirty != 0L) {
                LiveData infoVisibleData;
                if (viewModel != null) {
                    infoVisibleData = viewModel.getHasSuperSaturdayResult();
                } else {
                    infoVisibleData = null;
                }
                // Ids 4 and 19 both register getHasSuperSaturdayResult, and each feeds its own
                // views.
                updateLiveDataRegistration(4, infoVisibleData);
                boolean infoVisible = ViewDataBinding.safeUnbox(infoVisibleData != null ? (Boolean) infoVisibleData.getValue() : null);
                if (infoDirty != 0L) {
                    dirtyFlags |= infoVisible ? 70368744177664L : 35184372088832L;
                }
                if (!infoVisible) {
                    infoVisibility = 8;
                } else {
                    infoVisibility = 0;
                }
            } else {
                infoVisibility = 0;
            }
            long firstDrawInfoDirty = dirtyFlags & 0x60000040L;
            if (firstDrawInfoDirty != 0L) {
                LiveData firstDrawInfoData;
                if (viewModel != null) {
                    firstDrawInfoData = viewModel.getJackpotTitle();
                } else {
                    firstDrawInfoData = null;
                }
                updateLiveDataRegistration(6, firstDrawInfoData);
                if (firstDrawInfoData != null) {
                    firstDrawInfoValue = (String) firstDrawInfoData.getValue();
                } else {
                    firstDrawInfoValue = null;
                }
                // Only an empty title hides textThree. A null title counts as not empty, so the
                // view stays visible with null text.
                boolean firstDrawInfoEmpty;
                if (firstDrawInfoValue != null) {
                    firstDrawInfoEmpty = firstDrawInfoValue.equals("");
                } else {
                    firstDrawInfoEmpty = false;
                }
                if (firstDrawInfoDirty != 0L) {
                    dirtyFlags |= firstDrawInfoEmpty ? 18014398509481984L : 9007199254740992L;
                }
                if (firstDrawInfoEmpty) {
                    firstDrawInfoVisibility = 8;
                } else {
                    firstDrawInfoVisibility = 0;
                }
            } else {
                firstDrawInfoValue = null;
                firstDrawInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x60000080L) != 0L) {
                LiveData secondRowData;
                if (viewModel != null) {
                    secondRowData = viewModel.getSuperSaturdayNumbers();
                } else {
                    secondRowData = null;
                }
                updateLiveDataRegistration(7, secondRowData);
                if (secondRowData != null) {
                    secondRowValue = (SelectedNumberRow) secondRowData.getValue();
                } else {
                    secondRowValue = null;
                }
            } else {
                secondRowValue = null;
            }
            long firstBonusDirty = dirtyFlags & 0x60000200L;
            if (firstBonusDirty != 0L) {
                LiveData firstBonusNumberData;
                if (viewModel != null) {
                    firstBonusNumberData = viewModel.getReserveNumber();
                } else {
                    firstBonusNumberData = null;
                }
                updateLiveDataRegistration(9, firstBonusNumberData);
                if (firstBonusNumberData != null) {
                    firstBonusNumberValue = (Integer) firstBonusNumberData.getValue();
                } else {
                    firstBonusNumberValue = null;
                }
                int firstBonusMissing;
                // A null reserve number hides the bonus row. For example, null gives
                // firstBonusMissing 1 and visibility 8, while 12 gives 0 and the number is shown.
                if (firstBonusNumberValue == null) {
                    firstBonusMissing = 1;
                } else {
                    firstBonusMissing = 0;
                }
                if (firstBonusDirty != 0L) {
                    dirtyFlags |= firstBonusMissing != 0 ? 17179869184L : 8589934592L;
                }
                if (firstBonusMissing != 0) {
                    firstBonusVisibility = 8;
                } else {
                    firstBonusVisibility = 0;
                }
            } else {
                firstBonusNumberValue = null;
                firstBonusVisibility = 0;
            }
            if ((dirtyFlags & 0x60000800L) != 0L) {
                LiveData firstRowData;
                if (viewModel != null) {
                    firstRowData = viewModel.getWinningNumbers();
                } else {
                    firstRowData = null;
                }
                updateLiveDataRegistration(11, firstRowData);
                if (firstRowData != null) {
                    firstRowValue = (SelectedNumberRow) firstRowData.getValue();
                } else {
                    firstRowValue = null;
                }
            } else {
                firstRowValue = null;
            }
            // Mask 0x60021000 adds bit 17 (the add-on row), so this block also runs when only the
            // row changed. The combined visibility of the add-on ball row needs
            // firstAddOnNumberMissing.
            long firstAddOnNumberDirty = dirtyFlags & 0x60021000L;
            if (firstAddOnNumberDirty != 0L) {
                LiveData firstAddOnNumberData;
                if (viewModel != null) {
                    firstAddOnNumberData = viewModel.getAddOnReserveNumber();
                } else {
                    firstAddOnNumberData = null;
                }
                updateLiveDataRegistration(12, firstAddOnNumberData);
                if (firstAddOnNumberData != null) {
                    firstAddOnNumberValue = (Integer) firstAddOnNumberData.getValue();
                } else {
                    firstAddOnNumberValue = null;
                }
                if (firstAddOnNumberValue == null) {
                    firstAddOnNumberMissing = 1;
                } else {
                    firstAddOnNumberMissing = 0;
                }
                if (firstAddOnNumberDirty != 0L) {
                    if (firstAddOnNumberMissing != 0) {
                        // Bit 59 is set when the number is present. It tells the later stage to
                        // read the add-on row, whose absence alone can then hide the row.
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            } else {
                firstAddOnNumberValue = null;
                firstAddOnNumberMissing = 0;
            }
            long nationalFeatureDirty = dirtyFlags & 0x60002000L;
            if (nationalFeatureDirty != 0L) {
                if (viewModel != null) {
                    nationalFeatureData = viewModel.getDrawResultPageFeature();
                } else {
                    nationalFeatureData = null;
                }
                updateLiveDataRegistration(13, nationalFeatureData);
                if (nationalFeatureData != null) {
                    nationalFeatureValue = (Feature) nationalFeatureData.getValue();
                } else {
                    nationalFeatureValue = null;
                }
                if (nationalFeatureValue != null) {
                    nationalDisabled = nationalFeatureValue.getDisabled();
                } else {
                    nationalDisabled = false;
                }
                // A disabled page feature shows its maintenance view (0). A missing feature counts
                // as enabled, so the view is hidden (8).
                if (ViewDataBinding.safeUnbox(nationalDisabled)) {
                    nationalDisabledFlag = 1;
                } else {
                    nationalDisabledFlag = 0;
                }
                if (nationalFeatureDirty != 0L) {
                    dirtyFlags |= nationalDisabledFlag != 0 ? 68719476736L : 34359738368L;
                }
                if (nationalDisabledFlag != 0) {
                    maintenanceVisibility = 0;
                } else {
                    maintenanceVisibility = 8;
                }
            } else {
                nationalFeatureValue = null;
                nationalFeatureData = null;
                nationalDisabledFlag = 0;
                maintenanceVisibility = 0;
                nationalDisabled = false;
            }
            // Mask 0x60806000 adds bits 13 and 23 because nextFab's visibility depends on next
            // availability and on both feature flags.
            long nextDirty = dirtyFlags & 0x60806000L;
            if (nextDirty != 0L) {
                LiveData nextAvailableData;
                if (viewModel != null) {
                    nextAvailableData = viewModel.getNextAvailable();
                } else {
                    nextAvailableData = null;
                }
                updateLiveDataRegistration(14, nextAvailableData);
                nextAvailable = ViewDataBinding.safeUnbox(nextAvailableData != null ? (Boolean) nextAvailableData.getValue() : null);
                if (nextDirty != 0L) {
                    // Bit 40 marks nextAvailable as true; only then does the later stage read the
                    // app feature for showNext.
                    if (nextAvailable) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                nextAvailable = false;
            }
            if ((dirtyFlags & 0x60010000L) != 0L) {
                LiveData viewStateData;
                if (viewModel != null) {
                    viewStateData = viewModel.getLoadState();
                } else {
                    viewStateData = null;
                }
                updateLiveDataRegistration(16, viewStateData);
                if (viewStateData != null) {
                    viewStateValue = (LoadState) viewStateData.getValue();
                } else {
                    viewStateValue = null;
                }
            } else {
                viewStateValue = null;
            }
            long firstAddOnRowDirty = dirtyFlags & 0x60020000L;
            if (firstAddOnRowDirty != 0L) {
                if (viewModel != null) {
                    firstAddOnRowData = viewModel.getAddOnNumbers();
                } else {
                    firstAddOnRowData = null;
                }
                updateLiveDataRegistration(17, firstAddOnRowData);
                if (firstAddOnRowData != null) {
                    firstAddOnRowValue = (SelectedNumberRow) firstAddOnRowData.getValue();
                } else {
                    firstAddOnRowValue = null;
                }
                int hasFirstAddOnRow;
                if (firstAddOnRowValue != null) {
                    hasFirstAddOnRow = 1;
                } else {
                    hasFirstAddOnRow = 0;
                }
                if (firstAddOnRowDirty != 0L) {
                    dirtyFlags |= hasFirstAddOnRow != 0 ? 281474976710656L : 140737488355328L;
                }
                // A present add-on row shows selectedNumbersThree; null hides it.
                if (hasFirstAddOnRow == 0) {
                    firstAddOnRowVisibility = 8;
                } else {
                    firstAddOnRowVisibility = 0;
                }
            } else {
                firstAddOnRowData = null;
                firstAddOnRowValue = null;
                firstAddOnRowVisibility = 0;
            }
            long secondDrawInfoDirty = dirtyFlags & 0x60040000L;
            if (secondDrawInfoDirty != 0L) {
                LiveData secondDrawInfoData;
                if (viewModel != null) {
                    secondDrawInfoData = viewModel.getSuperSaturdayJackpotTitle();
                } else {
                    secondDrawInfoData = null;
                }
                updateLiveDataRegistration(18, secondDrawInfoData);
                if (secondDrawInfoData != null) {
                    secondDrawInfoValue = (String) secondDrawInfoData.getValue();
                } else {
                    secondDrawInfoValue = null;
                }
                boolean secondDrawInfoEmpty;
                if (secondDrawInfoValue != null) {
                    secondDrawInfoEmpty = secondDrawInfoValue.equals("");
                } else {
                    secondDrawInfoEmpty = false;
                }
                // The empty-title side needs the next free condition bit, which is bit 0 of
                // dirtyFlagsExtra. The non-empty side takes bit 63, the last bit of dirtyFlags.
                if (secondDrawInfoDirty != 0L) {
                    if (secondDrawInfoEmpty) {
                        dirtyFlagsExtra |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if (secondDrawInfoEmpty) {
                    secondDrawInfoVisibility = 8;
                } else {
                    secondDrawInfoVisibility = 0;
                }
            } else {
                secondDrawInfoValue = null;
                secondDrawInfoVisibility = 0;
            }
            long secondDrawDirty = dirtyFlags & 0x60080000L;
            if (secondDrawDirty != 0L) {
                LiveData secondDrawVisibleData;
                if (viewModel != null) {
                    secondDrawVisibleData = viewModel.getHasSuperSaturdayResult();
                } else {
                    secondDrawVisibleData = null;
                }
                updateLiveDataRegistration(19, secondDrawVisibleData);
                boolean secondDrawVisible = ViewDataBinding.safeUnbox(secondDrawVisibleData != null ? (Boolean) secondDrawVisibleData.getValue() : null);
                if (secondDrawDirty != 0L) {
                    dirtyFlags |= secondDrawVisible ? 288230376151711744L : 144115188075855872L;
                }
                if (!secondDrawVisible) {
                    secondDrawVisibility = 8;
                } else {
                    secondDrawVisibility = 0;
                }
            } else {
                secondDrawVisibility = 0;
            }
            if ((dirtyFlags & 0x60100000L) != 0L) {
                LiveData infoTextData;
                if (viewModel != null) {
                    infoTextData = viewModel.getRaffleTitle();
                } else {
                    infoTextData = null;
                }
                updateLiveDataRegistration(20, infoTextData);
                if (infoTextData != null) {
                    infoTextValue = (String) infoTextData.getValue();
                } else {
                    infoTextValue = null;
                }
            } else {
                infoTextValue = null;
            }
            // As with the first reserve number, a null value hides ballRowTwo, iconOne and
            // textOne.
            long secondBonusDirty = dirtyFlags & 0x60200000L;
            if (secondBonusDirty != 0L) {
                LiveData secondBonusNumberData;
                if (viewModel != null) {
                    secondBonusNumberData = viewModel.getSuperSaturdayReserveNumber();
                } else {
                    secondBonusNumberData = null;
                }
                updateLiveDataRegistration(21, secondBonusNumberData);
                if (secondBonusNumberData != null) {
                    secondBonusNumberValue = (Integer) secondBonusNumberData.getValue();
                } else {
                    secondBonusNumberValue = null;
                }
                int secondBonusMissing;
                if (secondBonusNumberValue == null) {
                    secondBonusMissing = 1;
                } else {
                    secondBonusMissing = 0;
                }
                if (secondBonusDirty != 0L) {
                    dirtyFlags |= secondBonusMissing != 0 ? 4398046511104L : 2199023255552L;
                }
                if (secondBonusMissing != 0) {
                    secondBonusVisibility = 8;
                } else {
                    secondBonusVisibility = 0;
                }
            } else {
                secondBonusNumberValue = null;
                secondBonusVisibility = 0;
            }
            // Mask 0x60802000 includes bit 13, so a page-feature change also re-reads the app
            // feature; contentVisibility and previousFab combine the two flags.
            long appFeatureDirty = dirtyFlags & 0x60802000L;
            if (appFeatureDirty != 0L) {
                if (viewModel != null) {
                    appFeatureData = viewModel.getAppFeature();
                } else {
                    appFeatureData = null;
                }
                updateLiveDataRegistration(23, appFeatureData);
                if (appFeatureData != null) {
                    appFeatureValue = (Feature) appFeatureData.getValue();
                } else {
                    appFeatureValue = null;
                }
                if (appFeatureValue != null) {
                    appDisabled = appFeatureValue.getDisabled();
                } else {
                    appDisabled = false;
                }
                // A null app feature counts as enabled.
                boolean appDisabledUnboxed = ViewDataBinding.safeUnbox(appDisabled);
                appEnabled = !appDisabledUnboxed;
                if (appDisabledUnboxed) {
                    appDisabledFlag = 1;
                } else {
                    appDisabledFlag = 0;
                }
                if (appFeatureDirty != 0L) {
                    dirtyFlags |= appEnabled ? 17592186044416L : 8796093022208L;
                }
                // Bits 32 and 31 record the disabled check only when the app feature itself, the
                // model or a full rebind is marked.
                if ((dirtyFlags & 0x60800000L) != 0L) {
                    dirtyFlags |= appDisabledFlag != 0 ? 4294967296L : 2147483648L;
                }
                // dirtyFlagsExtra bit 9 (0x200) means the app feature is enabled, so the later
                // stage must read the page feature to finish the disabled check. Bit 10 (0x400)
                // means the answer is already known.
                if ((dirtyFlags & 0x60802000L) != 0L) {
                    if (appDisabledFlag != 0) {
                        dirtyFlagsExtra |= 0x400L;
                    } else {
                        dirtyFlagsExtra |= 0x200L;
                    }
                }
                // secondMaintenanceVisibility feeds maintenanceView: shown when the app feature is
                // disabled, hidden otherwise.
                if ((dirtyFlags & 0x60800000L) != 0L) {
                    secondMaintenanceVisibility = appDisabledFlag != 0 ? 0 : 8;
                } else {
                    secondMaintenanceVisibility = 0;
                }
            } else {
                appFeatureData = null;
                appFeatureValue = null;
                appDisabledFlag = 0;
                secondMaintenanceVisibility = 0;
                appDisabled = false;
                appEnabled = false;
            }
            long alternateImageDirty = dirtyFlags & 0x61000000L;
            if (alternateImageDirty != 0L) {
                LiveData showAlternateImageData;
                if (viewModel != null) {
                    showAlternateImageData = viewModel.getHasJackpotWinners();
                } else {
                    showAlternateImageData = null;
                }
                updateLiveDataRegistration(24, showAlternateImageData);
                boolean showAlternateImage = ViewDataBinding.safeUnbox(showAlternateImageData != null ? (Boolean) showAlternateImageData.getValue() : null);
                if (alternateImageDirty != 0L) {
                    long extraBit;
                    // Records the branch both in dirtyFlags (bit 50 or 49) and in dirtyFlagsExtra
                    // (bit 6 or 5).
                    if (showAlternateImage) {
                        dirtyFlags |= 0x4000000000000L;
                        extraBit = 64L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        extraBit = 32L;
                    }
                    dirtyFlagsExtra |= extraBit;
                }
                // The two images take opposite visibility. True gives primary 8 and alternate 0;
                // false or null gives primary 0 and alternate 8.
                if (showAlternateImage) {
                    primaryImageVisibility = 8;
                } else {
                    primaryImageVisibility = 0;
                }
                if (showAlternateImage) {
                    alternateImageVisibility = 0;
                } else {
                    alternateImageVisibility = 8;
                }
            } else {
                alternateImageVisibility = 0;
                primaryImageVisibility = 0;
            }
            if ((dirtyFlags & 0x62000000L) != 0L) {
                LiveData secondAddOnRowData;
                if (viewModel != null) {
                    secondAddOnRowData = viewModel.getSuperSaturdayAddOnNumbers();
                } else {
                    secondAddOnRowData = null;
                }
                updateLiveDataRegistration(25, secondAddOnRowData);
                if (secondAddOnRowData != null) {
                    secondAddOnRowValue = (SelectedNumberRow) secondAddOnRowData.getValue();
                } else {
                    secondAddOnRowValue = null;
                }
            } else {
                secondAddOnRowValue = null;
            }
            long secondAddOnNumberDirty = dirtyFlags & 0x68000000L;
            if (secondAddOnNumberDirty != 0L) {
                LiveData secondAddOnNumberData;
                if (viewModel != null) {
                    secondAddOnNumberData = viewModel.getSuperSaturdayAddOnReserveNumber();
                } else {
                    secondAddOnNumberData = null;
                }
                updateLiveDataRegistration(27, secondAddOnNumberData);
                // When the LiveData is missing, the value stays at its initial null and the row is
                // hidden.
                if (secondAddOnNumberData != null) {
                    secondAddOnNumberValue = (Integer) secondAddOnNumberData.getValue();
                }
                int secondAddOnMissing;
                if (secondAddOnNumberValue == null) {
                    secondAddOnMissing = 1;
                } else {
                    secondAddOnMissing = 0;
                }
                if (secondAddOnNumberDirty != 0L) {
                    dirtyFlags |= secondAddOnMissing != 0 ? 72057594037927936L : 36028797018963968L;
                }
                secondAddOnVisibility = secondAddOnMissing != 0 ? 8 : 0;
            } else {
                secondAddOnNumberValue = null;
                secondAddOnVisibility = 0;
            }
        } else {
            // No source was marked, so each value falls back to null, 0 or false. These defaults
            // are never applied, because every apply gate below tests bits inside the 0x6bbf7adbL
            // mask.
            errorValue = null;
            viewStateValue = null;
            infoTextValue = null;
            nationalFeatureData = null;
            nationalFeatureValue = null;
            firstAddOnRowData = null;
            firstAddOnRowValue = null;
            appFeatureValue = null;
            appFeatureData = null;
            firstBonusNumberValue = null;
            secondBonusNumberValue = null;
            firstAddOnNumberValue = null;
            secondAddOnNumberValue = null;
            firstRowValue = null;
            secondRowValue = null;
            secondAddOnRowValue = null;
            subtitleValue = null;
            subtitleDescriptionValue = null;
            secondDrawInfoValue = null;
            firstDrawInfoValue = null;
            titleValue = null;
            secondMaintenanceVisibility = 0;
            alternateImageVisibility = 0;
            secondDrawVisibility = 0;
            primaryImageVisibility = 0;
            maintenanceVisibility = 0;
            actionButtonVisibility = 0;
            infoVisibility = 0;
            nationalDisabledFlag = 0;
            firstDrawInfoVisibility = 0;
            secondDrawInfoVisibility = 0;
            firstAddOnRowVisibility = 0;
            secondAddOnVisibility = 0;
            secondBonusVisibility = 0;
            firstBonusVisibility = 0;
            firstAddOnNumberMissing = 0;
            nationalDisabled = false;
            nextAvailable = false;
            appDisabled = false;
            appEnabled = false;
            appDisabledFlag = 0;
        }
        // The app feature is enabled, so the disabled check now depends on the page feature. That
        // value may not have been read above when only bit 23 was marked, so it is fetched here
        // and its registration under id 13 renewed.
        if ((dirtyFlagsExtra & 0x200L) != 0L) {
            if (viewModel != null) {
                nationalFeatureData = viewModel.getDrawResultPageFeature();
            }
            updateLiveDataRegistration(13, nationalFeatureData);
            if (nationalFeatureData != null) {
                nationalFeatureValue = (Feature) nationalFeatureData.getValue();
            }
            if (nationalFeatureValue != null) {
                nationalDisabled = nationalFeatureValue.getDisabled();
            }
            if (ViewDataBinding.safeUnbox(nationalDisabled)) {
                nationalDisabledFlag = 1;
            } else {
                nationalDisabledFlag = 0;
            }
            // Bits 36 and 35 are recorded only when the page feature itself, the model or a full
            // rebind is marked.
            if ((dirtyFlags & 0x60002000L) != 0L) {
                dirtyFlags |= nationalDisabledFlag == 0 ? 34359738368L : nationalDisabledBit;
            }
        }
        int firstAddOnRowMissing;
        // Reached only when the add-on reserve number is present (bit 59). The row is read so that
        // a missing row still hides the ball row.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (viewModel != null) {
                firstAddOnRowData = viewModel.getAddOnNumbers();
            }
            updateLiveDataRegistration(17, firstAddOnRowData);
            if (firstAddOnRowData != null) {
                firstAddOnRowValue = (SelectedNumberRow) firstAddOnRowData.getValue();
            }
            if (firstAddOnRowValue == null) {
                firstAddOnRowMissing = 1;
            } else {
                firstAddOnRowMissing = 0;
            }
        } else {
            firstAddOnRowMissing = 0;
        }
        // nextAvailable is true here (bit 40), so the app feature decides showNext. The earlier
        // appDisabled stands in when the feature value is null.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (viewModel != null) {
                appFeatureData = viewModel.getAppFeature();
            }
            updateLiveDataRegistration(23, appFeatureData);
            if (appFeatureData != null) {
                appFeatureValue = (Feature) appFeatureData.getValue();
            }
            appEnabled = !ViewDataBinding.safeUnbox(appFeatureValue != null ? appFeatureValue.getDisabled() : appDisabled);
            if ((dirtyFlags & 0x60802000L) != 0L) {
                dirtyFlags |= !appEnabled ? 8796093022208L : appEnabledBit;
            }
        }
        long showNextDirty = dirtyFlags & 0x60806000L;
        boolean showNext;
        // showNext is nextAvailable AND app enabled. Bits 62 and 61 record the outcome, and bit 62
        // lets the page-feature read below take place.
        if (showNextDirty != 0L) {
            if (nextAvailable) {
                showNext = appEnabled;
            } else {
                showNext = false;
            }
            if (showNextDirty != 0L) {
                dirtyFlags |= showNext ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            showNext = false;
        }
        int firstAddOnVisibility;
        // The add-on ball row and iconThree hide if either the number or the row is missing.
        // Number 7 with a null row gives firstAddOnRowMissing 1 and visibility 8; a null number
        // gives 8 without reading the row; both present gives 0.
        if ((dirtyFlags & 0x60021000L) != 0L && (firstAddOnNumberMissing != 0 ? 1 : firstAddOnRowMissing) != 0) {
            firstAddOnVisibility = 8;
        } else {
            firstAddOnVisibility = 0;
        }
        long navigationDirty = dirtyFlags & 0x60802000L;
        int contentVisibility;
        if (navigationDirty != 0L) {
            // A disabled app feature gives 8 straight away; otherwise the page flag decides. App
            // enabled with page disabled gives flag 1 and visibility 8 for scrollContainer and
            // errorLayout.
            contentVisibility = (appDisabledFlag != 0 ? 1 : nationalDisabledFlag) != 0 ? 8 : 0;
        } else {
            contentVisibility = 0;
        }
        boolean nationalEnabled;
        // Bits 62 (showNext) and 44 (app enabled) are the cases where a page-feature answer is
        // still needed. Otherwise nationalEnabled stays false, which is enough because each use
        // ANDs it with a value that is false.
        if ((dirtyFlags & 0x4000100000000000L) != 0L) {
            if (viewModel != null) {
                nationalFeatureData = viewModel.getDrawResultPageFeature();
            }
            updateLiveDataRegistration(13, nationalFeatureData);
            if (nationalFeatureData != null) {
                nationalFeatureValue = (Feature) nationalFeatureData.getValue();
            }
            nationalEnabled = !ViewDataBinding.safeUnbox(nationalFeatureValue != null ? nationalFeatureValue.getDisabled() : nationalDisabled);
        } else {
            nationalEnabled = false;
        }
        int previousVisibility;
        // previousFab shows only when both features are enabled. For example, app enabled and page
        // disabled gives navigationEnabled false and visibility 8; bits 52 and 51 record the
        // outcome.
        if (navigationDirty != 0L) {
            boolean navigationEnabled;
            if (appEnabled) {
                navigationEnabled = nationalEnabled;
            } else {
                navigationEnabled = false;
            }
            if (navigationDirty != 0L) {
                dirtyFlags |= navigationEnabled ? 4503599627370496L : 2251799813685248L;
            }
            previousVisibility = navigationEnabled ? 0 : 8;
        } else {
            previousVisibility = 0;
        }
        long nextFabDirty = dirtyFlags & 0x60806000L;
        int nextVisibility;
        // nextFab needs next availability and both features enabled. With nextAvailable true, app
        // enabled and page disabled, showNext is true but nationalEnabled is false, so the
        // visibility is gone (8).
        if (nextFabDirty != 0L) {
            nextVisibility = (!showNext ? false : nationalEnabled) ? 0 : gone;
        } else {
            nextVisibility = 0;
        }
        // Apply stage: each view is written only when its own source, the model or a full rebind
        // is marked, using the mask its value was computed under.
        if ((dirtyFlags & 0x60800000L) != 0L) {
            this.maintenanceView.setVisibility(secondMaintenanceVisibility);
            this.maintenanceBindingTwo.setFeature(appFeatureValue);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            this.shareButton.setVisibility(actionButtonVisibility);
        }
        // previousFab, scrollContainer and errorLayout share the feature mask, so they change
        // together when either feature or the model changes.
        if ((dirtyFlags & 0x60802000L) != 0L) {
            this.previousFab.setVisibility(previousVisibility);
            this.scrollContainer.setVisibility(contentVisibility);
            this.errorLayout.setVisibility(contentVisibility);
        }
        if (nextFabDirty != 0L) {
            this.nextFab.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            this.headerLayout2.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x60100000L) != 0L) {
            TextBindingAdapter.setText(this.titleView, infoTextValue);
        }
        if ((dirtyFlags & 0x60002000L) != 0L) {
            this.secondMaintenanceView.setVisibility(maintenanceVisibility);
            this.maintenanceBinding.setFeature(nationalFeatureValue);
        }
        if ((dirtyFlags & 0x60080000L) != 0L) {
            this.footerLayout.setVisibility(secondDrawVisibility);
            this.infoLayout.setVisibility(secondDrawVisibility);
        }
        // One-time setup, run only on a full rebind (bit 30): styling of subtitleView, the retry
        // handler and the enabled state of the four ball rows.
        if ((0x40000000L & dirtyFlags) != 0L) {
            BindingAdapters.styleTextView(this.subtitleView);
            this.errorBinding.setRetryHandler(this.clickListener);
            BallRowBinding firstBallRow = this.ballRowOne;
            Boolean active = Boolean.TRUE;
            firstBallRow.setIsEnabled(active);
            this.ballRowTwo.setIsEnabled(active);
            this.ballRowThree.setIsEnabled(active);
            this.ballRowFour.setIsEnabled(active);
        }
        if ((0x60010000L & dirtyFlags) != 0L) {
            BindingAdapters.setViewState(this.stateAnimator, viewStateValue);
        }
        if ((dirtyFlags & 0x60000008L) != 0L) {
            this.errorBinding.setError(errorValue);
        }
        if ((0x61000000L & dirtyFlags) != 0L) {
            this.primaryImage.setVisibility(primaryImageVisibility);
            this.alternateImage.setVisibility(alternateImageVisibility);
        }
        // The ball row, its icon and its text share one visibility; the number is passed on even
        // when null.
        if ((dirtyFlags & 0x60000200L) != 0L) {
            this.ballRowOne.getRoot().setVisibility(firstBonusVisibility);
            this.ballRowOne.setNumber(firstBonusNumberValue);
            this.iconFour.setVisibility(firstBonusVisibility);
            this.textFour.setVisibility(firstBonusVisibility);
        }
        if ((0x60200000L & dirtyFlags) != 0L) {
            this.ballRowTwo.getRoot().setVisibility(secondBonusVisibility);
            this.ballRowTwo.setNumber(secondBonusNumberValue);
            this.iconOne.setVisibility(secondBonusVisibility);
            this.textOne.setVisibility(secondBonusVisibility);
        }
        // Visibility follows the combined number-and-row check, while the number itself is
        // refreshed by the next step on bit 12 alone.
        if ((dirtyFlags & 0x60021000L) != 0L) {
            this.ballRowThree.getRoot().setVisibility(firstAddOnVisibility);
            this.iconThree.setVisibility(firstAddOnVisibility);
        }
        if ((0x60001000L & dirtyFlags) != 0L) {
            this.ballRowThree.setNumber(firstAddOnNumberValue);
        }
        // The fourth ball row and iconTwo follow the second add-on reserve number.
        if ((0x68000000L & dirtyFlags) != 0L) {
            this.ballRowFour.getRoot().setVisibility(secondAddOnVisibility);
            this.ballRowFour.setNumber(secondAddOnNumberValue);
            this.iconTwo.setVisibility(secondAddOnVisibility);
        }
        if ((dirtyFlags & 0x60000800L) != 0L) {
            this.selectedNumbersFour.setSelectedNumberRow(firstRowValue);
        }
        if ((dirtyFlags & 0x60000080L) != 0L) {
            this.selectedNumbersTwo.setSelectedNumberRow(secondRowValue);
        }
        // selectedNumbersThree also takes its visibility from whether the add-on row exists.
        if ((0x60020000L & dirtyFlags) != 0L) {
            this.selectedNumbersThree.getRoot().setVisibility(firstAddOnRowVisibility);
            this.selectedNumbersThree.setSelectedNumberRow(firstAddOnRowValue);
        }
        if ((0x62000000L & dirtyFlags) != 0L) {
            this.selectedNumbersOne.setSelectedNumberRow(secondAddOnRowValue);
        }
        // The disclaimer link is used as the content description of the disclaimer text.
        if ((dirtyFlags & 0x60000000L) != 0L) {
            TextBindingAdapter.setText(this.textFive, subtitleValue);
            BindingAdapters.setContentDescription(this.textFive, subtitleDescriptionValue);
        }
        // textSix shows the title unless it is empty, in the same way as textThree below.
        if ((0x60040000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textSix, secondDrawInfoValue);
            this.textSix.setVisibility(secondDrawInfoVisibility);
        }
        if ((dirtyFlags & 0x60000040L) != 0L) {
            TextBindingAdapter.setText(this.textThree, firstDrawInfoValue);
            this.textThree.setVisibility(firstDrawInfoVisibility);
        }
        if ((dirtyFlags & 0x60000002L) != 0L) {
            TextBindingAdapter.setText(this.textTwo, titleValue);
        }
        // Included bindings run after this binding has pushed their new values, so the numbers,
        // rows, features and error set above reach their views in this same pass.
        executeBindingsOn(this.selectedNumbersFour);
        executeBindingsOn(this.ballRowOne);
        executeBindingsOn(this.selectedNumbersThree);
        executeBindingsOn(this.ballRowThree);
        executeBindingsOn(this.selectedNumbersTwo);
        executeBindingsOn(this.ballRowTwo);
        executeBindingsOn(this.selectedNumbersOne);
        executeBindingsOn(this.ballRowFour);
        executeBindingsOn(this.maintenanceBinding);
        executeBindingsOn(this.maintenanceBindingTwo);
        executeBindingsOn(this.errorBinding);
    }

    static {
        // 48 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        String[] includedLayouts = {"ball_row", "selected_number_ball_view", "ball_row", "selected_number_ball_view"};
        // Slots 2 and 13 each include four layouts, whose bindings go to slots 26 to 29 and 30 to
        // 33.
        sIncludes.setIncludes(2, includedLayouts,
                new int[]{26, 27, 28, 29},
                new int[]{R.layout.ball_row, R.layout.selected_number_ball_view, R.layout.ball_row, R.layout.selected_number_ball_view});
        String[] includedLayouts2 = {"ball_row", "selected_number_ball_view", "ball_row", "selected_number_ball_view"};
        sIncludes.setIncludes(13, includedLayouts2,
                new int[]{30, 31, 32, 33},
                new int[]{R.layout.ball_row, R.layout.selected_number_ball_view, R.layout.ball_row, R.layout.selected_number_ball_view});
        String[] includedLayouts3 = {"view_maintenance"};
        // Slots 23 and 24 each include a maintenance layout (bindings in slots 34 and 35), and
        // slot 25 includes the error layout (binding in slot 36).
        sIncludes.setIncludes(23, includedLayouts3, new int[]{34}, new int[]{R.layout.view_maintenance});
        String[] includedLayouts4 = {"view_maintenance"};
        sIncludes.setIncludes(24, includedLayouts4, new int[]{35}, new int[]{R.layout.view_maintenance});
        String[] includedLayouts5 = {"view_error"};
        sIncludes.setIncludes(25, includedLayouts5, new int[]{36}, new int[]{R.layout.view_error});
        // These id'd views get slots 37 to 47; date_carousel (40) and extra_info_list (41) are
        // cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selector_background, 37);
        sViewsWithIds.put(R.id.header_image, 38);
        sViewsWithIds.put(R.id.txt_date_title, 39);
        sViewsWithIds.put(R.id.date_carousel, 40);
        sViewsWithIds.put(R.id.extra_info_list, 41);
        sViewsWithIds.put(R.id.txt_draw_1_lotto, 42);
        sViewsWithIds.put(R.id.txt_draw_1_lotto_xl, 43);
        sViewsWithIds.put(R.id.lin_draw_2_header, 44);
        sViewsWithIds.put(R.id.txt_draw_2_lotto, 45);
        sViewsWithIds.put(R.id.txt_draw_2_lotto_xl, 46);
        sViewsWithIds.put(R.id.txt_winner_title, 47);
    }
}

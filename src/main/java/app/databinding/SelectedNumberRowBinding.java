/*
 * Shows a SelectedNumberRow as six ball positions, each backed by an included selected-ball view
 * and an included empty placeholder. For a row holding n numbers (0 to 6), positions 1 to n show
 * selected balls with their number and enabled state, and the remaining positions show empty
 * placeholders. setSelectedNumberRow and invalidateAll only set bits in mDirtyFlags under the
 * object lock. executeBindings reads the row once and derives every visibility, number and enabled
 * flag. It pushes these into the twelve includes and the root content description, then runs each
 * include's own pending bindings. Lifecycle owner, invalidation and pending checks are forwarded
 * to all twelve includes.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

@SuppressWarnings("unchecked")
public final class SelectedNumberRowBinding extends SelectedNumbersBinding {

    /**
     * Sized for thirteen binding slots: 0 is the root layout, 1–12 are the included ball views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(13);
    /**
     * Bits 0x1–0x800 mark changes reported for local field ids 0–11, 0x4000 a new row and 0x8000 a
     * full refresh. Starting at -1 keeps everything dirty until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        String[] layouts = {"selected_number_ball_view", "selected_number_ball_view", "selected_number_ball_view",
                "selected_number_ball_view", "selected_number_ball_view", "selected_number_ball_view",
                "empty_ball_view", "empty_ball_view", "empty_ball_view", "empty_ball_view", "empty_ball_view",
                "empty_ball_view"};
        // All twelve includes sit directly under the view in slot 0. Slots 1–6 take the
        // selected_number_ball_view layout and slots 7–12 the empty_ball_view layout, matched by
        // position across the three arrays.
        sIncludes.setIncludes(0, layouts,
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{nl.delotto.lotto.R.layout.selected_number_ball_view,
                        nl.delotto.lotto.R.layout.selected_number_ball_view,
                        nl.delotto.lotto.R.layout.selected_number_ball_view,
                        nl.delotto.lotto.R.layout.selected_number_ball_view,
                        nl.delotto.lotto.R.layout.selected_number_ball_view,
                        nl.delotto.lotto.R.layout.selected_number_ball_view,
                        nl.delotto.lotto.R.layout.empty_ball_view,
                        nl.delotto.lotto.R.layout.empty_ball_view,
                        nl.delotto.lotto.R.layout.empty_ball_view,
                        nl.delotto.lotto.R.layout.empty_ball_view,
                        nl.delotto.lotto.R.layout.empty_ball_view,
                        nl.delotto.lotto.R.layout.empty_ball_view});
    }

    public SelectedNumberRowBinding(DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id, so the id map is null and every slot comes from the
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private SelectedNumberRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes slots 7–12 first and then 1–6, so this order must match its
        // parameter list.
        super(bindingComponent, root
                , (IntegerBinding) bindings[7]
                , (IntegerBinding) bindings[8]
                , (IntegerBinding) bindings[9]
                , (IntegerBinding) bindings[10]
                , (IntegerBinding) bindings[11]
                , (IntegerBinding) bindings[12]
                , (BallRowBinding) bindings[1]
                , (BallRowBinding) bindings[2]
                , (BallRowBinding) bindings[3]
                , (BallRowBinding) bindings[4]
                , (BallRowBinding) bindings[5]
                , (BallRowBinding) bindings[6]
        );
        // Each include is registered as contained so its rebinds run through this binding; a slot
        // that was not filled is skipped.
        if (this.emptyBall6 != null) {
            setContainedBinding(this.emptyBall6);
        }
        if (this.emptyBall5 != null) {
            setContainedBinding(this.emptyBall5);
        }
        if (this.emptyBall4 != null) {
            setContainedBinding(this.emptyBall4);
        }
        if (this.emptyBall3 != null) {
            setContainedBinding(this.emptyBall3);
        }
        if (this.emptyBall2 != null) {
            setContainedBinding(this.emptyBall2);
        }
        if (this.emptyBall1 != null) {
            setContainedBinding(this.emptyBall1);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.selectedBall1 != null) {
            setContainedBinding(this.selectedBall1);
        }
        if (this.selectedBall2 != null) {
            setContainedBinding(this.selectedBall2);
        }
        if (this.selectedBall3 != null) {
            setContainedBinding(this.selectedBall3);
        }
        if (this.selectedBall4 != null) {
            setContainedBinding(this.selectedBall4);
        }
        if (this.selectedBall5 != null) {
            setContainedBinding(this.selectedBall5);
        }
        if (this.selectedBall6 != null) {
            setContainedBinding(this.selectedBall6);
        }
        // Lets this binding be found again from its root view.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Starts fully dirty so the first pass binds every include and also resets the empty-ball
        // counters.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (selectedBall1.hasPendingBindings()) {
            return true;
        }
        if (selectedBall2.hasPendingBindings()) {
            return true;
        }
        if (selectedBall3.hasPendingBindings()) {
            return true;
        }
        if (selectedBall4.hasPendingBindings()) {
            return true;
        }
        if (selectedBall5.hasPendingBindings()) {
            return true;
        }
        if (selectedBall6.hasPendingBindings()) {
            return true;
        }
        if (emptyBall6.hasPendingBindings()) {
            return true;
        }
        if (emptyBall5.hasPendingBindings()) {
            return true;
        }
        if (emptyBall4.hasPendingBindings()) {
            return true;
        }
        if (emptyBall3.hasPendingBindings()) {
            return true;
        }
        if (emptyBall2.hasPendingBindings()) {
            return true;
        }
        if (emptyBall1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8000 replaces whatever bits were pending. It lies inside the 0xc000 mask and also
            // triggers the setCount(0) reset, so the next pass rebinds everything.
            mDirtyFlags = 32768L;
        }
        selectedBall1.invalidateAll();
        selectedBall2.invalidateAll();
        selectedBall3.invalidateAll();
        selectedBall4.invalidateAll();
        selectedBall5.invalidateAll();
        selectedBall6.invalidateAll();
        emptyBall6.invalidateAll();
        emptyBall5.invalidateAll();
        emptyBall4.invalidateAll();
        emptyBall3.invalidateAll();
        emptyBall2.invalidateAll();
        emptyBall1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                IntegerBinding binding = (IntegerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                IntegerBinding binding = (IntegerBinding) object;
                return onChangeBallSlot1(fieldId);
            }
            case 2: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallSlot2(fieldId);
            }
            case 3: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallSlot4(fieldId);
            }
            case 4: {
                IntegerBinding binding = (IntegerBinding) object;
                return onChangeBallSlot5(fieldId);
            }
            case 5: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallSlot3(fieldId);
            }
            case 6: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallSlot6(fieldId);
            }
            case 7: {
                IntegerBinding binding = (IntegerBinding) object;
                return onChangeBallSlot7(fieldId);
            }
            case 8: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallSlot8(fieldId);
            }
            case 9: {
                IntegerBinding binding = (IntegerBinding) object;
                return onChangeBallSlot9(fieldId);
            }
            case 10: {
                IntegerBinding binding = (IntegerBinding) object;
                return onChangeBallSlot11(fieldId);
            }
            case 11: {
                BallRowBinding binding = (BallRowBinding) object;
                return onChangeBallSlot12(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedBall1.setLifecycleOwner(lifecycleOwner);
        selectedBall2.setLifecycleOwner(lifecycleOwner);
        selectedBall3.setLifecycleOwner(lifecycleOwner);
        selectedBall4.setLifecycleOwner(lifecycleOwner);
        selectedBall5.setLifecycleOwner(lifecycleOwner);
        selectedBall6.setLifecycleOwner(lifecycleOwner);
        emptyBall6.setLifecycleOwner(lifecycleOwner);
        emptyBall5.setLifecycleOwner(lifecycleOwner);
        emptyBall4.setLifecycleOwner(lifecycleOwner);
        emptyBall3.setLifecycleOwner(lifecycleOwner);
        emptyBall2.setLifecycleOwner(lifecycleOwner);
        emptyBall1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void setUnusedVariable() {}

    @Override
    public final void setSelectedNumberRow(SelectedNumberRow selectedNumberRow) {
        this.selectedNumberRow = selectedNumberRow;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Each helper below follows one pattern: for fieldId 0 it sets its single bit and returns
     * true, otherwise it returns false.
     */
    public final boolean onChangeBallSlot9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBallSlot2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change during this pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectedNumberRow selectedNumberRow = this.selectedNumberRow;
        // Covers 0x4000 and 0x8000: a new row or a full refresh. Bits 0x1–0x800 alone leave this
        // 0, so no view is touched, though they count as pending until this pass clears them.
        long rowFlags = dirtyFlags & 0xc000L;
        boolean ball3Enabled = true;
        List<Boolean> enabledStates;
        String contentDescription;
        boolean statesMissing;
        int ball1Number;
        int ball2Number;
        int ball3Number;
        int ball4Number;
        int ball5Number;
        int ball6Number;
        int emptyBall1Visibility;
        int emptyBall2Visibility;
        int emptyBall3Visibility;
        int emptyBall4Visibility;
        int emptyBall5Visibility;
        int emptyBall6Visibility;
        int selectedBall1Visibility;
        int selectedBall2Visibility;
        int selectedBall3Visibility;
        int selectedBall4Visibility;
        int selectedBall5Visibility;
        int selectedBall6Visibility;
        if (rowFlags != 0L) {
            int size;
            int[] numbers;
            // A null row behaves as an empty one: size 0, no numbers, no enabled states and no
            // content description.
            if (selectedNumberRow != null) {
                enabledStates = selectedNumberRow.getEnabledStates();
                size = selectedNumberRow.getCurrentNumbers().size();
                Context context = getRoot().getContext();
                // Formats the string resource with the current numbers joined by single spaces,
                // with no prefix, postfix or limit; for example, numbers 3, 17 and 42 give "3 17
                // 42".
                contentDescription = context.getString(
                        nl.delotto.lotto.R.string.content_description_draw_results_numbers_only,
                        kotlin.collections.CollectionsKt.joinToString(selectedNumberRow.getCurrentNumbers(), " ", "", "", -1, "...", null));
                numbers = selectedNumberRow.toIntArray();
            } else {
                size = 0;
                numbers = null;
                enabledStates = null;
                contentDescription = null;
            }
            // Missing enabled states later make every selected ball enabled.
            statesMissing = enabledStates == null;
            // Position k shows its selected ball when size > k-1 and its empty ball when size < k,
            // so for sizes 0 to 6 exactly one of the two shows. Position 6 needs size exactly 6.
            // Example: size 4 shows selected balls 1–4 and empty balls 5 and 6.
            boolean showSelected6 = size == 6;
            boolean showSelected3 = size > 2;
            boolean showEmpty4 = size < 4;
            boolean showSelected2 = size > 1;
            boolean showEmpty3 = size < 3;
            boolean showEmpty6 = size < 6;
            boolean showSelected1 = size > 0;
            boolean showSelected5 = size > 4;
            boolean showEmpty2 = size < 2;
            boolean showSelected4 = size > 3;
            boolean showEmpty5 = size < 5;
            boolean showEmpty1 = size < 1;
            // Record the branch taken for each condition in the dirty flags.
            if (rowFlags != 0L) {
                // The six bits set when states exist are exactly the ones the enabled-state reads
                // below test, so list entries are read only when enabledStates is non-null.
                if (statesMissing) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x200000000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x100000000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                // Each pair of bits marks the true or false arm of one show condition, in the
                // local copy only; mDirtyFlags is not changed.
                dirtyFlags |= showSelected6 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showSelected3 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showEmpty4 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showSelected2 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showEmpty3 ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showEmpty6 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showSelected1 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showSelected5 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showEmpty2 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showSelected4 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showEmpty5 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= showEmpty1 ? 2199023255552L : 1099511627776L;
            }
            // getFromArray yields 0 for an index past the end, so a row with three numbers gives
            // balls 4–6 the number 0.
            if (numbers != null) {
                ball3Number = ViewDataBinding.getFromArray(numbers, 2);
                ball4Number = ViewDataBinding.getFromArray(numbers, 3);
                ball1Number = ViewDataBinding.getFromArray(numbers, 0);
                ball5Number = ViewDataBinding.getFromArray(numbers, 4);
                ball2Number = ViewDataBinding.getFromArray(numbers, 1);
                ball6Number = ViewDataBinding.getFromArray(numbers, 5);
            } else {
                ball6Number = 0;
                ball3Number = 0;
                ball4Number = 0;
                ball1Number = 0;
                ball5Number = 0;
                ball2Number = 0;
            }
            // 0 is VISIBLE and 8 is GONE.
            emptyBall6Visibility = showEmpty6 ? 0 : 8;
            selectedBall6Visibility = showSelected6 ? 0 : 8;
            selectedBall3Visibility = showSelected3 ? 0 : 8;
            emptyBall4Visibility = showEmpty4 ? 0 : 8;
            selectedBall2Visibility = showSelected2 ? 0 : 8;
            emptyBall3Visibility = showEmpty3 ? 0 : 8;
            selectedBall1Visibility = showSelected1 ? 0 : 8;
            selectedBall5Visibility = showSelected5 ? 0 : 8;
            emptyBall2Visibility = showEmpty2 ? 0 : 8;
            selectedBall4Visibility = showSelected4 ? 0 : 8;
            emptyBall5Visibility = showEmpty5 ? 0 : 8;
            emptyBall1Visibility = showEmpty1 ? 0 : 8;
        } else {
            ball6Number = 0;
            ball3Number = 0;
            statesMissing = false;
            selectedBall6Visibility = 0;
            emptyBall6Visibility = 0;
            ball4Number = 0;
            ball1Number = 0;
            ball5Number = 0;
            ball2Number = 0;
            selectedBall3Visibility = 0;
            emptyBall4Visibility = 0;
            selectedBall2Visibility = 0;
            emptyBall3Visibility = 0;
            selectedBall1Visibility = 0;
            selectedBall5Visibility = 0;
            emptyBall2Visibility = 0;
            selectedBall4Visibility = 0;
            emptyBall5Visibility = 0;
            emptyBall1Visibility = 0;
            enabledStates = null;
            contentDescription = null;
        }
        // Ball k reads enabled state k-1 only when the states-present bit was recorded.
        // getFromList yields null past the list's end, and safeUnbox turns null into false. A list
        // shorter than six therefore leaves the later balls disabled.
        boolean ball4Enabled = (dirtyFlags & 0x1000000000L) != 0L
                ? ViewDataBinding.safeUnbox(enabledStates != null ? (Boolean) ViewDataBinding.getFromList(enabledStates, 3) : null) : false;
        boolean ball1Enabled = (dirtyFlags & 0x100000000000L) != 0L
                ? ViewDataBinding.safeUnbox(enabledStates != null ? (Boolean) ViewDataBinding.getFromList(enabledStates, 0) : null) : false;
        boolean ball3State = (dirtyFlags & 0x400000000000L) != 0L
                ? ViewDataBinding.safeUnbox(enabledStates != null ? (Boolean) ViewDataBinding.getFromList(enabledStates, 2) : null) : false;
        boolean ball2Enabled = (dirtyFlags & 0x400000000L) != 0L
                ? ViewDataBinding.safeUnbox(enabledStates != null ? (Boolean) ViewDataBinding.getFromList(enabledStates, 1) : null) : false;
        boolean ball6Enabled = (dirtyFlags & 0x10000L) != 0L
                ? ViewDataBinding.safeUnbox(enabledStates != null ? (Boolean) ViewDataBinding.getFromList(enabledStates, 5) : null) : false;
        boolean ball5Enabled = (dirtyFlags & 0x4000000000L) != 0L
                ? ViewDataBinding.safeUnbox(enabledStates != null ? (Boolean) ViewDataBinding.getFromList(enabledStates, 4) : null) : false;
        long bindFlags = dirtyFlags & 0xc000L;
        if (bindFlags != 0L) {
            // Without enabled states every selected ball is shown as enabled.
            if (statesMissing) {
                ball6Enabled = true;
                ball2Enabled = true;
                ball4Enabled = true;
                ball5Enabled = true;
                ball1Enabled = true;
            }
            // ball3Enabled starts as true, so it takes the read value only when states exist; the
            // other balls were already assigned above.
            if (!statesMissing) {
                ball3Enabled = ball3State;
            }
        } else {
            // These values are never applied, because the block that applies them needs the same
            // bits.
            ball6Enabled = false;
            ball4Enabled = false;
            ball5Enabled = false;
            ball3Enabled = false;
            ball1Enabled = false;
            ball2Enabled = false;
        }
        if (bindFlags != 0L) {
            emptyBall6.getRoot().setVisibility(emptyBall6Visibility);
            emptyBall5.getRoot().setVisibility(emptyBall5Visibility);
            emptyBall4.getRoot().setVisibility(emptyBall4Visibility);
            emptyBall3.getRoot().setVisibility(emptyBall3Visibility);
            emptyBall2.getRoot().setVisibility(emptyBall2Visibility);
            emptyBall1.getRoot().setVisibility(emptyBall1Visibility);
            selectedBall1.getRoot().setVisibility(selectedBall1Visibility);
            // Each selected ball gets visibility, enabled flag and number together, so a hidden
            // ball still receives the value for its position, which is 0 when the row is shorter.
            selectedBall1.setIsEnabled(ball1Enabled);
            selectedBall1.setNumber(ball1Number);
            selectedBall2.getRoot().setVisibility(selectedBall2Visibility);
            selectedBall2.setIsEnabled(ball2Enabled);
            selectedBall2.setNumber(ball2Number);
            selectedBall3.getRoot().setVisibility(selectedBall3Visibility);
            selectedBall3.setIsEnabled(ball3Enabled);
            selectedBall3.setNumber(ball3Number);
            selectedBall4.getRoot().setVisibility(selectedBall4Visibility);
            selectedBall4.setIsEnabled(ball4Enabled);
            selectedBall4.setNumber(ball4Number);
            selectedBall5.getRoot().setVisibility(selectedBall5Visibility);
            selectedBall5.setIsEnabled(ball5Enabled);
            selectedBall5.setNumber(ball5Number);
            selectedBall6.getRoot().setVisibility(selectedBall6Visibility);
            selectedBall6.setIsEnabled(ball6Enabled);
            selectedBall6.setNumber(ball6Number);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // A null description, from a null row, clears any previous content description.
                this.rootLayout.setContentDescription(contentDescription);
            }
        }
        // Only a full refresh resets the empty-ball counters to 0; setting a new row does not.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.emptyBall6.setCount(0);
            this.emptyBall5.setCount(0);
            this.emptyBall4.setCount(0);
            this.emptyBall3.setCount(0);
            this.emptyBall2.setCount(0);
            this.emptyBall1.setCount(0);
        }
        // Each include runs its own pending bindings after receiving the values above, so the new
        // values take effect within this same pass.
        executeBindingsOn(selectedBall1);
        executeBindingsOn(selectedBall2);
        executeBindingsOn(selectedBall3);
        executeBindingsOn(selectedBall4);
        executeBindingsOn(selectedBall5);
        executeBindingsOn(selectedBall6);
        executeBindingsOn(emptyBall6);
        executeBindingsOn(emptyBall5);
        executeBindingsOn(emptyBall4);
        executeBindingsOn(emptyBall3);
        executeBindingsOn(emptyBall2);
        executeBindingsOn(emptyBall1);
    }
}

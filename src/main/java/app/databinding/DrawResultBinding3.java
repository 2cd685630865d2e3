/*
 * Binds a draw result view model to a result item made of two rows, a status text and two nested
 * bindings. The nested header receives the selected number row, and the nested footer counter
 * receives the reserve number. Seven observed sources and setViewModel each set one dirty bit,
 * while invalidateAll sets bit 256 and also invalidates both nested bindings. executeBindings
 * clears the bits under the lock, reads only the LiveData whose masks match, derives the row
 * visibilities, pushes values into the nested bindings and then runs their own bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each reach into both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import ticket.result.DrawResultViewModel2;

public final class DrawResultBinding3 extends ContainerBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * The bit layout is: 1 reserve number, 2 header binding, 4 number row, 8 result visible, 16
     * footer binding, 32 draw status text, 64 accessibility text, 128 view model, and 256 full
     * invalidation. executeBindings adds 512 to 16384 locally to record which branch of a boolean
     * was taken.
     */
    public long dirtyFlags = -1;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView resultText;

    static {
        // The include table covers the ten slots of mapBindings. The view in slot 2 holds two
        // included layouts whose bindings land in slots 5 and 6, and viewIdMap puts the
        // description, separator and divider in slots 7 to 9.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        includes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"ball_row_draw_result", "selected_number_ball_view_result"}, new int[]{5, 6}, new int[]{R.layout.ball_row_draw_result, R.layout.selected_number_ball_view_result});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.description, 7);
        sparseIntArray.put(R.id.reserved_number_separator, 8);
        sparseIntArray.put(R.id.divider, 9);
    }

    public DrawResultBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    private DrawResultBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (SelectedNumberBaseBinding) objs[5], (CounterBinding) objs[6]);
        SelectedNumberBaseBinding header = (SelectedNumberBaseBinding) objs[5];
        TextView descriptionView = (TextView) objs[7];
        View dividerView = (View) objs[9];
        CounterBinding footer = (CounterBinding) objs[6];
        ImageView separatorView = (ImageView) objs[8];
        // setContainedBinding records this binding as the container of each nested binding, so a
        // rebind requested by a nested binding goes through this one.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) objs[0]).setTag(null);
        LinearLayout firstRow = (LinearLayout) objs[1];
        this.firstRow = firstRow;
        firstRow.setTag(null);
        ((LinearLayout) objs[2]).setTag(null);
        LinearLayout secondRow = (LinearLayout) objs[3];
        this.secondRow = secondRow;
        secondRow.setTag(null);
        TextView resultText = (TextView) objs[4];
        this.resultText = resultText;
        resultText.setTag(null);
        ViewDataBinding viewDataBinding2 = this.footerBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, since executeBindings here is what
        // runs theirs.
        return this.headerBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slots 1 and 4 stand
        // for the header and footer bindings. For each slot, only fieldId 0 sets the bit, and
        // returning true lets the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData reserveNumberData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                SelectedNumberBaseBinding selectedNumberBaseBinding = (SelectedNumberBaseBinding) obj;
                return markFlag2Dirty(fieldId);
            case 2:
                MutableLiveData numberRowData = (MutableLiveData) obj;
                return markFlag3Dirty(fieldId);
            case 3:
                MutableLiveData resultVisibleData = (MutableLiveData) obj;
                return markFlag8Dirty(fieldId);
            case 4:
                CounterBinding counterBinding = (CounterBinding) obj;
                return markFlag4Dirty(fieldId);
            case 5:
                MutableLiveData drawStatusTextData = (MutableLiveData) obj;
                return markFlag5Dirty(fieldId);
            case 6:
                LiveData liveData = (LiveData) obj;
                return markFlag6Dirty(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so their LiveData observers follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can be set only through setViewModel.
        return false;
    }

    @Override // app.databinding.ContainerBinding
    public final void setViewModel(DrawResultViewModel2 drawResultViewModel2) {
        this.viewModel = drawResultViewModel2;
        synchronized (this) {
            // Bit 128 is part of every read mask in executeBindings, so a new view model refreshes
            // all bound values before listeners are told of the property change.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    public final boolean markFlag2Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markFlag4Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean markFlag6Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean markFlag5Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean markFlag3Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markFlag8Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawResultViewModel2 drawResultViewModel2 = this.viewModel;
        String accessibilityText = null;
        SelectedNumberRow selectedNumberRow = null;
        LiveData numberRow;
        boolean resultVisible;
        int secondRowVisibility;
        String drawStatusText;
        Integer reserveNumber;
        // 493 is bits 1, 4, 8, 32, 64, 128 and 256, which are all the bits that need the view
        // model read; changes reported only by the nested bindings (2 and 16) skip every read.
        // Each sub-mask below adds 128 and 256 to its own source bits, so a new view model or a
        // full invalidation re-reads everything.
        if ((493 & dirty) != 0) {
            if ((dirty & 385) != 0) {
                LiveData reserveNumberData;
                if (drawResultViewModel2 != null) {
                    reserveNumberData = drawResultViewModel2.getReserveNumber();
                } else {
                    reserveNumberData = null;
                }
                // Registering under the same slot replaces the previous observer, so a new view
                // model's LiveData takes over slot 0, and a null view model registers null.
                updateLiveDataRegistration(0, reserveNumberData);
                if (reserveNumberData != null) {
                    reserveNumber = (Integer) reserveNumberData.getValue();
                } else {
                    reserveNumber = null;
                }
            } else {
                reserveNumber = null;
            }
            if ((dirty & 388) != 0) {
                if (drawResultViewModel2 != null) {
                    numberRow = drawResultViewModel2.getNumberRow();
                } else {
                    numberRow = null;
                }
                updateLiveDataRegistration(2, numberRow);
                selectedNumberRow = numberRow != null ? (SelectedNumberRow) numberRow.getValue() : null;
            } else {
                numberRow = null;
                selectedNumberRow = null;
            }
            long visibleDirty = dirty & 396;
            if (visibleDirty != 0) {
                LiveData resultVisibleData;
                if (drawResultViewModel2 != null) {
                    resultVisibleData = drawResultViewModel2.getResultVisible();
                } else {
                    resultVisibleData = null;
                }
                updateLiveDataRegistration(3, resultVisibleData);
                // A null view model or a null value reads as false.
                resultVisible = ViewDataBinding.safeUnbox(resultVisibleData != null ? (Boolean) resultVisibleData.getValue() : null);
                if (visibleDirty != 0) {
                    dirty |= resultVisible ? 1024L : 512L;
                }
                if ((dirty & 392) != 0) {
                    dirty |= resultVisible ? 4096L : 2048L;
                }
                // The second row is hidden (8 is View.GONE) when the result is visible and shown
                // otherwise; for example, resultVisible true gives 8 and false gives 0.
                if ((dirty & 392) != 0 && resultVisible) {
                    secondRowVisibility = 8;
                } else {
                    secondRowVisibility = 0;
                }
            } else {
                resultVisible = false;
                secondRowVisibility = 0;
            }
            if ((dirty & 416) != 0) {
                LiveData drawStatusTextData;
                if (drawResultViewModel2 != null) {
                    drawStatusTextData = drawResultViewModel2.getDrawStatusText();
                } else {
                    drawStatusTextData = null;
                }
                updateLiveDataRegistration(5, drawStatusTextData);
                if (drawStatusTextData != null) {
                    drawStatusText = (String) drawStatusTextData.getValue();
                } else {
                    drawStatusText = null;
                }
            } else {
                drawStatusText = null;
            }
            if ((dirty & 448) != 0) {
                LiveData accessibilityTextData;
                if (drawResultViewModel2 != null) {
                    accessibilityTextData = drawResultViewModel2.getAccessibilityText();
                } else {
                    accessibilityTextData = null;
                }
                updateLiveDataRegistration(6, accessibilityTextData);
                if (accessibilityTextData != null) {
                    accessibilityText = (String) accessibilityTextData.getValue();
                }
            }
        } else {
            accessibilityText = null;
            drawStatusText = null;
            reserveNumber = null;
            numberRow = null;
            resultVisible = false;
            secondRowVisibility = 0;
        }
        boolean hasRow;
        // Bit 1024 is set above only when resultVisible was read as true in this pass. A change
        // reported only for slot 3 (dirty 8) misses mask 388, so the number row is fetched and
        // read again here to learn whether one exists.
        if ((dirty & 1024) != 0) {
            if (drawResultViewModel2 != null) {
                numberRow = drawResultViewModel2.getNumberRow();
            }
            updateLiveDataRegistration(2, numberRow);
            if (numberRow != null) {
                selectedNumberRow = (SelectedNumberRow) numberRow.getValue();
            }
            hasRow = ViewDataBinding.safeUnbox(selectedNumberRow != null);
        } else {
            hasRow = false;
        }
        long firstRowDirty = dirty & 396;
        int firstRowVisibility;
        if (firstRowDirty != 0) {
            // The first row is only shown when the result is visible and a number row exists.
            if (!resultVisible) {
                hasRow = false;
            }
            if (firstRowDirty != 0) {
                dirty |= hasRow ? 16384L : 8192L;
            }
            // For example, resultVisible true with a non-null row gives 0, View.VISIBLE, and any
            // other combination gives 8, View.GONE. So when resultVisible is true the first row
            // replaces the second, and when it is false only the second shows.
            firstRowVisibility = hasRow ? 0 : 8;
        } else {
            firstRowVisibility = 0;
        }
        if ((388 & dirty) != 0) {
            // The header receives the row whenever the row or the view model changed, including
            // null when there is none.
            this.headerBinding.setRow(selectedNumberRow);
        }
        if ((dirty & 448) != 0) {
            // setContentDescription exists only from API level 4, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.firstRow.setContentDescription(accessibilityText);
            }
        }
        if ((dirty & 396) != 0) {
            this.firstRow.setVisibility(firstRowVisibility);
        }
        if ((dirty & 392) != 0) {
            this.secondRow.setVisibility(secondRowVisibility);
        }
        if ((dirty & 416) != 0) {
            TextViewBindingAdapter.setText(this.resultText, drawStatusText);
        }
        // The footer root is enabled only on a full invalidation, not on later updates.
        if ((256 & dirty) != 0) {
            View footerRoot = this.footerBinding.getRoot();
            footerRoot.setEnabled(true);
        }
        if ((dirty & 385) != 0) {
            // The count is pushed before executeBindingsOn below, so the footer renders the new
            // value in this same pass.
            this.footerBinding.setCount(reserveNumber);
        }
        // The nested bindings run last, after they have been handed the new row and count.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }
}

/*
 * Binds a rationale panel (image, title, subtitle, a divider and a button) to a
 * RationaleViewModel, whose six LiveData values are each observed in their own slot. A change in
 * slot n sets one dirty bit (slot 0 → 1, slot 1 → 2, up to slot 5 → 32), setViewModel sets 64 and
 * invalidateAll sets 128. executeBindings snapshots and clears the bits, re-reads and re-registers
 * only the LiveData whose own bit or bit 64/128 is set, then writes each view whose mask matched.
 * The bit-to-view mapping is spread over onFieldChange, the helpers and the masks, so all three
 * must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.home.RationaleViewModel;

public final class RationaleBinding2 extends RationaleBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.btn_close, 5);
        viewIdIndexes.put(R.id.background_view, 6);
        viewIdIndexes.put(R.id.btn_alt_option, 7);
    }

    public RationaleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private RationaleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are found by binding tags and slots 5 to 7 by the ids registered above;
        // slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.rationaleButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 marks a full rebind; every view mask below includes it, so all six LiveData are
            // read and all views are written on the next pass.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Slot 0 observes the title LiveData; a change (field id 0, as LiveData observers
                // report) sets bit 1, which refreshes only the title text.
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData liveData1 = (MutableLiveData) obj;
                // Slot 1 (message) maps to bit 2, slot 2 (rationale visibility) to bit 4, slot 3
                // (icon) to bit 8, slot 4 (loading) to bit 16 and slot 5 (button text) to bit 32.
                return onBodyChanged(i2);
            case 2:
                MutableLiveData liveData2 = (MutableLiveData) obj;
                return onPrimaryTextChanged(i2);
            case 3:
                MutableLiveData liveData3 = (MutableLiveData) obj;
                return onTitleChanged(i2);
            case 4:
                MutableLiveData liveData4 = (MutableLiveData) obj;
                return onAltVisibilityChanged(i2);
            case 5:
                MutableLiveData liveData5 = (MutableLiveData) obj;
                return onCloseVisibilityChanged(i2);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 58 (the view model) is handled; for it the argument must be a
        // RationaleViewModel at runtime, and any other type throws ClassCastException.
        if (variableId != 58) {
            return false;
        }
        setViewModel((RationaleViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(RationaleViewModel rationaleViewModel) {
        this.viewModel = rationaleViewModel;
        synchronized (this) {
            // Bit 64 is in every LiveData mask, so a new model makes every slot re-register on the
            // new model's LiveData, dropping observers on the previous one.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean onAltVisibilityChanged(int i) {
        // Any field id other than 0 is ignored and returns false, so no rebind is requested; the
        // four helpers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 refreshes the divider's visibility from the loading flag.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onCloseVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 refreshes the button text.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 refreshes the image resource and its visibility.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onBodyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 refreshes the subtitle text.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPrimaryTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 refreshes the title's visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        LiveData<Boolean> liveData;
        LiveData<String> liveData2;
        LiveData<Boolean> liveData3;
        LiveData<String> liveData4;
        LiveData<Integer> liveData5;
        LiveData<String> liveData6;
        Boolean bool;
        Boolean bool2;
        boolean z;
        boolean z4;
        String str;
        Integer num;
        String str2;
        int i2;
        int i3;
        int i4;
        String str3;
        long j2;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being cleared unseen.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RationaleViewModel rationaleViewModel = this.viewModel;
        // 255 covers all eight bits; when none is set nothing is read and no view is written.
        if ((255 & j2) != 0) {
            if ((j2 & 193) != 0) {
                // With no model every getter is skipped: all texts become null, and the title,
                // image and divider are hidden.
                if (rationaleViewModel != null) {
                    liveData4 = rationaleViewModel.getTitleText();
                } else {
                    liveData4 = null;
                }
                // Passing null removes the slot's observer; otherwise the observer moves to this
                // LiveData.
                updateLiveDataRegistration(0, liveData4);
                if (liveData4 != null) {
                    str = (String) liveData4.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j2 & 194) != 0) {
                if (rationaleViewModel != null) {
                    liveData2 = rationaleViewModel.getMessageText();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    str3 = (String) liveData2.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j2 & 196) != 0) {
                if (rationaleViewModel != null) {
                    liveData = rationaleViewModel.getRationaleVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    bool = (Boolean) liveData.getValue();
                } else {
                    bool = null;
                }
                // A null or false value hides the title (GONE, 8); true shows it (VISIBLE, 0).
                boolean showTitle = ViewDataBinding.safeUnbox(bool);
                if ((j2 & 196) != 0) {
                    if (showTitle) {
                        j2 |= 8192;
                    } else {
                        j2 |= 4096;
                    }
                }
                i3 = showTitle ? 0 : 8;
            } else {
                i3 = 0;
            }
            if ((j2 & 200) != 0) {
                if (rationaleViewModel != null) {
                    liveData5 = rationaleViewModel.getIconResource();
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(3, liveData5);
                if (liveData5 != null) {
                    num = (Integer) liveData5.getValue();
                } else {
                    num = null;
                }
                // Any non-null icon resource, even 0, shows the image; a null one hides it and
                // null is still passed to setImageResource.
                if (num != null) {
                    z = true;
                } else {
                    z = false;
                }
                if ((j2 & 200) != 0) {
                    if (z) {
                        j2 |= 2048;
                    } else {
                        j2 |= 1024;
                    }
                }
                i4 = z ? 0 : 8;
            } else {
                num = null;
                i4 = 0;
            }
            if ((j2 & 208) != 0) {
                if (rationaleViewModel != null) {
                    liveData3 = rationaleViewModel.getLoadingVisible();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(4, liveData3);
                if (liveData3 != null) {
                    bool2 = (Boolean) liveData3.getValue();
                } else {
                    bool2 = null;
                }
                // Loading true gives the divider VISIBLE (0); null or false gives GONE (8).
                z4 = ViewDataBinding.safeUnbox(bool2);
                if ((j2 & 208) != 0) {
                    if (z4) {
                        j2 |= 512;
                    } else {
                        j2 |= 256;
                    }
                }
                i2 = z4 ? 0 : 8;
            } else {
                i2 = 0;
            }
            if ((j2 & 224) != 0) {
                if (rationaleViewModel != null) {
                    liveData6 = rationaleViewModel.getButtonText();
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    str2 = (String) liveData6.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str = null;
            num = null;
            str3 = null;
            str2 = null;
            i3 = 0;
            i4 = 0;
            i2 = 0;
        }
        // Only views whose mask matched are written; for example, a message change (bit 2, mask
        // 194) touches only the subtitle text.
        if ((j2 & 224) != 0) {
            TextBindingAdapter.setText(this.rationaleButton, str2);
        }
        if ((j2 & 208) != 0) {
            this.divider.setVisibility(i2);
        }
        if ((j2 & 193) != 0) {
            TextBindingAdapter.setText(this.titleView, str);
        }
        if ((j2 & 196) != 0) {
            this.titleView.setVisibility(i3);
        }
        // The title style depends on no data, so it is reapplied only on a full invalidate (bit
        // 128), not on setViewModel.
        if ((j2 & 128) != 0) {
            BindingAdapters.applyTextStyle(this.titleView);
        }
        if ((j2 & 194) != 0) {
            TextBindingAdapter.setText(this.subtitleView, str3);
        }
        if ((j2 & 200) != 0) {
            BindingAdapters.setImageResource(this.imageView, num);
            this.imageView.setVisibility(i4);
        }
    }
}

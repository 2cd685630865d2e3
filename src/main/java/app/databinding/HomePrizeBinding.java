/*
 * Binds a raffle prize tile: it observes the model's amount and label LiveData and writes them
 * into two text views. Dirty bits track what changed: 1 the amount, 2 the label, 4 a new model and
 * 8 a full invalidation. executeBindings masks over these bits so each text is refreshed only when
 * its own LiveData, the model or an invalidation changed. The label style is applied only on
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import ticket.result.RafflePrizeViewModel;
import adapters.BindingAdapters;

public final class HomePrizeBinding extends HomePrizeBaseBinding {

    /**
     * Views with IDs but no binding expressions, with their slots: the title at 3, the prize image
     * at 4 and the customer-service contact view at 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.prize_image, 4);
        sparseIntArray.put(R.id.contact_customer_service, 5);
    }

    /**
     * Starts as all ones, so the first check reports pending work.
     */
    public long dirtyFlags = -1L;


    public HomePrizeBinding(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 6, null, sViewsWithIds));
    }

    private HomePrizeBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, (TextView) objArr[2], (ImageView) objArr[4], (TextView) objArr[1]);
        TextView textView = (TextView) objArr[5];
        TextView textView4 = (TextView) objArr[3];
        labelText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        amountText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i, final Object obj, final int i2) {
        // Slot 0 holds the amount LiveData and slot 1 the label LiveData, matching the
        // registrations in executeBindings.
        if (i == 0) {
            return onPrizeViewModelAmountLiveDataChanged((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        androidx.lifecycle.MutableLiveData labelLiveData = (androidx.lifecycle.MutableLiveData) obj;
        return onPrizeViewModelLabelLiveDataChanged(i2);
    }

    private boolean onPrizeViewModelAmountLiveDataChanged(androidx.lifecycle.MutableLiveData liveData, int i) {
        // Only field id 0, a whole value change, sets the amount bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public boolean onPrizeViewModelLabelLiveDataChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // The model passed must be a RafflePrizeViewModel, or the cast throws.
        if (58 != variableId) {
            return false;
        }
        setModel((RafflePrizeViewModel) (Object) variable);
        return true;
    }

    @Override
    public void setModel(RafflePrizeViewModel resultViewModel) {
        this.mModel = resultViewModel;
        synchronized (this) {
            // Bit 4 makes both masks 13 and 14 true, so a new model refreshes both texts.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RafflePrizeViewModel resultViewModel = this.mModel;
        // Mask 15 is every bit; 13 (8|4|1) drives the amount and 14 (8|4|2) the label. Example: a
        // label-only change leaves flags at 2, so 14&2 is set and the label refreshes, while 13&2
        // is zero and the amount is left alone.
        long j2 = 15L & j;
        String str3 = null;
        if (j2 != 0L) {
            if ((j & 13L) != 0L) {
                LiveData amountLiveData = resultViewModel != null ? resultViewModel.amountLive : null;
                // Registering again on each pass moves observation to the current model's
                // LiveData, or clears it when the model is null.
                updateLiveDataRegistration(0, amountLiveData);
                str = amountLiveData != null ? (String) amountLiveData.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 14L) != 0L) {
                LiveData labelLiveData = resultViewModel != null ? resultViewModel.labelLive : null;
                updateLiveDataRegistration(1, labelLiveData);
                if (labelLiveData != null) {
                    str3 = (String) labelLiveData.getValue();
                }
                // From here on, str2 holds the label and str3 is reused to hold the amount.
                str2 = str3;
                str3 = str;
            } else {
                str2 = null;
                str3 = str;
            }
        } else {
            str2 = null;
        }
        if ((14L & j) != 0L) {
            BindingAdapters.setText(this.labelText, str2);
        }
        // Bit 8 is set only by invalidateAll, which the constructor calls, so the style is applied
        // on the first pass and after each full invalidation.
        if ((j & 8L) != 0L) {
            BindingAdapters.applyTextStyle(this.labelText);
        }
        if ((j & 13L) != 0L) {
            TextBindingAdapter.setText(this.amountText, str3);
        }
    }
}

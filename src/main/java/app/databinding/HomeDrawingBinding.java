/*
 * Binds the home screen's during-draw tile: it observes the view model's showsJackpotAmount
 * LiveData and shows its value inside a formatted message. Dirty bits record what changed (1 the
 * LiveData, 2 the view model, 4 a full invalidation). setVariable and onFieldChange raise these
 * bits and request a rebind, and executeBindings takes and clears them before refreshing the
 * message.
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

public final class HomeDrawingBinding extends IncludeTileHomeDrawInfoV2Binding {

    /**
     * Views with IDs but no binding expressions, mapped to their slot in the bindings array: the
     * header text at 2 and the image at 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_text, 2);
        sparseIntArray.put(R.id.tombola_image, 3);
    }

    /**
     * Starts as all ones, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public HomeViewModel viewModel;


    public HomeDrawingBinding(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 4, null, sViewsWithIds));
    }

    private HomeDrawingBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, (TextView) objArr[1]);
        TextView textView = (TextView) objArr[2];
        ImageView imageView = (ImageView) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        messageText.setTag(null);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i, final Object obj, final int i2) {
        // Only observable slot 0, the LiveData registered in executeBindings, is tracked.
        if (i != 0) {
            return false;
        }
        return onShowsJackpotAmountLiveDataChanged((LiveData) obj, i2);
    }

    private boolean onShowsJackpotAmountLiveDataChanged(LiveData liveData, int i) {
        // Field id 0 means the whole value changed; any other id is ignored and reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Every variable id is treated as the view model, and the value is cast to HomeViewModel.
        this.viewModel = (HomeViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        // Mask 7 covers all three dirty bits, so any change reruns the whole message.
        long j2 = j & 7L;


        String string = null;


        if (j2 != 0L) {


            LiveData showsJackpotAmountLiveData = null;
            if (homeViewModel != null) {
                showsJackpotAmountLiveData = homeViewModel.showsJackpotAmount;
            }
            // Registers the LiveData in slot 0, or clears the slot when there is no view model, so
            // later value changes reach onFieldChange.
            updateLiveDataRegistration(0, showsJackpotAmountLiveData);
            if (showsJackpotAmountLiveData != null) {
                string = (String) showsJackpotAmountLiveData.getValue();
            }

            string = messageText.getResources().getString(R.string.home_during_draw_message, string);

        }
        if (j2 != 0L) {


            TextBindingAdapter.setText(this.messageText, string);

        }
    }
}

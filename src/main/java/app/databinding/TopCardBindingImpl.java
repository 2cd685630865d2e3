/*
 * Binds an OpenForSalesViewModel to a card with a message, a container and an action button. The
 * message text is chosen from the model's draw, and the container is shown only when the model
 * reports open for sales. Tapping the button sets the model's open-for-sales event to TRUE.
 * setModel sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears both under the lock
 * before applying them; the click listener is attached only on a 0x2 pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.click.IndexedClickListener;
import app.draw.DrawResultKt;
import nl.jalsatra.android.core.openapi.models.DrawResult;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;
import ticket.result.OpenForSalesViewModel;

public final class TopCardBindingImpl extends ButtonLayoutBinding implements IndexedClickListener.ClickHandler {

    /**
     * Click listener with source id 1, attached to actionButton; onClicked ignores the id because
     * this is the only source.
     */
    public final IndexedClickListener mCallback4;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.top_card, 4);
    }

    public TopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
            (LinearLayout) bindings[2],
            (AppCompatButton) bindings[3],
            (TextView) bindings[1]);
        CardView topCard = (CardView) bindings[4];
        this.container.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // listeners
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int id) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 58 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (variableId != 58) {
            return false;
        }
        setModel((OpenForSalesViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setModel(OpenForSalesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClicked(View callbackArg_0, int sourceId) {
        OpenForSalesViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        // The model is read at tap time, not bind time; a null model makes the tap do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.getOpenForSalesEvent().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenForSalesViewModel model = mModel;
        // Starts VISIBLE but becomes GONE when the model is null or not open for sales, since both
        // cases leave isOpenForSales false.
        int containerVisibility = View.VISIBLE;
        String message = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsOpenForSales = false;
            if (model != null) {
                // Strings are resolved from the root view's context at bind time.
                Context context = getRoot().getContext();
                // isPublished is tested before isClosedForSales, so a published draw gets
                // draw_not_played even if it is also closed for sales.
                DrawResult draw = model.getDraw();
                // message depends on whether the draw is published or closed for sales
                message = context.getString(DrawResultKt.isPublished(draw) ? nl.delotto.lotto.R.string.draw_not_played
                        : DrawResultKt.isClosedForSales(draw) ? nl.delotto.lotto.R.string.draw_not_playing_unpublished
                        : nl.delotto.lotto.R.string.draw_not_playing);
                modelIsOpenForSales = model.isOpenForSales();
            }

            boolean isOpenForSales = ViewDataBinding.safeUnbox(modelIsOpenForSales);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOpenForSales) {
                        // Bits 0x4 and 0x8 only record the branch taken within this pass.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (!isOpenForSales) {
                containerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(containerVisibility);
            TextBindingAdapter.setText(this.messageText, message);
        }
        // The listener is attached only on full invalidation, because onClicked reads mModel when
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
        }
    }
}

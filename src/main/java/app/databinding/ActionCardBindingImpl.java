/*
 * Binds an ActionItemState to a card layout: the model's title, banner text and call-to-action
 * text go into three text views, and taps on the card body or its button are sent back into the
 * model. setModel sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the object lock and applies only the parts they cover. Bit 0x1 marks a new model
 * and bit 0x2 marks a full invalidation, which is the only case that also attaches the click
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import actions.ui.ActionItemState;
import app.binding.click.IndexedClickListener;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;

public final class ActionCardBindingImpl extends TextButtonsBinding implements IndexedClickListener.ClickHandler {

    /**
     * Click listener with source id 1, attached to mboundView1; a tap calls onClicked with that
     * id.
     */
    public final IndexedClickListener mCallback2;
    /**
     * Click listener with source id 2, attached to actionButton.
     */
    public final IndexedClickListener mCallback3;
    public final ConstraintLayout mboundView1;
    /**
     * Maps the ids of views that carry no binding tag to slots 5 to 7, after the tagged slots 0 to
     * 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, so the
     * first pass binds both text and listeners.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.action_sticker, 5);
        sViewsWithIds.put(nl.delotto.lotto.R.id.action_sticker_text, 6);
        sViewsWithIds.put(nl.delotto.lotto.R.id.action_card, 7);
    }

    public ActionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks the framework to collect the layout's views into an 8-slot array, tagged views by
        // index and the others through sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatButton) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[3]);
        CardView actionCard = (CardView) bindings[7];
        LinearLayout actionSticker = (LinearLayout) bindings[5];
        AppCompatTextView actionStickerText = (AppCompatTextView) bindings[6];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the framework find this
        // instance from the root view later.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 2);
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
        // No observable fields are tracked, so a field change never causes a rebind.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setModel((ActionItemState) (Object) variable);
        return true;
    }

    @Override
    public final void setModel(ActionItemState Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in rather than assigned, so a pending 0x2 from invalidateAll is kept for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClicked(View callbackArg_0, int sourceId) {
        ActionItemState model = mModel;
        boolean modelJavaLangObjectNull = false;

        // Both sources run the same action. With a non-null model, the model's content becomes the
        // value of its event; a null model makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.getEvent().setValue(model.getContent());
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.getEvent().setValue(model.getContent());
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setModel during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionItemState model = mModel;
        String viewModelTitle = null;
        String viewModelCtaButtonText = null;
        String viewModelBannerText = null;

        // Mask 0x3 covers both a new model and full invalidation; with a null model the three
        // strings stay null and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    viewModelTitle = model.getTitle();
                    viewModelCtaButtonText = model.getCtaButtonText();
                    viewModelBannerText = model.getBannerText();
                }
        }
        // Listeners are attached only on full invalidation, because onClicked reads mModel at tap
        // time and needs no rebinding when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.actionButton, viewModelCtaButtonText);
            TextBindingAdapter.setText(this.primaryText, viewModelTitle);
            TextBindingAdapter.setText(this.secondaryText, viewModelBannerText);
        }
    }
}

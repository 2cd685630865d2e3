/*
 * Binds a SupportViewModel's image text and balance text to a layout that shows either a ball
 * graphic or a summary. The label LiveData decides which one: a non-null label shows ballsLayout
 * and hides summaryLayout, and a null label does the reverse. Dirty bits set by LiveData
 * callbacks, setDataItem and invalidateAll select which parts executeBindings refreshes, using a
 * snapshot-and-clear of the flags.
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

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import app.payment.ui.SupportViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class DrawBallsBinding extends ImageTextBinding {
   /**
    * Slots 6 to 8 hold the two ball images and the background oval, which have ids but no binding
    * expressions.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bits: 1 label LiveData, 2 amount LiveData, 4 data item replaced, 8 full invalidation. Higher
    * bits appear only in the local copy inside executeBindings.
    */
   public long dirtyFlags = -1L;
   public final TextView amountView;
   public final ConstraintLayout ballsLayout;
   public final ConstraintLayout summaryLayout;

   static {
      viewIdMap.put(R.id.ball_7, 6);
      viewIdMap.put(R.id.ball_38, 7);
      viewIdMap.put(R.id.background_oval, 8);
   }

   public DrawBallsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
   }

   private DrawBallsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The icon (slot 1) and the label (slot 3) go to ImageTextBinding, which holds iconView and
      // labelView.
      super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3]);
      ImageView backgroundOval = (ImageView) bindings[8];
      ImageView ball38 = (ImageView) bindings[7];
      ImageView ball7 = (ImageView) bindings[6];
      super.iconView.setTag(null);
      super.labelView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.ballsLayout = (ConstraintLayout) bindings[2];
      this.ballsLayout.setTag(null);
      this.amountView = (TextView) bindings[4];
      this.amountView.setTag(null);
      this.summaryLayout = (ConstraintLayout) bindings[5];
      this.summaryLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Reached from onFieldChange for slot 1, the balance text LiveData. fieldId 0 sets bit 2 so the
    * amount view is rewritten.
    */
   public final boolean onChangeStateLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SupportViewModel item = super.dataItem;
      String amount = null;
      String label = null;
      int ballsVisibility = 0;
      int summaryVisibility = 0;
      // Masks: 13 = 8|4|1 covers the label and both visibilities, 14 = 8|4|2 covers the amount,
      // and 15 covers either.
      if ((dirty & 15L) != 0L) {
         long labelDirty = dirty & 13L;
         if (labelDirty != 0L) {
            LiveData labelData;
            if (item != null) {
               labelData = item.getImageText();
            } else {
               labelData = null;
            }

            this.updateLiveDataRegistration(0, labelData);
            if (labelData != null) {
               label = (String) labelData.getValue();
            }

            // Example: a label such as "abc" gives hasLabel true, so ballsVisibility is 0
            // (VISIBLE) and summaryVisibility is 8 (GONE). A null label or a null item gives the
            // opposite.
            boolean hasLabel = label != null;
            boolean noLabel = label == null;
            if (labelDirty != 0L) {
               dirty |= hasLabel ? 128L : 64L;
            }

            if ((dirty & 13L) != 0L) {
               dirty |= noLabel ? 32L : 16L;
            }

            ballsVisibility = hasLabel ? 0 : 8;
            summaryVisibility = noLabel ? 0 : 8;
         }

         if ((dirty & 14L) != 0L) {
            LiveData amountData;
            if (item != null) {
               amountData = item.getBalanceText();
            } else {
               amountData = null;
            }

            this.updateLiveDataRegistration(1, amountData);
            if (amountData != null) {
               amount = (String) amountData.getValue();
            }
         }
      }

      if ((dirty & 8L) != 0L) {
         // Bit 8 is set only by invalidateAll, so the icon's relative size of 0.72 is applied on
         // full invalidation and not on data changes.
         BindingAdapters.setRelativeSize(super.iconView, 0.72F);
      }

      if ((dirty & 13L) != 0L) {
         TextBindingAdapter.setText(super.labelView, label);
         this.ballsLayout.setVisibility(ballsVisibility);
         this.summaryLayout.setVisibility(summaryVisibility);
      }

      if ((dirty & 14L) != 0L) {
         TextBindingAdapter.setText(this.amountView, amount);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 8 is enough because bit 8 is in masks 13, 14 and 15.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   /**
    * Slot 0 is the image text LiveData and sets bit 1; slot 1 goes to onChangeStateLiveData; any
    * other slot returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         androidx.lifecycle.MutableLiveData amountData = (androidx.lifecycle.MutableLiveData) object;
         return this.onChangeStateLiveData(fieldId);
      }
      androidx.lifecycle.MutableLiveData labelData = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Accepts every variable id, casts the value to SupportViewModel and returns true.
    */
   @Override
   public final boolean setVariable(int variableId, Object model) {
      this.setDataItem((SupportViewModel) (Object) model);
      return true;
   }

   @Override
   public final void setDataItem(SupportViewModel item) {
      super.dataItem = item;
      synchronized (this) {
         // Bit 4 is in both masks, so the next pass re-registers both LiveData from the new item.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(58);
      this.requestRebind();
   }
}

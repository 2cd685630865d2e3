/*
 * Binds the retail codes overview screen, made of an included toolbar, a state animator, a codes
 * list and a content area, to a RetailCodesOverviewViewModel. Load state drives the
 * ViewStateAnimator, and a Boolean LiveData decides whether the list or the content layout is
 * visible. The included header binding is handled as part of this one: pending checks,
 * invalidation, lifecycle owner and execution are forwarded to it. Bits in dirtyFlags record what
 * changed, so executeBindings only touches the views affected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel;
import viewmodel.LoadState;

public final class RetailCodesOverviewBinding2 extends RetailCodesOverviewBinding {
   /**
    * Ten binding slots. The setIncludes call below records that the root, slot 0, contains the
    * include_toolbar layout, whose binding lands in slot 4.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
   public static final SparseIntArray viewIdMap;
   /**
    * Bits: 1 load state LiveData, 2 codes LiveData, 4 header slot, 8 view model replaced, 16 full
    * invalidation. Bits 32 to 256 are set only in the local copy inside executeBindings.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout contentLayout;
   public final ViewStateAnimator stateAnimator;

   static {
      String[] includeNames = {"include_toolbar"};
      includedLayouts.setIncludes(0, includeNames, new int[]{4}, new int[]{R.layout.include_toolbar});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.nested_scroll, 5);
      viewIdMap.put(R.id.top_card, 6);
      viewIdMap.put(R.id.no_codes_message, 7);
      viewIdMap.put(R.id.btn_container, 8);
      viewIdMap.put(R.id.btn_play, 9);
   }

   public RetailCodesOverviewBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
   }

   private RetailCodesOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[9] is the play button, [4] is the toolbar binding that mapBindings created for
      // the include, and [2] is the codes RecyclerView that the superclass stores as codesList.
      super(bindingComponent, root, (AppCompatButton) bindings[9], (HeaderBinding) bindings[4], (RecyclerView) bindings[2]);
      LinearLayout buttonContainer = (LinearLayout) bindings[8];
      NestedScrollView nestedScroll = (NestedScrollView) bindings[5];
      TextView noCodesMessage = (TextView) bindings[7];
      CardView topCard = (CardView) bindings[6];
      // Marks the included toolbar binding as contained in this one.
      ViewDataBinding containedBinding = super.header;
      if (containedBinding != null) {
         setContainedBinding(containedBinding);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.stateAnimator = (ViewStateAnimator) bindings[1];
      this.stateAnimator.setTag(null);
      this.contentLayout = (LinearLayout) bindings[3];
      this.contentLayout.setTag(null);
      this.codesList.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Reached from onFieldChange for slot 1, the Boolean LiveData from getHasCodes. fieldId 0 sets
    * bit 2 so list and content visibility are recomputed.
    */
   public final boolean onChangeLoadingState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 2, which holds the header binding; fieldId 0 sets bit 4.
    */
   public final boolean onChangeToolbarModel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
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
      }

      // Checked outside the lock because the header keeps its own flags, so work pending only in
      // the header also counts.
      if (super.header.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      // Invalidating the header as well makes its next pass redo all of its own bindings, not just
      // the title set here.
      super.header.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            HeaderBinding toolbarBinding = (HeaderBinding) object;
            return this.onChangeToolbarModel(fieldId);
         }
         LiveData isEmptyData = (LiveData) object;
         return this.onChangeLoadingState(fieldId);
      }
      androidx.lifecycle.MutableLiveData loadStateData = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RetailCodesOverviewViewModel model = super.viewModel;
      LoadState state = null;
      int contentVisibility = 0;
      int listVisibility = 0;
      if ((dirty & 27L) != 0L) {
         // Masks: 25 = 16|8|1 for load state, 26 = 16|8|2 for the codes flag, and 27 for either.
         // Example: only the load state changes, so dirty is 1, and 1 & 26 is 0, so visibility is
         // left as it is.
         if ((dirty & 25L) != 0L) {
            LiveData loadState;
            if (model != null) {
               loadState = model.getLoadState();
            } else {
               loadState = null;
            }

            // Moves the slot 0 observer to the current model's load state. A null model
            // unregisters it, and the animator then receives a null state.
            this.updateLiveDataRegistration(0, loadState);
            if (loadState != null) {
               state = (LoadState) loadState.getValue();
            }
         }

         long emptyDirty = dirty & 26L;
         if (emptyDirty != 0L) {
            LiveData isEmpty;
            if (model != null) {
               // The view model's hasCodes: the list shows with codes, contentLayout (the no-codes message) without.
               isEmpty = model.getHasCodes();
            } else {
               isEmpty = null;
            }

            this.updateLiveDataRegistration(1, isEmpty);
            Boolean emptyValue = null;
            if (isEmpty != null) {
               emptyValue = (Boolean) isEmpty.getValue();
            }

            // A null value unboxes to false, so the no-codes message shows.
            boolean empty = ViewDataBinding.safeUnbox(emptyValue);
            if (emptyDirty != 0L) {
               if (empty) {
                  dirty |= 256L | 64L;
               } else {
                  dirty |= 128L | 32L;
               }
            }

            // Example: a value of true gives contentVisibility 8 (GONE) and listVisibility 0
            // (VISIBLE); false or null gives the reverse.
            contentVisibility = empty ? 8 : 0;
            listVisibility = empty ? 0 : 8;
         }
      }

      if ((dirty & 16L) != 0L) {
         // Bit 16 comes only from invalidateAll, so the title is written on full invalidation and
         // not on data changes.
         super.header.setTitle(this.getRoot().getResources().getString(R.string.retail_codes_title));
      }

      if ((dirty & 25L) != 0L) {
         BindingAdapters.setViewState(this.stateAnimator, state);
      }

      if ((dirty & 26L) != 0L) {
         this.contentLayout.setVisibility(contentVisibility);
         this.codesList.setVisibility(listVisibility);
      }

      // Runs after this binding's own updates, so the header applies the title just set in the
      // same pass.
      executeBindingsOn(super.header);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarding the owner lets the header's LiveData observers follow the same lifecycle as
      // this screen.
      super.header.setLifecycleOwner(owner);
   }

   /**
    * Accepts any variable id and treats the value as the overview model.
    */
   @Override
   public final boolean setVariable(int variableId, Object model) {
      this.setOverviewModel((RetailCodesOverviewViewModel) (Object) model);
      return true;
   }

   @Override
   public final void setOverviewModel(RetailCodesOverviewViewModel model) {
      super.viewModel = model;
      synchronized (this) {
         // Bit 8 is in both masks, so the next pass re-registers both LiveData from the new model.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(58);
      this.requestRebind();
   }
}

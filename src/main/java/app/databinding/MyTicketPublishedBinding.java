/*
 * Binds a winnings item to a ticket layout that includes a checked-result binding. setItem stores
 * the item, sets bit 0x2 and schedules a rebind. executeBindings shows or hides the container,
 * picks the result layout's top padding from the item's Christmas flag, hands the item to the
 * included binding and then runs that binding's pending work. Pending checks, invalidation and the
 * lifecycle owner are all passed on to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.WinningsItem;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class MyTicketPublishedBinding extends ItemTicketPublishedCheckedResultBinding {
  /**
   * Declares that slot 2 holds one included layout whose binding fills slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long dirtyFlags = -1L;

  public final LinearLayout resultLayout;

  public MyTicketPublishedBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private MyTicketPublishedBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (CardListBinding) bindings[3]);
    this.container.setTag(null);
    ViewDataBinding binding = this.checkedResult;
    if (binding != null) {
      // Makes the included binding a child of this one.
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.resultLayout = (LinearLayout) bindings[2];
    this.resultLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(2, new String[] {"include_my_ticket_published_checked_result"}, new int[] {3}, new int[] {R.layout.include_my_ticket_published_checked_result});
  }

  @Override
  public void setItem(final WinningsItem item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the included one has dirty bits.
    if (checkedResult.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4;
    }
    checkedResult.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return oldCheckedResult((CardListBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, final Object variable) {
    // Accepts any variable id and casts, so a non-null value of another type throws
    // ClassCastException.
    setItem((WinningsItem) (Object) variable);
    return true;
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner_) {
    super.setLifecycleOwner(owner_);
    checkedResult.setLifecycleOwner(owner_);
  }

  private boolean oldCheckedResult(final CardListBinding checkedResult, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is outside mask 0x6, so a change in the included binding alone leads only to
          // the executeBindingsOn call at the end of the pass.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    WinningsItem item;
    float resultLayoutPaddingTop;
    int containerVisibility = 0;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    item = this.mItem;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null item counts as not Christmas; 8 below is View.GONE, so the container is hidden
      // outside Christmas.
      boolean itemChristmas = ViewDataBinding.safeUnbox(item != null ? item.getChristmasTime() : false);
      if(itemChristmas) {
        dirtyFlags |= (16L);
        dirtyFlags |= (64L);
      } else {
        dirtyFlags |= (8L);
        dirtyFlags |= (32L);
      }
      if (!itemChristmas) {
        containerVisibility = 8;
      }
      // Christmas tickets use a different top padding for the result block.
      resultLayoutPaddingTop = resultLayout.getResources().getDimension(itemChristmas
          ? R.dimen.ticket_christmas_padding_top
          : R.dimen.ticket_non_christmas_padding_top);
    } else {
      resultLayoutPaddingTop = 0.0F;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.container.setVisibility(containerVisibility);
      this.checkedResult.setContent(item);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.resultLayout, resultLayoutPaddingTop);
    }
    // Runs on every pass regardless of the bits, so the included binding applies its own pending
    // changes after it receives the item.
    executeBindingsOn(this.checkedResult);
  }
}

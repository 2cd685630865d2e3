/*
 * Shows a prize row whose views depend on three variables. expanded swaps the icon container for
 * the badge container. highlighted picks the left or right icon and enables the primary label.
 * count is written as decimal text into both labels, and the badge label is shown only for a
 * positive count. Each setter stores its value, sets its own bit (expanded 0x1, count 0x2,
 * highlighted 0x4) and schedules a rebind. executeBindings clears the bits under the lock and
 * rewrites only the views whose inputs changed. Bit 0x8 from invalidateAll rewrites all of them
 * and applies the text style.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class TicketPrizeBinding extends TicketPrizeBaseBinding {
  public long dirtyFlags = -1L;

  public final FrameLayout iconContainer;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView primaryLabel;

  public final FrameLayout badgeContainer;

  public final TextView badgeLabel;

  public TicketPrizeBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // Collects 7 views by position, with no includes and no id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private TicketPrizeBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, Object[] bindings) {
    // This superclass takes the root first and the component second.
    super(root, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
    this.iconContainer = (FrameLayout) bindings[1];
    this.iconContainer.setTag(null);
    this.leftIcon = (ImageView) bindings[2];
    this.leftIcon.setTag(null);
    this.rightIcon = (ImageView) bindings[3];
    this.rightIcon.setTag(null);
    this.primaryLabel = (TextView) bindings[4];
    this.primaryLabel.setTag(null);
    this.badgeContainer = (FrameLayout) bindings[5];
    this.badgeContainer.setTag(null);
    this.badgeLabel = (TextView) bindings[6];
    this.badgeLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 falls in every mask that executeBindings tests (0x9, 0xa, 0xc), and it alone triggers
      // the text style.
      dirtyFlags = 0x8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void setExpanded(final Boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public void setHighlighted(final Boolean highlighted) {
    this.mHighlighted = highlighted;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public void setCount(final Integer count) {
    this.mCount = count;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, final Object variable) {
    // Rejects every variable id, so these variables can be set only through the typed setters.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    Boolean expanded;
    Integer count;
    Boolean highlighted;
    int iconContainerVisibility;
    int badgeContainerVisibility;
    int leftIconVisibility = 0;
    int rightIconVisibility;
    int badgeLabelVisibility;
    String countToString;
    boolean highlightedNotNull;
    boolean highlightedValue;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    expanded = this.mExpanded;
    count = this.mCount;
    highlighted = this.mHighlighted;

    if ((dirtyFlags & 0x9L) != 0) {
      // A null expanded unboxes to false. For true, the icon container becomes GONE (8) and the
      // badge container VISIBLE (0); false gives the reverse.
      boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
      if(expandedValue) {
        dirtyFlags |= (2048L);
        dirtyFlags |= (8192L);
      } else {
        dirtyFlags |= (1024L);
        dirtyFlags |= (4096L);
      }
      iconContainerVisibility = expandedValue ? 8 : 0;
      badgeContainerVisibility = expandedValue ? 0 : 8;
    } else {
      badgeContainerVisibility = 0;
      iconContainerVisibility = 0;
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // A null count unboxes to 0. A count of 3 puts "3" on both labels and shows the badge label;
      // 0 or -5 puts that number's text on both labels with the badge label GONE.
      int countValue = ViewDataBinding.safeUnbox(count);
      countToString = String.valueOf(countValue);
      boolean countPositive = countValue > 0;
      if(countPositive) {
        dirtyFlags |= (128L);
      } else {
        dirtyFlags |= (64L);
      }
      // The badge is only shown for a positive count.
      if(countPositive) {
        badgeLabelVisibility = 0;
      } else {
        badgeLabelVisibility = 8;
      }
    } else {
      countToString = null;
      badgeLabelVisibility = 0;
    }

    // A null highlighted resolves to false: the unbox below runs only after this branch sets bit
    // 0x20 for a non-null value, and the next block resets the value otherwise.
    if ((dirtyFlags & 0xcL) != 0) {
      highlightedNotNull = highlighted != null;
      if(highlightedNotNull) {
        dirtyFlags |= (32L);
      } else {
        dirtyFlags |= (16L);
      }
    } else {
      highlightedNotNull = false;
    }
    if ((dirtyFlags & 0x20L) != 0) {
      highlightedValue = ViewDataBinding.safeUnbox(highlighted);
    } else {
      highlightedValue = false;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      if (!highlightedNotNull) {
        highlightedValue = false;
      }
      if(highlightedValue) {
        dirtyFlags |= (512L);
        dirtyFlags |= (32768L);
      } else {
        dirtyFlags |= (256L);
        dirtyFlags |= (16384L);
      }
      // Highlighted true shows the left icon, hides the right one and enables the primary label;
      // false or null does the opposite and disables the label.
      leftIconVisibility = highlightedValue ? 0 : 8;
      rightIconVisibility = highlightedValue ? 8 : 0;
    } else {
      rightIconVisibility = 0;
      highlightedValue = false;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      this.iconContainer.setVisibility(iconContainerVisibility);
      this.badgeContainer.setVisibility(badgeContainerVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.leftIcon.setVisibility(leftIconVisibility);
      this.rightIcon.setVisibility(rightIconVisibility);
      this.primaryLabel.setEnabled(highlightedValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabel, countToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeLabel, countToString);
      this.badgeLabel.setVisibility(badgeLabelVisibility);
    }
    // The text style is applied only on full invalidation, not when a variable changes.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.applyTextStyle(this.primaryLabel);
      BindingAdapters.applyTextStyle(this.badgeLabel);
    }
  }
}

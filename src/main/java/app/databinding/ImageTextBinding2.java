/*
 * Binds a verify-option item to an icon view and a title view. setItem stores the item, marks it
 * dirty and asks for a rebind. executeBindings later takes and clears the dirty flags under the
 * lock and copies the item's icon and name into the views. Construction maps three tagged views,
 * clears their tags, registers the binding on the root and starts with a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.home.HomeViewModel;
import verifyage.VerifyOptionItem;

public final class ImageTextBinding2 extends BaseImageTextBinding {

  // 0x1 item, 0x2 full rebind
  public long dirtyFlags = -1L;

  public final TextView titleView;

  public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
    // The three view slots are 0 for the root constraint layout, 1 for the icon and 2 for the
    // title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // Every variable id is routed to setItem, so any model that is not a VerifyOptionItem throws
    // ClassCastException.
    setItem((VerifyOptionItem) (Object) model);
    return true;
  }

  @Override
  public final void setItem(VerifyOptionItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    VerifyOptionItem item = this.item;
    // Mask 0x3 covers a new item and a full rebind; when neither bit is set, the views keep their
    // contents. A null item clears both views.
    long itemDirty = dirtyFlags & 0x3L;
    Drawable itemIcon;
    String itemName;

    if (itemDirty != 0 && item != null) {
        itemIcon = item.getIcon();
        itemName = item.getName();
    }
    else {
        itemIcon = null;
        itemName = null;
    }
    if (itemDirty != 0) {
        this.iconView.setImageDrawable(itemIcon);
        adapters.TextBindingAdapter.setText(this.titleView, itemName);
    }
  }
}

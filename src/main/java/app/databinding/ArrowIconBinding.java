/*
 * Binds an ArrowItem's icon and text to an image view and a label inside a constraint layout.
 * setItem and invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and, if either bit was set, copies the item's
 * icon and text into the two views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import items.ArrowItem;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class ArrowIconBinding extends ImageDataBinding {
  public static final SparseIntArray arrowIds = new SparseIntArray();

  public final TextView label;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation. The initial all-ones value is replaced
   * by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;

  static {
    // Puts the view with this id into slot 3 of the bindings array; the other slots are found
    // through layout tags.
    arrowIds.put(R.id.arrow_right, 3);
  }

  public ArrowIconBinding(DataBindingComponent bindingComponent, View view) {

    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, arrowIds));
  }

  private ArrowIconBinding(DataBindingComponent bindingComponent, View view,
                          Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1]
        );

    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);
    // Storing the binding under this tag lets it be looked up later from the root view alone.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this ) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
    setItem((ArrowItem) (Object) model);
    return true;
  }

  @Override
  public final void setItem(ArrowItem Item) {
    this.item = Item;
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
    ArrowItem item = this.item;
    long itemDirtyFlags = dirtyFlags & 0x3L;
    Drawable itemIconValue;
    String itemTextValue;

    // A null item still reaches the update below, with null values, so the icon and the label text
    // are cleared rather than left stale.
    if (itemDirtyFlags != 0L && item != null) {
          itemIconValue = item.icon;
          itemTextValue = item.text;
    } else {
          itemIconValue = null;
          itemTextValue = null;
    }
    if (itemDirtyFlags != 0L) {

          this.imageView.setImageDrawable(itemIconValue);
          TextBindingAdapter.setText(this.label, itemTextValue);
    }
  }
}

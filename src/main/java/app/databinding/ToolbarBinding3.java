/*
 * Binds a title, a navigation icon and a navigation content description to a toolbar layout. Each
 * typed setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * then applies only the parts whose own bit or the full-rebind bit 0x8 is set. A null icon falls
 * back to a left chevron drawable, and a null description falls back to a back-button string.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.home.HomeViewModel;
import resources.ContextDrawables;
import adapters.TextBindingAdapter;

public final class ToolbarBinding3 extends HeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1 title, 0x2 icon, 0x4 content description, 0x8 full rebind
  public long dirtyFlags = -1L;

  static {
    // The divider and the logo are found by id into slots 3 and 4; the other views are located by
    // their tags.
    sViewsWithIds.put(nl.delotto.lotto.R.id.divider, 3);
    sViewsWithIds.put(nl.delotto.lotto.R.id.toolbar_logo, 4);
  }

  public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // slots are 0 layout, 1 toolbar, 2 title, 3 divider, 4 logo; the argument order must match the
    // superclass parameters.
    super(bindingComponent, root, (View) bindings[3], (Toolbar) bindings[1],
        (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[4]);
    this.toolbar.setTag(null);
    this.layout.setTag(null);
    this.titleView.setTag(null);
    root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
    // Queues the first full bind; the initial flag value of -1 is replaced with 0x8 here.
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
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // No variable is accepted by id; values come in through the typed setters below.
    return false;
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setContentDescription(String contentDescription) {
    this.contentDescription = contentDescription;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The values are read after the flags are cleared, so a setter that runs during this pass sets
    // its bit again and gets a later rebind.
    String title = this.title;
    Drawable icon = this.icon;
    String contentDescription = this.contentDescription;

    boolean iconNull = false;
    Drawable navigationIcon = null;
    boolean contentDescriptionNull = false;

    // Each mask pairs one part with the full-rebind bit: 0xa is the icon, 0xc the description and
    // 0x9 the title. Example: if only setIcon was called, the flags are 0x2, so the navigation
    // icon is set while the description and title stay as they are.
    if ((dirtyFlags & 0xaL) != 0) {
        iconNull = icon == null;
        if((dirtyFlags & 0xaL) != 0) {
            if(iconNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        contentDescriptionNull = contentDescription == null;
        if((dirtyFlags & 0xcL) != 0) {
            if(contentDescriptionNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // without a description the back button gets the default one
        if (contentDescriptionNull) {
            contentDescription = toolbar.getResources().getString(nl.delotto.lotto.R.string.content_description_back);
        }
    }
    else {
        // This null is never applied, since setNavigationContentDescription below runs only under
        // the same 0xc mask.
        contentDescription = null;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // without an icon the default back chevron is shown
        navigationIcon = ((iconNull) ? (ContextDrawables.getDrawable(toolbar.getContext(), nl.delotto.lotto.R.drawable.ic_chevron_left_24dp)) : (icon));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Setting the icon and the description separately lets one change without resetting the
        // other.
        this.toolbar.setNavigationIcon(navigationIcon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.toolbar.setNavigationContentDescription(contentDescription);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // A null title is passed on as it is; unlike the icon and the description, it has no
        // default.
        TextBindingAdapter.setText(this.titleView, title);
    }
  }
}

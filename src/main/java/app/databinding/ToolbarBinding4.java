/*
 * Binds a title, a navigation icon and a navigation content description to a toolbar layout. When
 * the icon or the description is null, it falls back to a left-chevron drawable or a back
 * description string. The setters set bit 0x1 for the title, 0x2 for the icon and 0x4 for the
 * description, then schedule a rebind. executeBindings clears the bits under the lock and writes
 * only the toolbar properties or title text whose bit, or the full-rebind bit 0x8, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class ToolbarBinding4 extends ToolbarResultBinding {
  // Bits 0x1-0x4 mark changed variables, 0x8 requests a full rebind.
  public long dirtyFlags = -1L;

  public ToolbarBinding4(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // Collects 3 views: the ConstraintLayout root, the toolbar and the title text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ToolbarBinding4(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x8 so the first pass writes the icon, the description and the title.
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
      // Assigning 8 clears any variable bits; that is enough because 8 falls in masks 0xa, 0xc and
      // 0x9.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setTitle(final String title) {
    this.mTitle = title;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void setNavigationIcon(final Drawable navigationIcon) {
    this.mNavigationIcon = navigationIcon;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public void setNavigationContentDescription(
      final String navigationContentDescription) {
    this.mNavigationContentDescription = navigationContentDescription;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, final Object variable) {
    // Rejects every id, so values reach this binding only through the typed setters.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    String title;
    String navigationContentDescription;
    Drawable navigationIcon;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    title = this.mTitle;
    navigationIcon = this.mNavigationIcon;
    navigationContentDescription = this.mNavigationContentDescription;

    boolean navigationIconNull = false;
    // Mask 0xa covers a changed icon or a full rebind; mask 0xc below does the same for the
    // description.
    if ((dirtyFlags & 0xaL) != 0) {
      navigationIconNull = navigationIcon == null;
      if(navigationIconNull) {
         dirtyFlags |= (128L);
      } else {
         dirtyFlags |= (64L);
      }

    }
    boolean contentDescriptionNull = false;
    if ((dirtyFlags & 0xcL) != 0) {
      contentDescriptionNull = navigationContentDescription == null;
      if(contentDescriptionNull) {
         dirtyFlags |= (32L);
      } else {
         dirtyFlags |= (16L);
      }

    }

    String navigationContentDescriptionToolbarNavigationContentDescriptionBackDescription = null;
    Drawable navigationIconNullToolbarNavigationIconChevronLeftDrawableToolbarNavigationIcon = null;

    // Missing values fall back to the default back chevron and its description.
    if ((dirtyFlags & 0xcL) != 0) {
      if (contentDescriptionNull) {
        // The fallback string and drawable are looked up from the toolbar's resources and context
        // on each pass that needs them.
        navigationContentDescriptionToolbarNavigationContentDescriptionBackDescription = toolbar.getResources().getString(R.string.content_description_back);
      } else {
        navigationContentDescriptionToolbarNavigationContentDescriptionBackDescription = navigationContentDescription;
      }

    }
    if ((dirtyFlags & 0xaL) != 0) {
      if(navigationIconNull) {
        // For example, setNavigationIcon(null) makes the next pass load ic_chevron_left_24dp
        // through AppCompatResources and set it on the toolbar.
        navigationIconNullToolbarNavigationIconChevronLeftDrawableToolbarNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp);
      } else {
        navigationIconNullToolbarNavigationIconChevronLeftDrawableToolbarNavigationIcon = navigationIcon;
      }

    }

    if ((dirtyFlags & 0xaL) != 0) {
      toolbar.setNavigationIcon(navigationIconNullToolbarNavigationIconChevronLeftDrawableToolbarNavigationIcon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      toolbar.setNavigationContentDescription(navigationContentDescriptionToolbarNavigationContentDescriptionBackDescription);
    }
    // Mask 0x9 covers a changed title or a full rebind; a null title is passed to setText
    // unchanged.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}

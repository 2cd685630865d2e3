/*
 * Holds the views of a row with a title, an icon, a switch and a value text. It also holds the
 * item kind, two strings and the checked state that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.ElementKind;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final SwitchCompat toggle;

  public final TextView valueView;

  public ElementKind mItem;

  public String mPrimaryText;

  public String mSecondaryText;

  /**
   * A Boolean rather than a boolean, so null is a third state besides true and false.
   */
  public Boolean mChecked;

  public SwitchRowBinding(final Object _bindingComponent, final View _root,
      final TextView titleView, final ImageView iconView,
      final ConstraintLayout container, final SwitchCompat toggle,
      final TextView valueView) {
    // No local observable fields are tracked at this level.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.container = container;
    this.toggle = toggle;
    this.valueView = valueView;
  }

  public abstract void setItem(final ElementKind item);

  public abstract void setPrimaryText(String primaryText);

  public abstract void setSecondaryText(String secondaryText);

  public abstract void setChecked(Boolean checked);
}

/*
 * Holds the views of a picker option row (two dividers, a container, and title and value texts)
 * together with the option listener and the enabled flag. Subclasses implement the setters, and
 * inflate builds an instance from the view_picker_option layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.picker.PickerOptionListener;
import nl.delotto.lotto.R;

public abstract class PriceBannerBinding extends ViewDataBinding {
  public static final int NO_STATE = 0;

  public final View topDivider;

  public final View bottomDivider;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView valueView;

  public PickerOptionListener item;

  public Boolean enabled;

  public PriceBannerBinding(final Object _bindingComponent, final View _root,
      final View topDivider,
      final View bottomDivider, final ConstraintLayout container,
      final TextView titleView, final TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setItem(final PickerOptionListener item);

  public abstract void setActive(final Boolean active);

  public static PriceBannerBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and the result is returned
    // as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_picker_option, root, attachToRoot, null);
  }

  public Boolean isActive() {
    // Returns the field as stored, so it is null until something assigns enabled.
    return enabled;
  }
}

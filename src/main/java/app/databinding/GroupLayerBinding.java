package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * only view references, no variables. Group and Layer are ConstraintLayout helpers: a Group shares
 * its visibility with the views it references, a Layer applies its transforms to them.
 */
public abstract class GroupLayerBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final TextView amountView;

  public final TextView titleView;

  public final TextView labelView;

  public final TextView valueLabel;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final Group group;

  public final Layer layer;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView footerView;

  public final TextView footerLabel;

  static {
    NO_FLAGS = 0;
  }

  public GroupLayerBinding(Object _bindingComponent, View _root,
      TextView amountView, TextView titleView, TextView labelView, TextView valueLabel, View divider1,
      View divider2, View divider3, Group group, Layer layer,
      TextView subtitleView, TextView valueView, TextView footerView,
      TextView footerLabel) {
    super(_bindingComponent, _root, 0);
    this.amountView = amountView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueLabel = valueLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.group = group;
    this.layer = layer;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerView = footerView;
    this.footerLabel = footerLabel;
  }
}

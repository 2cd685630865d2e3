/*
 * Binding base class for an icon and a title. It keeps the ImageView, the TextView and the last
 * icon and title values in public fields, while the abstract setters that assign those values are
 * left to a subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public Drawable mIcon;

  public String mTitle;

  public final ImageView iconView;

  public final TextView titleView;

  public IconTitleBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setTitle(String title);
}

/*
 * Binding base class that keeps four views of a layout (a title, an action button, a subtitle and
 * the root constraint layout) in final fields set once by the constructor; it declares no
 * variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final TextView titleView;

  public final AppCompatButton actionButton;

  public final TextView subtitleView;

  public final ConstraintLayout rootLayout;

  public ButtonTextBinding(Object _bindingComponent, View _root,
      TextView titleView, AppCompatButton actionButton, TextView subtitleView,
      ConstraintLayout rootLayout) {
    // No observable field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
  }
}

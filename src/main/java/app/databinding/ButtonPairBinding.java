/*
 * Holds typed references to nine views of a layout, handed in once by the constructor and kept in
 * final fields, plus a home-block content model in mViewModel that getViewModel reads back.
 * Storing the model is left to a subclass through the abstract setViewModel, and nothing in this
 * class updates any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeBlockContent;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public HomeBlockContent mViewModel;

  public final View background;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final View divider;

  public final ImageView iconView;

  public final LinearLayout container;

  public final View separator;

  public final TextView subtitleView;

  public final TextView titleView;

  static {
    NO_FLAGS = 0;
  }

  public ButtonPairBinding(Object _bindingComponent, View _root,
      View background, AppCompatButton firstButton, AppCompatButton secondButton, View divider,
      ImageView iconView, LinearLayout container, View separator, TextView subtitleView,
      TextView titleView) {
    // The 0 tells the base binding that this class tracks no observable field slots.
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.iconView = iconView;
    this.container = container;
    this.separator = separator;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(HomeBlockContent viewModel);

  /**
   * Returns the public field as it stands, which is null until something stores a model in it.
   */
  public HomeBlockContent getViewModel() {
    return mViewModel;
  }
}

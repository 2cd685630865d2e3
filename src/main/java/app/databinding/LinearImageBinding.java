/*
 * Binding base class that holds a linear layout container and an image view, with an explanation
 * view model in mViewModel that is assigned through a setter a subclass must supply. No view is
 * updated here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.explanation.ExplanationViewModel;

public abstract class LinearImageBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public ExplanationViewModel mViewModel;

  public final LinearLayout container;

  public final ImageView imageView;

  static {
    NO_FLAGS = 0;
  }

  public LinearImageBinding(Object _bindingComponent, View _root, LinearLayout container,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.imageView = imageView;
  }

  public abstract void setViewModel(ExplanationViewModel viewModel);
}

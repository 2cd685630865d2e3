/*
 * Binding base class that holds two TextViews and three string variables. Each variable is stored
 * in a public field and set through an abstract setter that a subclass implements, and nothing
 * here writes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public String mFirstText;

  public String mSecondText;

  public String mThirdText;

  public final TextView firstView;

  public final TextView secondView;

  public ThreeTextBinding(Object _bindingComponent, View _root,
      TextView firstView, TextView secondView) {
    super(_bindingComponent, _root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  public abstract void setThirdText(String thirdText);
}

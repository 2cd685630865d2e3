package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's single TextView; subclasses supply the binding logic.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView text;

  static {
    DEFAULT_VALUE = 0;
  }

  public SingleTextBinding(Object bindingComponent, View root, TextView text
     ) {
    super(bindingComponent, root, 0);
    this.text = text;
  }
}

/*
 * Abstract binding base holding a single TextView, with a static helper that inflates the
 * item_retail_codes_header layout without a binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import nl.delotto.lotto.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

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

  /**
   * attachToRoot decides whether the inflated view is added to root; the binding comes back typed
   * through inflateInternal's generic result.
   */
  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_retail_codes_header, root, attachToRoot, null);
  }
}

/*
 * Abstract binding holder for one label TextView whose text and enabled state come from subclass
 * setters; two convenience methods pass their values on to those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

  public final TextView label;

  public String mText;

  public Boolean mEnabled;

  public LabelBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setText(String text);

  public abstract void setEnabled(Boolean enabled);

  public void setJackpotTitle(String title) {
    // The title is handed to setText unchanged, null included.
    setText(title);
  }

  public void setHasGenericDecoration(boolean decorated) {
    // The primitive is boxed, so setEnabled never receives null through this path.
    setEnabled(decorated);
  }
}

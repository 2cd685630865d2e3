/*
 * Abstract binding holder for a single card view whose count, label and selected values arrive
 * through subclass-supplied setters; it observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ValueCardBinding extends ViewDataBinding {

  public final CardView card;

  public Integer mCount;

  public String mLabel;

  public Boolean mSelected;

  public ValueCardBinding(Object _bindingComponent, View _root,
      CardView card) {
    super(_bindingComponent, _root, 0);
    this.card = card;
  }

  public abstract void setCount(Integer count);

  public abstract void setLabel(String label);

  public abstract void setSelected(Boolean selected);
}

/*
 * Abstract data binding with one TextView and a nullable Boolean; it observes no fields, and
 * subclasses implement setFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanTextBinding extends ViewDataBinding {

   public final TextView label;
   public Boolean flag;


   public BooleanTextBinding(Object bindingComponent, View root, TextView label) {
      super(bindingComponent, root, 0);
      this.label = label;
   }

   public abstract void setFlag(Boolean flag);
}

/*
 * Abstract binding with no views and a nullable Integer; its constructor takes root before
 * bindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegerBinding extends ViewDataBinding {

   public Integer count;


   public IntegerBinding(View root, Object bindingComponent) {
      super(bindingComponent, root, 0);
   }

   public abstract void setCount(Integer count);
}

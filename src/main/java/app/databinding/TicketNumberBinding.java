/*
 * Binding for a ticket row with three text views and no binding expressions: it locates the views
 * and hands them to TripleTextBinding. The dirty-flag methods keep the data binding contract, but
 * executeBindings has nothing to write and only clears the flags, and nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class TicketNumberBinding extends TripleTextBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.ticket_number, 1);
      viewIdMap.put(R.id.ticket_price, 2);
      viewIdMap.put(R.id.ticket_numbers, 3);
   }

   public TicketNumberBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root LinearLayout at 0 and the three ids from viewIdMap at 1 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
   }

   private TicketNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives the views in the order ticket number, ticket numbers, ticket
      // price, which are slots 1, 3 and 2.
      super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The rebind this requests only resets the flag to 0 again.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts any variable id and ignores the value, since no view here reads one.
    */
   @Override
   public final boolean setVariable(int variableId, Object model) {
      return true;
   }
}

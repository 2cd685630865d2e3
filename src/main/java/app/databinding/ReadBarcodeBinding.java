/*
 * Abstract binding for the barcode reading screen. It exposes the title, icon, included toolbar
 * binding, action and cancel buttons and root layout, and a subclass binds them from a
 * ReadBarcodeViewModel set through setViewModel. The 4 passed to the superclass reserves four
 * local slots for observed values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

public abstract class ReadBarcodeBinding extends ViewDataBinding {
   public final AppCompatButton actionButton;
   public final AppCompatButton cancelBtn;
   public final ToolbarBinding6 includedHeader;
   public final ImageView iconView;
   public final ConstraintLayout rootLayout;
   public final TextView titleView;
   public ReadBarcodeViewModel viewModel;

   public ReadBarcodeBinding(Object bindingComponent, View root, TextView titleView, ImageView iconView, ToolbarBinding6 includedHeader, AppCompatButton actionButton, ConstraintLayout rootLayout, AppCompatButton cancelBtn) {
      super(bindingComponent, root, 4);
      this.titleView = titleView;
      this.iconView = iconView;
      this.includedHeader = includedHeader;
      this.actionButton = actionButton;
      this.rootLayout = rootLayout;
      this.cancelBtn = cancelBtn;
   }

   public abstract void setViewModel(ReadBarcodeViewModel model);
}

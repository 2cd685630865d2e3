package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.RationaleViewModel;

/**
 * Holds the rationale layout's views, each assigned once at construction. Constructor order
 * differs from field order: the button comes first and the container last, so positional callers
 * must follow the constructor.
 */
public abstract class RationaleBinding extends ViewDataBinding {

   public final View divider;
   public final ConstraintLayout container;
   public final ImageView imageView;
   public final AppCompatButton rationaleButton;
   public final TextView subtitleView;
   public final TextView titleView;
   public RationaleViewModel viewModel;


   public RationaleBinding(Object bindingComponent, View root, AppCompatButton rationaleButton, View divider, TextView titleView, TextView subtitleView, ImageView imageView, ConstraintLayout container) {
      super(bindingComponent, root, 6);
      this.rationaleButton = rationaleButton;
      this.divider = divider;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.imageView = imageView;
      this.container = container;
   }

   public abstract void setViewModel(RationaleViewModel viewModel);

   /** The button that asks for the permission (btn_alt_option); the bound button, labelled "not now", skips. */
   public View getBtnAskPermission() {
      return getRoot().findViewById(R.id.btn_alt_option);
   }

   /** The close button (btn_close), which the concrete binding hands over as [divider]. */
   public View getBtnClose() {
      return divider;
   }

   /** The bound button, whose text is the decline ("not now"): skip. */
   public AppCompatButton getBtnSkip() {
      return rationaleButton;
   }
}

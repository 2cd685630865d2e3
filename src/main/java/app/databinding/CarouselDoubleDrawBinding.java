/*
 * Typed holder for the double-draw carousel item: it exposes the root layout, label, subtitle and
 * carousel view of item_carousel_double_draw, and it is created through inflate. It declares no
 * variables, and the 0 passed to the superclass means it observes no LiveData or observable
 * fields.
 */
package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.draw.CarouselDoubleDrawView;

public abstract class CarouselDoubleDrawBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;
   public final CarouselDoubleDrawView carouselView;
   public final TextView labelView;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView subtitleView;

   public CarouselDoubleDrawBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView labelView, AppCompatTextView subtitleView, CarouselDoubleDrawView carouselView) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.labelView = labelView;
      this.subtitleView = subtitleView;
      this.carouselView = carouselView;
   }

    /**
     * attachToRoot decides whether the inflated view is added to root or only given root's layout
     * params.
     */
    public static CarouselDoubleDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_double_draw, root, attachToRoot, null);
    }
}

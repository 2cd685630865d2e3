/*
 * Holds the views of a two-draw ticket carousel: two date views, two card backgrounds, a draw
 * count text, a content ConstraintLayout and a MotionLayout. It observes no fields, and its static
 * inflate is the way shown to create one from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.tickets.overview.CarouselDateView;

public abstract class CarouselBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView firstBackground;
    public final CardView secondBackground;
    public final ConstraintLayout content;
    public final MotionLayout motionLayout;
    public final CarouselDateView firstDate;
    public final CarouselDateView secondDate;
    public final TextView drawCount;

    public CarouselBinding(Object obj, View view, CarouselDateView carouselDateView, CarouselDateView carouselDateView2, TextView textView, CardView cardView, CardView cardView2, ConstraintLayout constraintLayout, MotionLayout motionLayout2) {
        // Zero observed fields, so nothing here registers for change callbacks.
        super(obj, view, 0);
        // Argument order is the two date views, the count text, the two cards, the content layout,
        // then the MotionLayout.
        this.firstDate = carouselDateView;
        this.secondDate = carouselDateView2;
        this.drawCount = textView;
        this.firstBackground = cardView;
        this.secondBackground = cardView2;
        this.content = constraintLayout;
        this.motionLayout = motionLayout2;
    }

    /** view_double_draw_carousel is not in the data binder mapper, so its binding is built here. */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding component is null; when attachToRoot is false, the inflater uses root only
        // for layout parameters and does not add the view to it.
        return new TicketCarouselBinding(null, inflater.inflate(R.layout.view_double_draw_carousel, root, attachToRoot));
    }
}

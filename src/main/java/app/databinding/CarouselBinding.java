package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.overview.CarouselDateView;

/**
 * Views of the carousel: two date views, a title, two cards, a container and a MotionLayout. No
 * local fields are observed.
 */
public abstract class CarouselBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ConstraintLayout container;
    public final MotionLayout motionLayout;
    public final CarouselDateView startDate;
    public final CarouselDateView endDate;
    public final TextView titleText;

    /**
     * Arguments arrive in a different order from the fields: dates, title, cards, container, then
     * the motion layout.
     */
    public CarouselBinding(Object obj, View view, CarouselDateView carouselDateView, CarouselDateView carouselDateView2, TextView textView, CardView cardView, CardView cardView2, ConstraintLayout constraintLayout, MotionLayout motionLayout2) {
        super(obj, view, 0);
        this.startDate = carouselDateView;
        this.endDate = carouselDateView2;
        this.titleText = textView;
        this.cardFirst = cardView;
        this.cardSecond = cardView2;
        this.container = constraintLayout;
        this.motionLayout = motionLayout2;
    }
}

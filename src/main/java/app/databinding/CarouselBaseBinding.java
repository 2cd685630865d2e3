/*
 * Holds the views of a carousel card (the card, divider, title, carousel list and two overlays)
 * for a data binding with no observable slots. Subclasses supply the binding logic, and inflate
 * builds an instance from the carousel frame layout.
 */
package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public abstract class CarouselBaseBinding
        extends ViewDataBinding {

    public CarouselBaseBinding(Object object, View root, CardView cardView, View view, TextView textView, CarouselRecyclerview carouselRecyclerview, View primaryOverlay, View secondaryOverlay) {
        super((Object)object, root, 0);

        this.cardView= cardView;
        this.divider= view;
        this.titleView= textView;
        this.carousel= carouselRecyclerview;
        this.primaryOverlay = primaryOverlay;
        this.secondaryOverlay = secondaryOverlay;
    }

    public final CardView cardView;

    public final View divider;

    public final CarouselRecyclerview carousel;

    public final TextView titleView;

    /** Overlays over the carousel, shown while it scrolls to a date picked in the calendar. */
    public final View primaryOverlay;

    public final View secondaryOverlay;


    public static final int NO_ID= 0;

    /**
     * Inflates the carousel frame layout through ViewDataBinding with no binding component;
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static CarouselBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_carousel_frame, root, attachToRoot, null);
    }
}

/*
 * Abstract data-binding holder for a layout with two cards. It keeps the title, caption and detail
 * texts, a divider, the root container and a nested SelectedNumbersBinding. Binding a NumbersItem
 * to these views is left to the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.NumbersItem;

public abstract class CarouselDoubleDrawBinding2 extends ViewDataBinding {

    public NumbersItem numbersItem;

    public final View divider;

    public final SelectedNumbersBinding toolbarBinding;

    public final TextView captionText;

    public final CardView firstCard;

    public final CardView secondCard;

    public final TextView titleText;

    public final ConstraintLayout container;

    public final TextView detailItem;

    public CarouselDoubleDrawBinding2(Object obj, View view, SelectedNumbersBinding toolbarBinding, TextView titleText, CardView firstCard, ConstraintLayout container, View view2, TextView captionText, CardView secondCard, TextView detailItem) {
        // The last argument tells ViewDataBinding how many observable local field slots to
        // reserve, and this layout uses one.
        super(obj, view, 1);
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.container = container;
        // The generic second View parameter becomes the divider.
        this.divider = view2;
        this.captionText = captionText;
        this.secondCard = secondCard;
        this.detailItem = detailItem;
    }

    public abstract void setCarouselViewModel(NumbersItem numbersItem);
}

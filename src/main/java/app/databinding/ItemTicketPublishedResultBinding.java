/*
 * Declares the views and the NumbersItem variable of the published ticket row. The constructor
 * stores the check-result button, the number container, the included carousel's binding and the
 * root layout; setNumbersItem is left to the subclass. inflate obtains the concrete binding for
 * the layout through the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.NumbersItem;
import nl.delotto.lotto.R;

/**
 * Base binding of item_ticket_published_result: a published ticket's card (the included
 * include_my_ticket_published_result), its number container and the check-result button, bound
 * from a NumbersItem.
 */
public abstract class ItemTicketPublishedResultBinding extends ViewDataBinding {
    public final AppCompatButton btnCheckResult;
    public final ConstraintLayout numberContainer;
    public final CarouselDoubleDrawBinding2 carouselBinding;
    public final ConstraintLayout rootLayout;
    /**
     * Public and not final: it holds whatever NumbersItem a subclass assigns, and is null until
     * then.
     */
    public NumbersItem numbersItem;

    public ItemTicketPublishedResultBinding(Object bindingComponent, View root, AppCompatButton btnCheckResult,
            ConstraintLayout numberContainer, CarouselDoubleDrawBinding2 carouselBinding, ConstraintLayout rootLayout) {
        // The base receives a local field count of one, leaving room for one observed value.
        super(bindingComponent, root, 1);
        this.btnCheckResult = btnCheckResult;
        this.numberContainer = numberContainer;
        this.carouselBinding = carouselBinding;
        this.rootLayout = rootLayout;
    }

    public static ItemTicketPublishedResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_ticket_published_result, root, attachToRoot, null);
    }

    public abstract void setNumbersItem(NumbersItem numbersItem);
}

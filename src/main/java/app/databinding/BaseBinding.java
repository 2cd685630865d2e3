/*
 * Gathers the views of a sheet that breaks winnings down by prize tier. Each tier has a layout and
 * a text for online play and for retail, and there are also free ticket rows, an online footnote
 * and a pull handle. The constructor only stores the views it is given. A subclass binds them by
 * implementing setViewModel with a MidaRexViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ticket.overview.MidaRexViewModel;

/**
 * Base binding of the winnings summary sheet: per prize tier, online and in retail, its row and
 * texts, the free ticket rows and the online footnote.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ConstraintLayout onlineFootnoteLayout;
    public final ConstraintLayout onlineFreeTicketsLayout;
    public final TextView onlineFreeTicketsText;
    public final TextView onlineFreeTicketsTitle;
    public final ConstraintLayout retailFreeTicketsLayout;
    public final TextView retailFreeTicketsText;
    public final TextView retailFreeTicketsTitle;
    /**
     * Online tiers are suza, higher, high and mid, while retail tiers are suza, high, mid and
     * lower. So higher appears only online and lower only in retail.
     */
    public final TextView highWinningsOnlineText;
    public final TextView highWinningsRetailText;
    public final TextView higherWinningsOnlineText;
    /**
     * Only the lower and mid retail tiers have a description text next to their amount text.
     */
    public final TextView lowerWinningsRetailDescription;
    public final TextView lowerWinningsRetailText;
    public final TextView midWinningsOnlineText;
    public final TextView midWinningsRetailDescription;
    public final TextView midWinningsRetailText;
    public final ConstraintLayout highWinningsOnlineLayout;
    public final ConstraintLayout highWinningsRetailLayout;
    public final ConstraintLayout higherWinningsOnlineLayout;
    public final ConstraintLayout lowerWinningsRetailLayout;
    public final ConstraintLayout midWinningsOnlineLayout;
    public final ConstraintLayout midWinningsRetailLayout;
    public final ImageView pullHandle;
    public final TextView suzaWinningsOnlineText;
    public final ConstraintLayout suzaWinningsOnlineLayout;
    public final TextView suzaWinningsRetailText;
    public final ConstraintLayout suzaWinningsRetailLayout;
    /**
     * Holds the view model a subclass binds from. Nothing in this base sets it.
     */
    protected MidaRexViewModel mViewModel;

    /**
     * Every argument is stored in the field of the same name. Many share the type TextView or
     * ConstraintLayout, so swapping two compiles without error but puts text or visibility on the
     * wrong row.
     */
    public BaseBinding(Object bindingComponent, View root, ConstraintLayout onlineFootnoteLayout,
            ConstraintLayout onlineFreeTicketsLayout, TextView onlineFreeTicketsText,
            TextView onlineFreeTicketsTitle, ConstraintLayout retailFreeTicketsLayout,
            TextView retailFreeTicketsText, TextView retailFreeTicketsTitle,
            TextView highWinningsOnlineText, TextView highWinningsRetailText,
            TextView higherWinningsOnlineText, TextView lowerWinningsRetailDescription,
            TextView lowerWinningsRetailText, TextView midWinningsOnlineText,
            TextView midWinningsRetailDescription, TextView midWinningsRetailText,
            ConstraintLayout highWinningsOnlineLayout, ConstraintLayout highWinningsRetailLayout,
            ConstraintLayout higherWinningsOnlineLayout, ConstraintLayout lowerWinningsRetailLayout,
            ConstraintLayout midWinningsOnlineLayout, ConstraintLayout midWinningsRetailLayout,
            ImageView pullHandle, TextView suzaWinningsOnlineText,
            ConstraintLayout suzaWinningsOnlineLayout, TextView suzaWinningsRetailText,
            ConstraintLayout suzaWinningsRetailLayout) {
        // Reserves 22 local-field slots for observable values a subclass may register.
        super(bindingComponent, root, 22);
        this.onlineFootnoteLayout = onlineFootnoteLayout;
        this.onlineFreeTicketsLayout = onlineFreeTicketsLayout;
        this.onlineFreeTicketsText = onlineFreeTicketsText;
        this.onlineFreeTicketsTitle = onlineFreeTicketsTitle;
        this.retailFreeTicketsLayout = retailFreeTicketsLayout;
        this.retailFreeTicketsText = retailFreeTicketsText;
        this.retailFreeTicketsTitle = retailFreeTicketsTitle;
        this.highWinningsOnlineText = highWinningsOnlineText;
        this.highWinningsRetailText = highWinningsRetailText;
        this.higherWinningsOnlineText = higherWinningsOnlineText;
        this.lowerWinningsRetailDescription = lowerWinningsRetailDescription;
        this.lowerWinningsRetailText = lowerWinningsRetailText;
        this.midWinningsOnlineText = midWinningsOnlineText;
        this.midWinningsRetailDescription = midWinningsRetailDescription;
        this.midWinningsRetailText = midWinningsRetailText;
        this.highWinningsOnlineLayout = highWinningsOnlineLayout;
        this.highWinningsRetailLayout = highWinningsRetailLayout;
        this.higherWinningsOnlineLayout = higherWinningsOnlineLayout;
        this.lowerWinningsRetailLayout = lowerWinningsRetailLayout;
        this.midWinningsOnlineLayout = midWinningsOnlineLayout;
        this.midWinningsRetailLayout = midWinningsRetailLayout;
        this.pullHandle = pullHandle;
        this.suzaWinningsOnlineText = suzaWinningsOnlineText;
        this.suzaWinningsOnlineLayout = suzaWinningsOnlineLayout;
        this.suzaWinningsRetailText = suzaWinningsRetailText;
        this.suzaWinningsRetailLayout = suzaWinningsRetailLayout;
    }

    /**
     * Abstract, so each concrete binding decides how the MidaRexViewModel's values reach these
     * views.
     */
    public abstract void setViewModel(MidaRexViewModel viewModel);
}

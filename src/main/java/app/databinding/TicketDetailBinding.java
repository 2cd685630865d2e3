/*
 * Declares the ticket detail screen's views, including four included layouts (selected numbers,
 * disclaimer, toolbar and prize digits). It also declares four public model fields, one for each
 * abstract setter. A subclass supplies the setters and binds each model to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.prize.ExtendedPrizeViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

/**
 * Base binding of activity_ticket_detail: the ticket card, the prize checker, the footer buttons and their
 * four view models (ticket detail, prize checker, footer, disclaimer). TicketDetailBindingImpl fills it.
 */
public abstract class TicketDetailBinding extends ViewDataBinding {
    public final TextView detailText;
    /**
     * Binding of an included layout; the ticket's number row is reached through it rather than
     * directly.
     */
    public final SelectedNumbersBinding selectedNumbersBinding;
    public final LinearLayout drawDateContainer;
    public final TextView skipPrizeContainer;
    public final AppCompatButton showResultButton;
    public final LinearLayout sameNumbersContainer;
    public final ConstraintLayout ticketContainer;
    /**
     * A FrameLayout view, held apart from disclaimerBinding, which is the binding of the included
     * disclaimer layout.
     */
    public final FrameLayout disclaimerContainer;
    public final TextView drawCount;
    public final ConstraintLayout footerContainer;
    public final TicketResultDisclaimerBinding disclaimerBinding;
    /**
     * Binding of the included toolbar layout.
     */
    public final BaseToolbarBinding toolbarBinding;
    public final CardView backTicketCard;
    /**
     * Binding of the included prize-digit layout.
     */
    public final PrizeDigitsBaseBinding prizeBinding;
    public final TextView prizeInfoText;
    public final ConstraintLayout prizeCheckerContainer;
    public final ConstraintLayout prizeContainer;
    public final TextView prizeTitleText;
    /**
     * Held as a plain View, so without a cast only View methods such as visibility apply.
     */
    public final View ticketStackView;
    public final TextView ticketTypeText;
    public final CardView middleTicketCard;

    /**
     * The four model fields are public and writable; this class never assigns them, so each stays
     * null until a setter or caller stores a value.
     */
    public ExtendedPrizeViewModel prizeViewModel;
    public TicketDetailFooterViewModel footerModel;
    public TicketResultDisclaimerViewModel disclaimerModel;
    public TicketDetailViewModel ticketDetailModel;

    public TicketDetailBinding(Object bindingComponent, View root, TextView detailText,
            SelectedNumbersBinding selectedNumbersBinding, LinearLayout drawDateContainer,
            TextView skipPrizeContainer, AppCompatButton showResultButton, LinearLayout sameNumbersContainer,
            ConstraintLayout ticketContainer, FrameLayout disclaimerContainer, TextView drawCount,
            ConstraintLayout footerContainer, TicketResultDisclaimerBinding disclaimerBinding,
            BaseToolbarBinding toolbarBinding, CardView backTicketCard, PrizeDigitsBaseBinding prizeBinding,
            TextView prizeInfoText, ConstraintLayout prizeCheckerContainer, ConstraintLayout prizeContainer,
            TextView prizeTitleText, View ticketStackView, TextView ticketTypeText, CardView middleTicketCard) {
        // Sixteen local field slots are reserved in ViewDataBinding for observed fields.
        super(bindingComponent, root, 16);
        this.detailText = detailText;
        this.selectedNumbersBinding = selectedNumbersBinding;
        this.drawDateContainer = drawDateContainer;
        this.skipPrizeContainer = skipPrizeContainer;
        this.showResultButton = showResultButton;
        this.sameNumbersContainer = sameNumbersContainer;
        this.ticketContainer = ticketContainer;
        this.disclaimerContainer = disclaimerContainer;
        this.drawCount = drawCount;
        this.footerContainer = footerContainer;
        this.disclaimerBinding = disclaimerBinding;
        this.toolbarBinding = toolbarBinding;
        this.backTicketCard = backTicketCard;
        this.prizeBinding = prizeBinding;
        this.prizeInfoText = prizeInfoText;
        this.prizeCheckerContainer = prizeCheckerContainer;
        this.prizeContainer = prizeContainer;
        this.prizeTitleText = prizeTitleText;
        this.ticketStackView = ticketStackView;
        this.ticketTypeText = ticketTypeText;
        this.middleTicketCard = middleTicketCard;
    }

    /**
     * Takes the type held in disclaimerModel; the setter names differ from the field names, so
     * match them by type.
     */
    public abstract void setDisclaimerViewModel(TicketResultDisclaimerViewModel disclaimerModel);

    /**
     * Takes the type held in footerModel.
     */
    public abstract void setFooterViewModel(TicketDetailFooterViewModel footerModel);

    /**
     * Takes the type held in prizeViewModel, although its name refers to the prize checker.
     */
    public abstract void setPrizeCheckerViewModel(ExtendedPrizeViewModel prizeViewModel);

    /**
     * Takes the type held in ticketDetailModel.
     */
    public abstract void setViewModel(TicketDetailViewModel viewModel);
}

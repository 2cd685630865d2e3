/*
 * Holds a game-detail screen's title, description, tutorial card and two link texts for contact
 * and close, together with its view model. It declares one observed field to the binding base, and
 * a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.detail.supersaturday.GameInfoSuperSaturdayDetailViewModel;

public abstract class SuperSaturdayDetailBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView titleText;
    public final CardView tutorialCard;
    public final TextView contactLink;
    public final TextView linkClose;
    public GameInfoSuperSaturdayDetailViewModel viewModel;

    public SuperSaturdayDetailBinding(Object obj, View view, TextView textView, CardView cardView, TextView textView2, TextView contactLink, TextView linkClose) {
        // Argument order is title, card, description, contact link, then close link; the first
        // plain TextView fills titleText and the second fills descriptionText.
        super(obj, view, 1);
        this.titleText = textView;
        this.tutorialCard = cardView;
        this.descriptionText = textView2;
        this.contactLink = contactLink;
        this.linkClose = linkClose;
    }

    public abstract void setViewModel(GameInfoSuperSaturdayDetailViewModel gameInfoSuperSaturdayDetailViewModel);
}

/*
 * Abstract binding base that holds four views of a card row: a left icon, a right icon, a title
 * text and a divider. It also has a CardImageModel field next to the abstract setter that takes
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import card.CardImageModel;

public abstract class CardImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardImageBinding(View _root
            , View divider, ImageView leftIcon, ImageView rightIcon, TextView titleText, Object _bindingComponent
    ) {
        // The binding component comes last in this constructor but goes first to the superclass;
        // zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.rightIcon = rightIcon;
    }

    public final ImageView rightIcon;
    public final View divider;
    public final ImageView leftIcon;
    public final TextView titleText;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public CardImageModel mViewModel;

    public abstract void setViewModel(CardImageModel viewModel);
}

/*
 * Abstract binding for the play overview dialog. Each view of the layout is exposed as a final
 * field, along with an included header binding. It also holds two variables, a
 * PlayOverviewViewModel and an ActionViewModel listener. Concrete subclasses implement
 * setViewModel and setListener and decide how those variables drive the views. Instances come from
 * the static inflate for dialog_fragment_play_overview; all view references are fixed at
 * construction, and only the two variables change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.play.ActionViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewViewModel;

public abstract class PlayOverviewBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView title;

    public final LinearLayout header;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final ImageView icon;

    public final ConstraintLayout summaryCard;

    public final TextView summaryText;

    public final TextInputEditText amountInput;

    public final RelativeLayout footer;

    public final ConstraintLayout contentLayout;

    public final LinearLayout quickPickRow;

    public final LinearLayout stepperRow;

    public final TextView priceLabel;

    public final TextView totalLabel;

    public final TextView drawLabel;

    public final TextView dateLabel;

    public final TextView countLabel;

    public final HeaderBinding headerBinding;

    public final TextView hintText;

    public final TextView errorText;

    public final NestedScrollView scrollView;

    public final ImageView badgeIcon;

    public final StepperView stepper;

    public final TextView stepperLabel;

    public final LinearLayout bottomBar;

    public final TextView bottomLabel;

    public final RecyclerView numberList;

    public final TextView rulesText;

    public final TextView minimumText;

    public final ConstraintLayout infoCard;

    public final TextView infoText;

    public final ErrorView errorView;

    /**
     * Holds the view model last stored here; null until set.
     */
    public PlayOverviewViewModel viewModel;

    /**
     * Holds the action listener last stored here; null until set.
     */
    public ActionViewModel listener;

    /**
     * Every argument is stored in the field of the same name, and headerBinding is an included
     * binding rather than a view. Many parameters share a type, so the argument order must match
     * the subclass call exactly.
     */
    public PlayOverviewBinding(Object _bindingComponent, View _root, TextView title,
        LinearLayout header, AppCompatButton primaryButton, AppCompatButton secondaryButton,
        ImageView icon, ConstraintLayout summaryCard, TextView summaryText,
        TextInputEditText amountInput, RelativeLayout footer, ConstraintLayout contentLayout,
        LinearLayout quickPickRow, LinearLayout stepperRow, TextView priceLabel, TextView totalLabel,
        TextView drawLabel, TextView dateLabel, TextView countLabel, HeaderBinding headerBinding,
        TextView hintText, TextView errorText, NestedScrollView scrollView, ImageView badgeIcon,
        StepperView stepper, TextView stepperLabel, LinearLayout bottomBar, TextView bottomLabel,
        RecyclerView numberList, TextView rulesText, TextView minimumText, ConstraintLayout infoCard,
        TextView infoText, ErrorView errorView) {
        // Reserves 26 observable local fields for the subclass to track.
        super(_bindingComponent, _root, 26);
        this.title = title;
        this.header = header;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.summaryCard = summaryCard;
        this.summaryText = summaryText;
        this.amountInput = amountInput;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.quickPickRow = quickPickRow;
        this.stepperRow = stepperRow;
        this.priceLabel = priceLabel;
        this.totalLabel = totalLabel;
        this.drawLabel = drawLabel;
        this.dateLabel = dateLabel;
        this.countLabel = countLabel;
        this.headerBinding = headerBinding;
        this.hintText = hintText;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.badgeIcon = badgeIcon;
        this.stepper = stepper;
        this.stepperLabel = stepperLabel;
        this.bottomBar = bottomBar;
        this.bottomLabel = bottomLabel;
        this.numberList = numberList;
        this.rulesText = rulesText;
        this.minimumText = minimumText;
        this.infoCard = infoCard;
        this.infoText = infoText;
        this.errorView = errorView;
    }

    /**
     * Subclasses implement this and setListener to accept the two variables.
     */
    public abstract void setViewModel(PlayOverviewViewModel viewModel);

    public abstract void setListener(ActionViewModel listener);

    /**
     * Inflates dialog_fragment_play_overview with a null binding component; attachToRoot decides
     * whether the result is added to root, and the returned object is the concrete subclass.
     */
    public static PlayOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_play_overview, root, attachToRoot, null);
    }
}

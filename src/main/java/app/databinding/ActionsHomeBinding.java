package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.pickeroptionview.PickerOptionView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateTextView;

/**
 * Holds the views of the actions home layout and two view-model variables, which a subclass binds
 * through the abstract setters.
 */
public abstract class ActionsHomeBinding extends ViewDataBinding {

    public ActionsViewModel actionsViewModel;
    public final IncludeActionsBinding toolbarInclude;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout container;
    public final ConstraintLayout content;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView imageBottom;
    public final ImageView imageTop;
    public final LabelBinding jackpotStand;
    public final ConstraintLayout layout;
    public final PickerOptionView pickerOption;
    public final ViewBindingInclude quickPick;
    public final UpdateTextView updateText;
    public final TextView subtitleText;
    public final TextView titleText;
    public HomeViewModel homeViewModel;

    /**
     * Argument order differs from field order and must match the caller. The first
     * ConstraintLayout becomes layout and the second content; imageView3 and imageView4 become
     * imageTop and imageBottom.
     */
    public ActionsHomeBinding(Object obj, View view, IncludeActionsBinding toolbarBindingInclude, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, LabelBinding labelBinding, ConstraintLayout constraintLayout2, ViewBindingInclude viewBindingInclude, LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView3, ImageView imageView4, PickerOptionView pickerOptionView, UpdateTextView updateTextView) {
        // 15 is the local-field count handed to ViewDataBinding.
        super(obj, view, 15);
        this.toolbarInclude = toolbarBindingInclude;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.layout = constraintLayout;
        this.jackpotStand = labelBinding;
        this.content = constraintLayout2;
        this.quickPick = viewBindingInclude;
        this.container = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.imageTop = imageView3;
        this.imageBottom = imageView4;
        this.pickerOption = pickerOptionView;
        this.updateText = updateTextView;
    }

    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);
}

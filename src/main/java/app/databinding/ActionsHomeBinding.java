/*
 * Holds the views of a home tile: an actions include, two buttons, side images, a jackpot include
 * and layout, a quick-pick include and layout, a subscription layout, an option picker, an update
 * text and title texts. It also holds an actions view model and a home view model, which a
 * subclass sets through the abstract setters. The constructor passes the component, the root view
 * and the count 15 on to the parent binding and otherwise only stores the views it is handed.
 */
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

public abstract class ActionsHomeBinding extends IncludeTileHomeDrawInfoBinding {

    /**
     * No initializer, so it is null until a setter implementation assigns it.
     */
    public ActionsViewModel actionsViewModel;
    public final IncludeActionsBinding actionsInclude;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout quickPickLayout;
    public final ConstraintLayout jackpotLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView tvCountdownBottom;
    public final ImageView tvCountdownTop;
    public final LabelBinding jackpotInclude;
    public final ConstraintLayout subscriptionLayout;
    public final PickerOptionView optionPicker;
    public final ViewBindingInclude quickPickInclude;
    public final UpdateTextView updateTextView;
    public final TextView subheaderText;
    public final TextView titleText;
    public HomeViewModel homeViewModel;

    /**
     * Argument order differs from field order and must match the caller. The first
     * ConstraintLayout becomes layout and the second content; imageView3 and imageView4 become
     * tvCountdownTop and tvCountdownBottom.
     */
    public ActionsHomeBinding(Object obj, View view, IncludeActionsBinding toolbarBindingInclude, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, LabelBinding labelBinding, ConstraintLayout constraintLayout2, ViewBindingInclude viewBindingInclude, LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView3, ImageView imageView4, PickerOptionView pickerOptionView, UpdateTextView updateTextView) {
        // Arguments fill fields of the same kind in order. The exceptions are that
        // constraintLayout fills subscriptionLayout and constraintLayout2 fills jackpotLayout, the
        // first two ImageViews fill leftImage and rightImage, and textView and textView2 fill
        // titleText and subheaderText.
        super(obj, view, 15);
        this.actionsInclude = toolbarBindingInclude;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.subscriptionLayout = constraintLayout;
        this.jackpotInclude = labelBinding;
        this.jackpotLayout = constraintLayout2;
        this.quickPickInclude = viewBindingInclude;
        this.quickPickLayout = linearLayout;
        this.titleText = textView;
        this.subheaderText = textView2;
        this.tvCountdownTop = imageView3;
        this.tvCountdownBottom = imageView4;
        this.optionPicker = pickerOptionView;
        this.updateTextView = updateTextView;
    }

    /**
     * Implemented by a subclass; nothing in this class reads either view model.
     */
    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);
}

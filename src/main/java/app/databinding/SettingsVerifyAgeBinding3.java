/*
 * Abstract data-binding holder that takes two view models, an AccountViewModel and a
 * SettingsVerifyAgeViewModel, each through its own abstract setter. It keeps three buttons, five
 * TextViews, an image, two LinearLayout containers and a nested IconTitleBinding, all fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class SettingsVerifyAgeBinding3 extends ViewDataBinding {

    public AccountViewModel accountViewModel;

    public SettingsVerifyAgeViewModel settingsVerifyAgeViewModel;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final ImageView imageView;

    public final IconTitleBinding toolbarBinding;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public SettingsVerifyAgeBinding3(Object obj, View view, Button button, Button button2, Button button3, TextView textView, TextView textView2, TextView textView3, ImageView imageView, IconTitleBinding iconTitleBinding, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView4, TextView subtitleText) {
        // Eight observable field slots are reserved for the concrete subclass.
        super(obj, view, 8);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.imageView = imageView;
        // The nested IconTitleBinding is exposed as toolbarBinding.
        this.toolbarBinding = iconTitleBinding;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        // The thirteenth argument becomes titleText and the last becomes subtitleText; both fields
        // are declared after the constructor.
        this.titleText = textView4;
        this.subtitleText = subtitleText;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Both setters are abstract, and the public fields they back stay null until assigned.
     */
    public abstract void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel);
    public abstract void setAccountViewModel(AccountViewModel accountViewModel);
}

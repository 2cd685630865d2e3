/*
 * Holds the onboarding screen's included header binding and progress bar, reserving two observable
 * slots; subclasses bind the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.onboarding.OnboardingViewModel;

public abstract class OnboardingBaseBinding
        extends ViewDataBinding {

    public OnboardingBaseBinding(Object object, View root, LabelBinding labelBinding, ProgressBar progressBar) {
        super((Object)object, root, 2);

        this.includedHeader= labelBinding;
        this.progressBar= progressBar;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingviewmodel);

    public final LabelBinding includedHeader;

    public final ProgressBar progressBar;

    /**
     * Starts null; setting it is left to setViewModel implementations.
     */
    public OnboardingViewModel viewModel;



}

package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import startup.EmergencyMessagesViewModel;

/**
 * Base binding of activity_splash: the splash screen bound to the emergency messages view model.
 */
public abstract class SplashBinding extends ViewDataBinding {
    public EmergencyMessagesViewModel viewModel;

    public SplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(EmergencyMessagesViewModel viewModel);
}

/*
 * Holds the settings screen's included toolbar, its five switch rows and their coordinator layout,
 * plus a public view model slot that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.settings.SettingsViewModel;

/**
 * Base binding of fragment_settings: the toolbar and the five setting rows in a coordinator layout.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final HeaderBinding header;
    /**
     * Each row is the binding of an included switch row layout, so its switch and texts are
     * reached through it.
     */
    public final SwitchRowBinding mfaSwitch;
    public final SwitchRowBinding pincodeRow;
    public final SwitchRowBinding darkModeRow;
    public final SwitchRowBinding biometricRow;
    public final SwitchRowBinding notificationsRow;
    public final CoordinatorLayout coordinatorLayout;

    public SettingsBaseBinding(Object bindingComponent, View root, HeaderBinding header,
            SwitchRowBinding mfaSwitch, SwitchRowBinding pincodeRow, SwitchRowBinding darkModeRow,
            SwitchRowBinding biometricRow, SwitchRowBinding notificationsRow,
            CoordinatorLayout coordinatorLayout) {
        // Twelve local field slots are reserved in ViewDataBinding for observed fields.
        super(bindingComponent, root, 12);
        this.header = header;
        this.mfaSwitch = mfaSwitch;
        this.pincodeRow = pincodeRow;
        this.darkModeRow = darkModeRow;
        this.biometricRow = biometricRow;
        this.notificationsRow = notificationsRow;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Public and writable; this class never assigns it.
     */
    public SettingsViewModel viewModel;

    public abstract void setViewModel(SettingsViewModel viewModel);
}

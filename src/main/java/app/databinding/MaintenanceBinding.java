/*
 * Holds a maintenance screen's container and maintenance view together with a login view model. It
 * declares two observed fields to the binding base, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth0.Auth0LoginViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;

public abstract class MaintenanceBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaintenanceView maintenanceView;
    /**
     * No initializer, so it is null until assigned.
     */
    public Auth0LoginViewModel viewModel;

    public MaintenanceBinding(Object obj, View view, ConstraintLayout constraintLayout, MaintenanceView maintenanceView2) {
        super(obj, view, 2);
        this.container = constraintLayout;
        this.maintenanceView = maintenanceView2;
    }

    public abstract void setViewModel(Auth0LoginViewModel auth0LoginViewModel);
}

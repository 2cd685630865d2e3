/*
 * Holds the home screen's content frame, maintenance view and bottom navigation bar as fixed
 * views, plus a session view model field; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeSessionViewModel;

public abstract class HomeActivityBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final MaintenanceView maintenanceView;
    public final BottomNavigationView bottomNavigationView;
    public HomeSessionViewModel viewModel;

    public HomeActivityBinding(final Object bindingComponent, final View root,
            final FrameLayout contentFrame, final MaintenanceView maintenanceView,
            final BottomNavigationView bottomNavigationView) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields of its own.
        super(bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.maintenanceView = maintenanceView;
        this.bottomNavigationView = bottomNavigationView;
    }

    public abstract void setViewModel(final HomeSessionViewModel viewModel);

}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import startup.EmergencyMessagesViewModel;

/**
 * Base binding of a maintenance view shown while the EmergencyMessagesViewModel's feature is
 * disabled; one local-field slot, the features live data.
 */
public abstract class BaseMaintenanceBinding extends ViewDataBinding {
    public final MaintenanceView maintenanceView;
    public EmergencyMessagesViewModel mViewModel;

    public BaseMaintenanceBinding(Object bindingComponent, View root, MaintenanceView maintenanceView) {
        super(bindingComponent, root, 1);
        this.maintenanceView = maintenanceView;
    }

    public abstract void setViewModel(EmergencyMessagesViewModel viewModel);
}

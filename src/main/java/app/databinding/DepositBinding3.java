/*
 * Abstract binding for a deposit layout with an icon, a container and a label, plus a
 * DepositViewModel variable that concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.payment.DepositViewModel;

public abstract class DepositBinding3 extends ViewDataBinding {

    public final ImageView icon;

    public final ConstraintLayout container;

    public final TextView label;

    public DepositViewModel viewModel;

    public DepositBinding3(Object _bindingComponent, View _root, ImageView icon,
        ConstraintLayout container, TextView label) {
        // Reserves two observable local fields.
        super(_bindingComponent, _root, 2);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setViewModel(DepositViewModel viewModel);
}

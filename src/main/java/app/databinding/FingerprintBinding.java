/*
 * Abstract binding for the fingerprint prompt screen. It exposes the screen's buttons, texts,
 * images, layouts, a maintenance view and an included header binding, plus a FingerprintViewModel
 * variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel;

public abstract class FingerprintBinding extends ViewDataBinding {

    public final AppCompatButton btnActivate;

    public final TextView denyLink;

    public final FrameLayout container;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView message;

    public final ImageView logo;

    public final TextView statusText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final HeaderBinding headerBinding;

    public final MaintenanceView maintenanceView;

    public FingerprintViewModel viewModel;

    public FingerprintBinding(Object _bindingComponent, View _root, AppCompatButton button,
        TextView title, FrameLayout container, ImageView icon, TextView subtitle, TextView message,
        ImageView logo, TextView statusText, ConstraintLayout contentLayout,
        ConstraintLayout footerLayout, HeaderBinding headerBinding,
        MaintenanceView maintenanceView) {
        // Reserves four observable local fields.
        super(_bindingComponent, _root, 4);
        // Arguments are stored by position: the parameter named button goes to btnActivate and the
        // one named title goes to denyLink, so callers must pass the views in exactly this order.
        this.btnActivate = button;
        this.denyLink = title;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.message = message;
        this.logo = logo;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerBinding = headerBinding;
        this.maintenanceView = maintenanceView;
    }

    public abstract void setViewModel(FingerprintViewModel viewModel);
}

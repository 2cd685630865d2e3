/*
 * Holds the scan-ticket login screen's toolbar, buttons and container, plus a public view model
 * slot that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.ScanTicketLoginViewModel;

/**
 * Base binding of activity_scan_ticket_login: the toolbar and the log-in, log-in-again and close actions.
 */
public abstract class ScanTicketLoginBindingBase extends ViewDataBinding {
    public final AppCompatButton reloginButton;
    public final TextView closeButton;
    /**
     * Binding of the included toolbar layout; its views are reached through it.
     */
    public final ToolbarBinding6 toolbarBinding;
    public final AppCompatButton loginButton;
    public final ConstraintLayout containerView;

    public ScanTicketLoginBindingBase(Object bindingComponent, View root,
            AppCompatButton reloginButton, TextView closeButton, ToolbarBinding6 toolbarBinding,
            AppCompatButton loginButton, ConstraintLayout containerView) {
        // One local field slot is reserved, so ViewDataBinding can watch one observable field.
        super(bindingComponent, root, 1);
        this.reloginButton = reloginButton;
        this.closeButton = closeButton;
        this.toolbarBinding = toolbarBinding;
        this.loginButton = loginButton;
        this.containerView = containerView;
    }

    /**
     * Public, so callers may read or assign it directly; this class never writes it.
     */
    public ScanTicketLoginViewModel viewModel;

    public abstract void setViewModel(ScanTicketLoginViewModel viewModel);
}

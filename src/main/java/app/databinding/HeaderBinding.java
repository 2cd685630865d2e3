package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_toolbar: toolbar, title, logo and divider in a layout; title, icon and
 * the icon's content description are variables.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final View divider;
    public final Toolbar toolbar;
    public final ConstraintLayout layout;
    public final TextView titleView;
    public final ImageView toolbarLogo;
    // set through setTitle, so that a new title is bound
    protected String title;
    public Drawable icon;
    public String contentDescription;

    public HeaderBinding(Object bindingComponent, View root, View divider, Toolbar toolbar,
            ConstraintLayout layout, TextView titleView, ImageView toolbarLogo) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.toolbar = toolbar;
        this.layout = layout;
        this.titleView = titleView;
        this.toolbarLogo = toolbarLogo;
    }

    public String getTitle() {
        return title;
    }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setContentDescription(String contentDescription);
}

/*
 * Holds a result toolbar and its title view, plus public fields for the title, navigation icon and
 * description variables, whose setters a subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_toolbar_result: a toolbar with its title view; title, navigation
 * icon and its content description are variables.
 */
public abstract class ToolbarResultBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleView;
    /**
     * Public and never written in this class, so each stays null until a setter or caller stores a
     * value.
     */
    public String mTitle;
    public Drawable mNavigationIcon;
    public String mNavigationContentDescription;

    public ToolbarResultBinding(Object bindingComponent, View root, Toolbar toolbar,
            TextView titleView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setNavigationIcon(Drawable navigationIcon);

    public abstract void setNavigationContentDescription(String navigationContentDescription);
}

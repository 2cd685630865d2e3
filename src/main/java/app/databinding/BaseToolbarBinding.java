/*
 * Holds a toolbar, its root layout and title text view, plus three variables a subclass binds: the
 * title, the navigation icon and that icon's content description.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_toolbar_transparent: a toolbar with its title; title, navigation
 * icon and its content description are variables.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public String title;
    public Drawable navigationIcon;
    public String navigationContentDescription;

    /**
     * Views are stored as given, in the order toolbar, root layout, title text.
     */
    public BaseToolbarBinding(Object bindingComponent, View root, Toolbar toolbar,
            ConstraintLayout rootLayout, TextView titleText) {
        // No local-field slots are reserved, so this base registers no observables.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public abstract void setNavigationIcon(Drawable navigationIcon);

    public abstract void setNavigationContentDescription(String navigationContentDescription);
}

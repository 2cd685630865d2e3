package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for toolbar bindings. Title, navigation icon and its content description are set through
 * the abstract setters. The toolbar, root layout, title view and progress view are fixed at construction.
 */
public abstract class ToolbarBinding6 extends ViewDataBinding {
    public String mTitle;
    public Drawable mNavigationIcon;
    public String mNavigationContentDescription;
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ProgressBar progressView;

    public ToolbarBinding6(Object obj, View view, Toolbar toolbar, ConstraintLayout constraintLayout, TextView textView, ProgressBar progressView) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.progressView = progressView;
    }

    public abstract void setNavigationIcon(Drawable drawable);

    public abstract void setNavigationContentDescription(String str);

    public abstract void setTitle(String str);
}

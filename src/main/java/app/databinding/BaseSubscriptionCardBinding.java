package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a subscription card: its action button and row, and the draw time row.
 */
public abstract class BaseSubscriptionCardBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout actionLayout;
    public final ConstraintLayout drawTimeLayout;
    public final View drawTimeDivider;
    public final TextView drawTimeView;

    public BaseSubscriptionCardBinding(Object bindingComponent, View root,
            AppCompatButton actionButton, LinearLayout actionLayout,
            ConstraintLayout drawTimeLayout, View drawTimeDivider, TextView drawTimeView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.drawTimeLayout = drawTimeLayout;
        this.drawTimeDivider = drawTimeDivider;
        this.drawTimeView = drawTimeView;
    }
}

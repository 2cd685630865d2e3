package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of hint_view: an icon in a tinted frame, a key and a text.
 */
public abstract class ResultItemBindingBase extends ViewDataBinding {
    public final ImageView iconFrame;
    public final ImageView icon;
    public final ConstraintLayout constraint;
    public final TextView text;
    public final TextView key;

    public ResultItemBindingBase(Object bindingComponent, View root, ImageView iconFrame,
            ImageView icon, ConstraintLayout constraint, TextView text, TextView key) {
        super(bindingComponent, root, 0);
        this.iconFrame = iconFrame;
        this.icon = icon;
        this.constraint = constraint;
        this.text = text;
        this.key = key;
    }
}

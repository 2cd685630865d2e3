package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that is one button.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public final AppCompatButton button;

    public ButtonBinding(Object bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}

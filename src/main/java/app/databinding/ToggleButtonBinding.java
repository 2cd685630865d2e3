/*
 * Abstract binding for a single AppCompatButton with a nullable Boolean enabled variable that
 * subclasses bind through setEnabled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonBinding extends ViewDataBinding {
    public Boolean enabled;
    public final AppCompatButton button;

    public ToggleButtonBinding(Object _bindingComponent, View _root, AppCompatButton button) {
        // The final argument 0 declares that no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setEnabled(Boolean enabled);
}

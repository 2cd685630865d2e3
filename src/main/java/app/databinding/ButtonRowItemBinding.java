/*
 * Declares an abstract row binding that holds a container, a button, a label and a public
 * ButtonRow model, which subclasses bind through setRow.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import rowmodel.ButtonRow;

public abstract class ButtonRowItemBinding extends ViewDataBinding {

    public static final int NONE;
    public ButtonRow row;
    public final LinearLayout container;
    public final AppCompatButton button;
    public final TextView label;

    static {
        NONE = 0;
    }

    public ButtonRowItemBinding(Object component, View view, LinearLayout container, AppCompatButton button, TextView label) {
        // A local field count of zero means this base class observes no fields and registers no
        // change listeners of its own.
        super(component, view, 0);
        this.container = container;
        this.button = button;
        this.label = label;
    }

    public abstract void setRow(ButtonRow row);
}

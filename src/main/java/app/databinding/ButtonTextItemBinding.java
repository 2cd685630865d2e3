/*
 * Declares an abstract item binding that holds a button, a title text, a subtitle text and a
 * public ButtonTextItem model, which subclasses bind through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import itemmodel.ButtonTextItem;

public abstract class ButtonTextItemBinding extends ViewDataBinding {

    public static final int NONE;
    public ButtonTextItem item;
    public final AppCompatButton button;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    public ButtonTextItemBinding(Object component, View view, AppCompatButton button, TextView titleText, TextView subtitleText) {
        // A local field count of zero means this base class observes no fields and registers no
        // change listeners of its own.
        super(component, view, 0);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ButtonTextItem item);
}

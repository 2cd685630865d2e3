/*
 * Holds a label view plus text and enabled values, whose abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

    /**
     * Boxed, so it can also be null.
     */
    public Boolean mEnabled;
    public final TextView label;
    public String mText;

    public TextFieldBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setText(String text);

    public abstract void setEnabled(Boolean enabled);

}

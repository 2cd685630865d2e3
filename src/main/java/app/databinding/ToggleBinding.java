/*
 * Holds a message view and a nullable Boolean flag that is set through the abstract setFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    public Boolean mFlag;
    public final TextView messageView;

    public ToggleBinding(Object _bindingComponent, View _root, TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.messageView = messageView;
    }

    public abstract void setFlag(Boolean flag);

}

/*
 * Abstract binding base for a layout with an action button, a message text and a frame container,
 * with a plain String message field and an abstract setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TitleMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleMessageBinding(Object _bindingComponent, View _root
            , AppCompatButton actionButton, TextView messageText, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.container = container;
    }
    public final AppCompatButton actionButton;
    public final TextView messageText;
    public final FrameLayout container;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public String mMessage;

    public abstract void setMessage(String message);
}

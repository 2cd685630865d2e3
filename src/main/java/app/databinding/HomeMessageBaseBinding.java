package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_tile_home_during_draw: one text view showing the message variable.
 */
public abstract class HomeMessageBaseBinding extends ViewDataBinding {
    public final TextView messageText;
    public String message;

    public HomeMessageBaseBinding(Object bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    public abstract void setMessage(String message);
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_super_saturday_drawresult_wincode: one text view showing the text variable.
 */
public abstract class TextLabelBinding extends ViewDataBinding {
    public final TextView textView;
    public String text;

    public TextLabelBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);
}

/*
 * Holds the one text view of a win-code row and the text variable, with a static inflate for its
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

/**
 * Base binding of item_super_saturday_drawresult_wincode: one text view showing the text variable.
 */
public abstract class TextLabelBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * Public and never written here; setText is left to a subclass.
     */
    public String text;

    public TextLabelBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true.
     */
    public static TextLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_super_saturday_drawresult_wincode, root, attachToRoot, null);
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a tappable profile row with an icon: its background, which takes the taps, and its text.
 */
public abstract class SettingRowIconBinding extends ViewDataBinding {
    public final View background;
    public final TextView valueText;

    public SettingRowIconBinding(Object bindingComponent, View root, int localFieldCount, View background,
            TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.valueText = valueText;
    }
}

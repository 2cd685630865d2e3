package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_tile_home_draw_info_v2: the draw info message text.
 */
public abstract class HomeDrawingBaseBinding extends ViewDataBinding {
    public final TextView messageText;

    public HomeDrawingBaseBinding(Object bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 1);
        this.messageText = messageText;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Base binding of include_tile_home_draw_info_v2: the draw info message text.
 */
public abstract class IncludeTileHomeDrawInfoV2Binding extends ViewDataBinding {
    public final TextView messageText;
    public HomeViewModel viewModel;
    public ActionsViewModel actionsViewModel;

    public IncludeTileHomeDrawInfoV2Binding(Object bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 1);
        this.messageText = messageText;
    }

    /** The home view model is the tile's one variable (BR id 58). */
    public void setViewModel(HomeViewModel viewModel) {
        setVariable(58, viewModel);
    }

    /** Kept for the tile; its texts come from the home view model only. */
    public void setActionsViewModel(ActionsViewModel actionsViewModel) {
        this.actionsViewModel = actionsViewModel;
    }
}

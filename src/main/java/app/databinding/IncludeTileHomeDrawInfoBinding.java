package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Base binding of include_tile_home_draw_info: the home and actions view models the home screen hands to the tile.
 */
public abstract class IncludeTileHomeDrawInfoBinding extends ViewDataBinding {
    public HomeViewModel viewModel;
    public ActionsViewModel actionsViewModel;

    public IncludeTileHomeDrawInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        setVariable(58, viewModel);
    }

    public void setActionsViewModel(ActionsViewModel actionsViewModel) {
        this.actionsViewModel = actionsViewModel;
    }
}

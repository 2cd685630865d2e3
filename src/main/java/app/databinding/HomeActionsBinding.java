/*
 * Abstract binding base for a home screen layout. It holds the draw info frames, three nested tile
 * bindings, a block list, a responsible gaming container and a notice label. It also keeps fields
 * for a HomeViewModel and an ActionsViewModel, each with its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeActionsBinding extends ViewDataBinding {
    public HomeActionsBinding(Object _bindingComponent, View _root
            , FrameLayout defaultDrawInfo, FrameLayout drawInfoContentContainer, FrameLayout drawInfoExtras,
            IncludeTileHomeDrawInfoBinding drawInfoTile, IncludeTileHomeDrawInfoV2Binding drawInfoTileV2,
            RecyclerView homePageBlockList, IncludeTileHomeResponsibleGamingBinding responsibleGamingTile,
            LinearLayout responsibleGamingContainer, TextView noticeLabel) {
        // The 11 reserves local observable field slots that a subclass can register and that
        // onFieldChange reports by index.
        super(_bindingComponent, _root, 11);
        this.defaultDrawInfo = defaultDrawInfo;
        this.drawInfoContentContainer = drawInfoContentContainer;
        this.drawInfoExtras = drawInfoExtras;
        // drawInfoTile, drawInfoTileV2 and responsibleGamingTile are nested bindings for included
        // layouts. Their views are reached through them, not through fields of this class.
        this.drawInfoTile = drawInfoTile;
        this.drawInfoTileV2 = drawInfoTileV2;
        this.homePageBlockList = homePageBlockList;
        this.responsibleGamingTile = responsibleGamingTile;
        this.responsibleGamingContainer = responsibleGamingContainer;
        this.noticeLabel = noticeLabel;
    }
    public final FrameLayout defaultDrawInfo;
    public final FrameLayout drawInfoContentContainer;
    public final FrameLayout drawInfoExtras;
    public final IncludeTileHomeDrawInfoBinding drawInfoTile;
    public final IncludeTileHomeDrawInfoV2Binding drawInfoTileV2;
    public final RecyclerView homePageBlockList;
    public final IncludeTileHomeResponsibleGamingBinding responsibleGamingTile;
    public final LinearLayout responsibleGamingContainer;
    public final TextView noticeLabel;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public HomeViewModel viewModel;
    /**
     * Likewise null until assigned, independent of viewModel.
     */
    public ActionsViewModel actionsViewModel;

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);
}

/*
 * Binds the Lotto XL game-info detail screen to a GameInfoLottoXlDetailViewModel whose disclaimer
 * text, disclaimer link and feature flag are read as plain values, not LiveData, so a change shows
 * only after the model is set again or the binding is invalidated. Setting the model ORs bit 1 and
 * invalidateAll sets bit 2. executeBindings copies and clears those bits, hides the frame when the
 * feature is off, writes the disclaimer onto secondText, and on a full refresh also styles
 * firstText and sets the included overview's flag to true before running that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.gameinfo.detail.xl.GameInfoLottoXlDetailViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;

public final class GameInfoLottoXlBinding extends GameInfoLottoXlDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Child binding for the overview tile included in view 1 at slot 5.
     */
    public final BooleanTextBinding overviewXlBinding;
    /**
     * Container shown or hidden by the view model's feature flag.
     */
    public final FrameLayout frameLayout;

    static {
        // The 9 slots match the size passed to mapBindings, and view 1 holds the include at index
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"tile_game_info_overview_xl_content"}, new int[]{5}, new int[]{R.layout.tile_game_info_overview_xl_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 6);
        sViewsWithIds.put(R.id.grd_prizes, 7);
        sViewsWithIds.put(R.id.link_close, 8);
    }

    public GameInfoLottoXlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GameInfoLottoXlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 3 and 8 become the superclass's button and text views; slots 6 and 8 come
        // from the id table.
        super(bindingComponent, root, (AppCompatButton) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.firstText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.overviewXlBinding = (BooleanTextBinding) bindings[5];
        if (this.overviewXlBinding != null) {
            setContainedBinding(this.overviewXlBinding);
        }
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.overviewXlBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is both inside mask 3 and tested alone for the static setup, so it forces
            // every block.
            this.mDirtyFlags = 2;
        }
        this.overviewXlBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change is ever handled.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.overviewXlBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is routed to the one view-model setter.
        setGameInfoLottoXlDetailViewModel((GameInfoLottoXlDetailViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setGameInfoLottoXlDetailViewModel(GameInfoLottoXlDetailViewModel gameInfoLottoXlDetailViewModel) {
        this.gameInfoLottoXlDetailViewModel = gameInfoLottoXlDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GameInfoLottoXlDetailViewModel viewModel = this.gameInfoLottoXlDetailViewModel;
        // Mask 3 means the model was replaced or a full refresh was requested.
        long viewModelFlags = dirtyFlags & 3L;
        String disclaimerText = null;
        int frameLayoutVisibility = 0;
        String disclaimerLink;
        if (viewModelFlags != 0L) {
            String link;
            boolean featureEnabled;
            if (viewModel != null) {
                link = viewModel.getDisclaimerLink();
                disclaimerText = viewModel.getDisclaimerText();
                featureEnabled = viewModel.getFeatureEnabled();
            } else {
                link = null;
                featureEnabled = false;
            }
            // With no model the flag is false, so the frame is hidden with View.GONE (8).
            boolean enabled = ViewDataBinding.safeUnbox(featureEnabled);
            if (viewModelFlags != 0L) {
                // Bits 4 and 8 exist only in this local copy.
                dirtyFlags |= enabled ? 8L : 4L;
            }
            if (!enabled) {
                frameLayoutVisibility = 8;
            }
            disclaimerLink = link;
        } else {
            disclaimerLink = null;
        }
        // 2 is set by invalidateAll
        if ((2L & dirtyFlags) != 0L) {
            BindingAdapters.styleTextView(this.firstText);
            this.overviewXlBinding.setFlag(Boolean.TRUE);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            TextBindingAdapter.setText(this.secondText, disclaimerText);
            // The link is applied after the text on the same view.
            BindingAdapters.setLink(this.secondText, disclaimerLink);
        }
        executeBindingsOn(this.overviewXlBinding);
    }
}

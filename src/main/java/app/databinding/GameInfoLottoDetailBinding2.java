/*
 * Binds the lotto game-info detail layout to a GameInfoLottoDetailViewModel and drives an included
 * header binding. The static tables tell mapBindings where views go: ids fill slots 6 to 13, the
 * include becomes slot 5, and the rest come from binding tags. Dirty bits are 1 for a header
 * change, 2 for setDetailModel and 4 for invalidateAll. executeBindings pushes the model's
 * disclaimer text, link and feature flag when bit 2 or 4 is set, then runs the header's own
 * pending work. invalidateAll and setLifecycleOwner are forwarded to the header as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.gameinfo.detail.lotto.GameInfoLottoDetailViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class GameInfoLottoDetailBinding2 extends GameInfoLottoDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        String[] strArr = {"tile_game_info_overview_general_content"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 1, is inflated from the named tile layout, and
        // its binding is stored at slot 5.
        includedLayouts.setIncludes(1, strArr, new int[]{5}, new int[]{R.layout.tile_game_info_overview_general_content});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.txt_jackpot_title, 6);
        viewIdIndexes.put(R.id.txt_jackpot_description, 7);
        viewIdIndexes.put(R.id.txt_live_title, 8);
        viewIdIndexes.put(R.id.txt_last_broadcast, 9);
        viewIdIndexes.put(R.id.txt_prizes_title, 10);
        viewIdIndexes.put(R.id.grd_prizes, 11);
        viewIdIndexes.put(R.id.txt_last_broadcast_link, 12);
        viewIdIndexes.put(R.id.link_close, 13);
    }

    public GameInfoLottoDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 is one past the highest slot index mapped (13).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private GameInfoLottoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToggleButtonBinding) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[13]);
        ViewDataBinding binding = this.header;
        if (binding != null) {
            // Makes the header a child of this binding, so its rebind requests go through this
            // one.
            setContainedBinding(binding);
        }
        this.titleView.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ToggleButtonBinding included = (ToggleButtonBinding) obj;
                // Only a whole-object change (field id 0) from the header sets bit 1 and asks for
                // a rebind; other ids return false.
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For variable 58 the argument must be a GameInfoLottoDetailViewModel at runtime; any other
        // type throws ClassCastException.
        if (58 == variableId) {
            setDetailModel((GameInfoLottoDetailViewModel) (Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setDetailModel(GameInfoLottoDetailViewModel gameInfoLottoDetailViewModel) {
        this.viewModel = gameInfoLottoDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean z;
        String str2;
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        GameInfoLottoDetailViewModel gameInfoLottoDetailViewModel = viewModel;
        // Mask 6 means bit 2 or bit 4. With a null model the header is disabled and the subtitle
        // gets null text and a null extra text.
        if ((6 & j) == 0 || gameInfoLottoDetailViewModel == null) {
            z = false;
            str2 = null;
            str = null;
        } else {
            // These getters are read once per pass and no listener is registered on them, so a
            // later change inside the model shows only after setDetailModel or invalidateAll.
            String str3 = gameInfoLottoDetailViewModel.getDisclaimerText();
            z = gameInfoLottoDetailViewModel.getFeatureEnabled();
            str = gameInfoLottoDetailViewModel.getDisclaimerLink();
            str2 = str3;
        }
        if ((6 & j) != 0) {
            this.header.setEnabled(z);
            TextBindingAdapter.setText(this.subtitleView, str2);
            BindingAdapters.setExtraText(this.subtitleView, str);
        }
        // The title and value styles use no data, so they are applied only on the full invalidate
        // (bit 4).
        if ((j & 4) != 0) {
            BindingAdapters.applyTextStyle(this.titleView);
            BindingAdapters.applyTextStyle(this.valueView);
        }
        // Runs last so the enabled state just pushed into the header is applied in this same pass;
        // it also runs when only bit 1 was set.
        executeBindingsOn(this.header);
    }
}

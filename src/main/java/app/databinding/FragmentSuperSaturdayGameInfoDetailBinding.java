package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.gameinfo.detail.supersaturday.GameInfoSuperSaturdayDetailViewModel;

/**
 * Binding of fragment_super_saturday_game_info_detail: maps its views into the fields of SuperSaturdayDetailBinding.
 */
public class FragmentSuperSaturdayGameInfoDetailBinding extends SuperSaturdayDetailBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.tutorial_card, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.contact_link, 4);
        sViewsWithIds.put(R.id.link_close, 5);
    }
    public FragmentSuperSaturdayGameInfoDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSuperSaturdayGameInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (CardView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(GameInfoSuperSaturdayDetailViewModel gameInfoSuperSaturdayDetailViewModel) {
        this.viewModel = gameInfoSuperSaturdayDetailViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

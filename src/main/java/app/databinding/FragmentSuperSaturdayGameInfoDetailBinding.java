/*
 * Binds the Super Saturday game-info detail screen: five views found by id, a fixed title, and a
 * description that shows the view model's prize text. The prize LiveData is registered as local
 * field 0, so each change sets a dirty bit and schedules a pass. A three-bit mask, read and
 * cleared under the instance lock, lets each pass redo only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.lifecycle.LiveData;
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
        // Six slots: 0 for the root and 1 to 5 for the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSuperSaturdayGameInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (CardView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Dirty bits: 1 the prize text (local field 0), 2 the view model, 4 a full rebind. */
    private long dirtyFlags = -1L;

    @Override
    public void setViewModel(GameInfoSuperSaturdayDetailViewModel gameInfoSuperSaturdayDetailViewModel) {
        this.viewModel = gameInfoSuperSaturdayDetailViewModel;
        synchronized (this) {
            // Sets only bit 2, so the next pass re-reads the prize text but leaves the title
            // alone: 2 & 4 is 0, while 2 & 7 is not.
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /** The title from the strings; the description is the view model's prize text, followed while it changes. */
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock lets setters that run during the pass mark new
            // work for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 4L) != 0L) {
            titleText.setText(R.string.game_info_super_saturday_title);
        }
        // Mask 7 accepts any of the three bits, so a full rebind (4) also refreshes the
        // description, while a prize change (1) alone skips the title.
        if ((dirty & 7L) != 0L) {
            LiveData<String> prizeText = viewModel != null ? viewModel.getPrizeText() : null;
            // A null LiveData unregisters slot 0, and the description is set to null.
            updateLiveDataRegistration(0, prizeText);
            descriptionText.setText(prizeText != null ? prizeText.getValue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than or-ing it still covers all work, because bit 4 passes both
            // masks in executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local field 0 count; anything else returns false, so no pass
        // is scheduled.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

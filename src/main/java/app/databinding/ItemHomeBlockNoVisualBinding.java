/*
 * Binds the home block without a picture. The constructor maps nine slots by id into
 * TicketActionsBinding and marks the binding dirty. setBlock stores the page block and requests a
 * rebind. executeBindings then writes the title, message, both link-button texts and the text-link
 * text straight from the block, exactly as its getters return them. It hides each of the two
 * buttons and the text link whose text is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

/**
 * Binding of item_home_block_no_visual: maps its views into the fields of TicketActionsBinding.
 */
public class ItemHomeBlockNoVisualBinding extends TicketActionsBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.button_row, 4);
        sViewsWithIds.put(R.id.top_divider, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.message_view, 8);
    }
    public ItemHomeBlockNoVisualBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 and the eight table ids in slots 1 to 8. The text link is
        // not among them and is looked up on each binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemHomeBlockNoVisualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Set when the block changed and its texts are not yet shown. */
    private boolean dirty;

    @Override
    public void setBlock(HomePageBlock block) {
        this.mBlock = block;
        dirty = true;
        requestRebind();
    }

    /** Shows the block's title, message and the texts of its two link buttons. */
    @Override
    protected void executeBindings() {
        // A null block leaves every text null, and TextView shows null as empty text, so all three
        // link views below end up GONE.
        dirty = false;
        HomePageBlock block = mBlock;
        titleView.setText(block != null ? block.getTitle() : null);
        messageView.setText(block != null ? block.getMessage() : null);
        primaryButton.setText(block != null ? block.getPrimaryLinkText() : null);
        secondaryButton.setText(block != null ? block.getSecondaryLinkText() : null);
        // The text link (e.g. "read more") sits in the button row, whose click the block's holder wires.
        TextView textLink = getRoot().findViewById(R.id.text_link_view);
        textLink.setText(block != null ? block.getTextLinkText() : null);
        // Visibility follows the text just set: a block with only a primary link text shows the
        // primary button and hides the secondary button and the text link. The title and message
        // keep their visibility even when empty.
        for (TextView view : new TextView[]{primaryButton, secondaryButton, textLink}) {
            view.setVisibility(view.getText().length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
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

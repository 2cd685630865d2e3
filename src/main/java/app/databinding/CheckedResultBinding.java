/*
 * Shows one WinningsItem on a card: the draw count text as title, the ticket type as subtitle, the
 * winnings text as footer and the selected numbers in the included ball row. setContent stores the
 * item, marks it pending and requests a rebind. executeBindings clears the flag, writes the texts,
 * hands the row to the included binding and runs that binding at once. A single boolean stands in
 * for dirty bits, so any change rewrites every view.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.midarex.WinningsItem;
import nl.jalsatra.android.core.api.productorder.ticket.MidaRexKtKt;
import nl.delotto.lotto.R;

/**
 * Binding of include_my_ticket_published_checked_result: maps its views into the fields of CardListBinding and shows
 * the checked ticket's draw date, its numbers with the winning ones marked (the included ball_row_result), its type and
 * what the order won.
 */
public class CheckedResultBinding extends CardListBinding {
    /**
     * Ten slots: the root and eight views by id use 0 to 8, and slot 9 holds the ball_row_result
     * included under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    /** Set by setContent until the next bind, so the row's binding runs this one. */
    private boolean pending = true;
    static {
        sIncludes.setIncludes(0, new String[]{"ball_row_result"}, new int[]{9}, new int[]{R.layout.ball_row_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.secondary_card, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
        sViewsWithIds.put(R.id.detail_item, 8);
    }
    public CheckedResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BallRowResultBinding) bindings[9], (TextView) bindings[1], (CardView) bindings[2], (ConstraintLayout) bindings[3], (View) bindings[4], (TextView) bindings[5], (CardView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Links the included row to this binding as its container, so the row's rebind requests
        // are routed through this one.
        setContainedBinding(header);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContent(WinningsItem content) {
        this.content = content;
        pending = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written; hasPendingBindings still reports the header's own
        // state.
        pending = false;
        WinningsItem item = content;
        Context context = getRoot().getContext();
        titleView.setText(item == null ? null : item.drawCountText(context));
        // A null item clears all three texts and gives the header a null row.
        header.setRow(item == null ? null : item.getSelectedNumbers());
        subtitleView.setText(item == null ? null : MidaRexKtKt.getTicketType(item.getMidaRex(), context));
        footerView.setText(item == null ? null : item.winningsText(context));
        // Runs the included binding now, so its balls show the new row in the same pass.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding's flag is set or the included row still has work.
        return pending || header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        pending = true;
        // Invalidates the included row too, so a full rebind redraws the balls as well.
        header.invalidateAll();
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

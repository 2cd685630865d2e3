package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.play.ActionViewModel;
import app.play.DrawSelectionViewModel;
import app.play.RetailOrderViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

/**
 * Binding of activity_play: maps its views into the fields of PlayBinding.
 */
public class ActivityPlayBinding extends PlayBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tickets_container, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.play_container, 6);
        sViewsWithIds.put(R.id.ticket_card, 7);
        sViewsWithIds.put(R.id.numbers_card, 8);
        sViewsWithIds.put(R.id.bonus_card, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.draw_text, 11);
        sViewsWithIds.put(R.id.result_card, 12);
        sViewsWithIds.put(R.id.info_card, 13);
        sViewsWithIds.put(R.id.help_text, 14);
        sViewsWithIds.put(R.id.maintenance_view, 15);
        sViewsWithIds.put(R.id.first_radio, 16);
        sViewsWithIds.put(R.id.date_card, 17);
        sViewsWithIds.put(R.id.date_text, 18);
        sViewsWithIds.put(R.id.time_text, 19);
        sViewsWithIds.put(R.id.side_container, 20);
        sViewsWithIds.put(R.id.count_text, 21);
        sViewsWithIds.put(R.id.second_radio, 22);
        sViewsWithIds.put(R.id.stake_card, 23);
        sViewsWithIds.put(R.id.stake_text, 24);
        sViewsWithIds.put(R.id.extra_container, 25);
        sViewsWithIds.put(R.id.bottom_card, 26);
        sViewsWithIds.put(R.id.footer_container, 27);
        sViewsWithIds.put(R.id.footer_text, 28);
        sViewsWithIds.put(R.id.third_radio, 29);
        sViewsWithIds.put(R.id.footer_label, 30);
        sViewsWithIds.put(R.id.summary_card, 31);
        sViewsWithIds.put(R.id.top_divider, 32);
        sViewsWithIds.put(R.id.middle_divider, 33);
        sViewsWithIds.put(R.id.bottom_divider, 34);
        sViewsWithIds.put(R.id.list_card, 35);
        sViewsWithIds.put(R.id.empty_text, 36);
        sViewsWithIds.put(R.id.scroll_view, 37);
        sViewsWithIds.put(R.id.header_card, 38);
        sViewsWithIds.put(R.id.filter_card, 39);
        sViewsWithIds.put(R.id.filter_text, 40);
        sViewsWithIds.put(R.id.filter_divider, 41);
        sViewsWithIds.put(R.id.error_text, 42);
        sViewsWithIds.put(R.id.error_card, 43);
        sViewsWithIds.put(R.id.retry_text, 44);
        sViewsWithIds.put(R.id.retry_divider, 45);
        sViewsWithIds.put(R.id.retry_radio, 46);
        sViewsWithIds.put(R.id.loading_card, 47);
        sViewsWithIds.put(R.id.overlay_card, 48);
        sViewsWithIds.put(R.id.item_list, 49);
        sViewsWithIds.put(R.id.empty_card, 50);
        sViewsWithIds.put(R.id.notice_text, 51);
        sViewsWithIds.put(R.id.notice_hint, 52);
        sViewsWithIds.put(R.id.auto_renew_switch, 53);
        sViewsWithIds.put(R.id.status_text, 54);
        sViewsWithIds.put(R.id.fragment_holder, 55);
    }
    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }

    private ActivityPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], null, (TextView) bindings[3], (View) bindings[4], (AppCompatButton) bindings[5], (ConstraintLayout) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (TextView) bindings[14], (MaintenanceView) bindings[15], (RadioButton) bindings[16], (ConstraintLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (LinearLayout) bindings[20], (TextView) bindings[21], (RadioButton) bindings[22], (ConstraintLayout) bindings[23], (TextView) bindings[24], (LinearLayout) bindings[25], (ConstraintLayout) bindings[26], (LinearLayout) bindings[27], (TextView) bindings[28], (RadioButton) bindings[29], (TextView) bindings[30], (ConstraintLayout) bindings[31], (View) bindings[32], (View) bindings[33], (View) bindings[34], (ConstraintLayout) bindings[35], (TextView) bindings[36], (NestedScrollView) bindings[37], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[39], (TextView) bindings[40], (View) bindings[41], (TextView) bindings[42], (ConstraintLayout) bindings[43], (TextView) bindings[44], (View) bindings[45], (RadioButton) bindings[46], (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[48], (RecyclerView) bindings[49], null, (ConstraintLayout) bindings[50], (TextView) bindings[51], (TextView) bindings[52], (SwitchCompat) bindings[53], (TextView) bindings[54]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPlayViewModel(PlayViewModel playViewModel) {
        this.mPlayViewModel = playViewModel;
    }

    @Override
    public void setOverviewModel(DrawSelectionViewModel overviewModel) {
        this.mOverviewModel = overviewModel;
    }

    @Override
    public void setSubscriptionModel(RetailOrderViewModel subscriptionModel) {
        this.mSubscriptionModel = subscriptionModel;
    }

    @Override
    public void setActionsModel(ActionsViewModel actionsModel) {
        this.mActionsModel = actionsModel;
    }

    @Override
    public void setTicketModel(ActionViewModel ticketModel) {
        this.mTicketModel = ticketModel;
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

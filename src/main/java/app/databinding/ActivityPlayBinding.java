/*
 * Drives the play screen from four view models. PlayViewModel sets the auto-renew switch and
 * overlay card, DrawSelectionViewModel the purchase-frequency radios and draw texts,
 * RetailOrderViewModel the order texts, errors and footer, and ActionViewModel the action header.
 * executeBindings reads each LiveData through value(), which also registers it under a fixed local
 * id from 0 to 31, so any later change marks the binding dirty and causes a full rebind. User
 * input flows the other way: the switch writes the purchase flag, and each radio writes a
 * PurchaseFrequency into the selected-option LiveData.
 */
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
import androidx.lifecycle.LiveData;
import adapters.TextBindingAdapter;
import config.PurchaseFrequency;
import config.SimpleFeatureFlag;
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
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar sits in the root (0), the actions list in extra_container (binding_25).
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Slots 56 and 57 receive the toolbar and actions bindings. Slot 58 is in neither table;
        // the constructor reads orderText from it.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {56}, new int[] {R.layout.include_toolbar});
        sIncludes.setIncludes(25, new String[] {"include_actions"}, new int[] {57}, new int[] {R.layout.include_actions});
        // Ids 1 to 55 are views the code uses only by reference. The constructor casts each slot
        // to a fixed widget type, so a change of view type in the layout must also be made there.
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
        // 59 slots: root 0, id views 1 to 55, includes 56 and 57, and orderText 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private ActivityPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 57
        // (actions include) goes third and slot 56 (toolbar include) comes near the end.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (IncludeActionsBinding) bindings[57], (TextView) bindings[3], (View) bindings[4], (AppCompatButton) bindings[5], (ConstraintLayout) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (TextView) bindings[14], (MaintenanceView) bindings[15], (RadioButton) bindings[16], (ConstraintLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (LinearLayout) bindings[20], (TextView) bindings[21], (RadioButton) bindings[22], (ConstraintLayout) bindings[23], (TextView) bindings[24], (LinearLayout) bindings[25], (ConstraintLayout) bindings[26], (LinearLayout) bindings[27], (TextView) bindings[28], (RadioButton) bindings[29], (TextView) bindings[30], (ConstraintLayout) bindings[31], (View) bindings[32], (View) bindings[33], (View) bindings[34], (ConstraintLayout) bindings[35], (TextView) bindings[36], (NestedScrollView) bindings[37], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[39], (TextView) bindings[40], (View) bindings[41], (TextView) bindings[42], (ConstraintLayout) bindings[43], (TextView) bindings[44], (View) bindings[45], (RadioButton) bindings[46], (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[48], (RecyclerView) bindings[49], (HeaderBinding) bindings[56], (ConstraintLayout) bindings[50], (TextView) bindings[51], (TextView) bindings[52], (SwitchCompat) bindings[53], (TextView) bindings[54]);
        // orderText is declared in this class rather than in PlayBinding, so it is assigned after
        // the super call.
        this.orderText = (TextView) bindings[58];
        ((View) bindings[0]).setTag(null);
        // Views that carried a binding tag have it cleared once they are mapped.
        this.extraContainer.setTag(null);
        this.orderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The switch and the frequency choices write back into the view models.
        this.autoRenewSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Writes only when the switch differs from the LiveData value. setChecked in
            // executeBindings fires this listener, but by then the values already match, so no
            // second write or rebind follows.
            if (mPlayViewModel != null && !Boolean.valueOf(checked).equals(mPlayViewModel.getPurchaseEnabled().getValue())) {
                mPlayViewModel.getPurchaseEnabled().setValue(checked);
            }
        });
        // Each radio maps to one PurchaseFrequency. The checked states are not set here; the next
        // rebind recomputes them from isOnce, isOnceSuza, isMultiple and isSubscription.
        this.firstRadio.setOnClickListener(v -> select(PurchaseFrequency.Once));
        this.retryRadio.setOnClickListener(v -> select(PurchaseFrequency.OnceSuza));
        this.secondRadio.setOnClickListener(v -> select(PurchaseFrequency.Multiple));
        this.thirdRadio.setOnClickListener(v -> select(PurchaseFrequency.Subscription));
        // Marks this binding and both included bindings dirty and schedules the first bind.
        invalidateAll();
    }

    // subscription details: the first payment of the direct play before the subscription takes over
    public final TextView orderText;
    /**
     * Set by each setter, by invalidateAll and by every LiveData change; cleared at the start of
     * executeBindings.
     */
    private boolean dirty = true;

    /**
     * Does nothing until a DrawSelectionViewModel is set, so a click before that changes no state.
     */
    private void select(PurchaseFrequency option) {
        if (mOverviewModel != null) {
            mOverviewModel.getSelectedOptionLive().setValue(option);
        }
    }

    @Override
    public void setPlayViewModel(PlayViewModel playViewModel) {
        // Each setter marks the binding dirty and schedules a rebind, which registers the new
        // model's LiveData under the same local ids.
        this.mPlayViewModel = playViewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setOverviewModel(DrawSelectionViewModel overviewModel) {
        this.mOverviewModel = overviewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setSubscriptionModel(RetailOrderViewModel subscriptionModel) {
        this.mSubscriptionModel = subscriptionModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setActionsModel(ActionsViewModel actionsModel) {
        // executeBindings reads nothing from ActionsViewModel, but setting it still schedules a
        // rebind.
        this.mActionsModel = actionsModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setTicketModel(ActionViewModel ticketModel) {
        this.mTicketModel = ticketModel;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a LiveData change during this pass marks the binding dirty again.
            dirty = false;
        }
        // The models are copied to locals, so all reads in one pass come from the same model
        // instances.
        PlayViewModel play = mPlayViewModel;
        DrawSelectionViewModel draws = mOverviewModel;
        RetailOrderViewModel order = mSubscriptionModel;
        ActionViewModel action = mTicketModel;
        if (play != null) {
            // Each source has a fixed local id; passing a different LiveData under the same id
            // moves the observer to the new one.
            Boolean xl = value(0, play.getPurchaseEnabled());
            // A null value leaves the switch as it is, and a matching state skips setChecked, so
            // the change listener does not fire.
            if (xl != null && autoRenewSwitch.isChecked() != xl) {
                autoRenewSwitch.setChecked(xl);
            }
            SimpleFeatureFlag retailCode = value(1, play.getNorreTiaFeature());
            // The overlay card shows only when the flag exists and is not disabled; a null flag
            // hides it.
            shown(overlayCard, retailCode != null && !retailCode.getDisabled());
        }
        if (draws != null) {
            // isTrue treats null as false, so every option stays unchecked until its LiveData
            // holds TRUE.
            boolean once = isTrue(value(2, draws.isOnce()));
            boolean onceSuza = isTrue(value(3, draws.isOnceSuza()));
            boolean multiple = isTrue(value(4, draws.isMultiple()));
            firstRadio.setChecked(once);
            retryRadio.setChecked(onceSuza);
            secondRadio.setChecked(multiple);
            thirdRadio.setChecked(isTrue(value(5, draws.isSubscription())));
            shown(retryRadio, isTrue(value(6, draws.getHasSzDraw())));
            shown(secondRadio, isTrue(value(7, draws.getShowCountSelector())));
            // resultCard follows the multiple option directly. dateCard shows for either
            // single-draw option: once=false with onceSuza=true still shows it.
            shown(resultCard, multiple);
            shown(thirdRadio, isTrue(value(8, draws.getCanChooseDraws())));
            text(timeText, value(9, draws.getDrawDateText()));
            shown(dateCard, once || onceSuza);
            text(helpText, value(10, draws.getInfoMessage()));
            // helpText shows if either flag is TRUE; its text is set whether or not it is visible.
            shown(helpText, isTrue(value(11, draws.getShowOnceInfo())) || isTrue(value(12, draws.getShowSuzaOnly())));
            text(countText, value(13, draws.getDrawInfoText()));
            shown(countText, isTrue(value(14, draws.getShowMultipleInfo())));
            text(stakeText, value(15, draws.getRolloverExplanation()));
            shown(stakeCard, isTrue(value(16, draws.getShowRollover())));
        }
        if (order != null) {
            String closed = value(17, order.getTitle());
            text(errorText, closed);
            // The error card shows whenever the title is non-null, even if it is empty, while the
            // footer label below also needs a non-empty warning.
            shown(errorCard, closed != null);
            text(subtitleText, value(18, order.getSubtitle()));
            String warning = value(19, order.getWarningText());
            text(footerLabel, warning);
            shown(footerLabel, warning != null && !warning.isEmpty());
            text(priceText, value(20, order.getErrorText()));
            String retailError = value(21, order.getNorreTiaError());
            text(filterText, retailError);
            shown(filterCard, retailError != null);
            String start = value(22, order.getLimitMessage());
            // A null limit message clears retryText; otherwise the message fills the placeholder
            // of play_subscription_starts.
            text(retryText, start == null ? null : retryText.getResources().getString(R.string.play_subscription_starts, start));
            text(orderText, value(23, order.getOrderMessage()));
            shown(summaryCard, isTrue(value(24, order.getSubscriptionEnabled())));
            // These three treat null as true, so only an explicit FALSE disables or hides.
            // footerContainer is enabled only when neither value is FALSE: selection null with
            // checkable FALSE gives a disabled container.
            boolean open = !Boolean.FALSE.equals(value(25, order.isSelectionEnabled()));
            boolean checkable = !Boolean.FALSE.equals(value(26, order.isCheckable()));
            footerContainer.setEnabled(open && checkable);
            shown(bottomCard, !Boolean.FALSE.equals(value(27, order.isSelectionVisible())));
        }
        if (action != null) {
            text(noticeText, value(28, action.getTitle()));
            text(noticeHint, value(29, action.getActiveText()));
            text(statusText, value(30, action.getDisclaimer()));
            shown(headerCard, isTrue(value(31, action.getActionVisible())));
        } else {
            // Without an ActionViewModel the header card is hidden explicitly, so it does not keep
            // the state set by an earlier model.
            shown(headerCard, false);
        }
        // Both included bindings run their pending work in the same pass as this one.
        executeBindingsOn(itemBinding);
        executeBindingsOn(toolbarBinding);
    }

    private <T> T value(int localFieldId, LiveData<T> data) {
        // The source is registered before it is read, so it is observed even while its value is
        // still null. A null LiveData clears that slot's registration and yields null.
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    private static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    private static void text(TextView view, String text) {
        TextBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // Hidden views use GONE, so they also give up their layout space.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        return itemBinding.hasPendingBindings() || toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        itemBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData registered through value() reaches this method. Any change marks the
        // binding dirty, and returning true schedules the rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled; the models are set only through the typed setters.
        return false;
    }
}

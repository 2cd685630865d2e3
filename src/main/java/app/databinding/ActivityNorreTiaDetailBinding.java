/*
 * Fills the detail screen for one NorreTia code from NorreTiaDetailViewModel: a fixed toolbar
 * title, the code in the input field, plural ticket and draw counts, and two price texts.
 * executeBindings registers five LiveData sources under local ids 0 to 4, so a change in any of
 * them reaches onFieldChange and marks the binding dirty; the next rebind reads every value again.
 * The included toolbar binding is invalidated and executed together with this one. A tap on the QR
 * image sends the title and code id to the view model's open-QR event.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.lotto.R;
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel;

/**
 * Binding of activity_retail_code_detail: the code's title, QR code, ticket and draw counts and prices from
 * NorreTiaDetailViewModel; a tap on the QR code opens it full screen.
 */
public class ActivityNorreTiaDetailBinding extends NorreTiaDetailBinding {
    /**
     * 12 slots: root 0, bound views 1 to 6, the included toolbar at 7 and the id-only views 8 to
     * 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included directly under the root (index 0), and its binding lands
        // in slot 7.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{7}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.ticket_count_container, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(R.id.ticket_list, 11);
    }

    private final TextView ticketsText;
    private final TextView pricePerDrawText;
    private final TextView drawsText;
    private final TextView totalPriceText;
    /**
     * True until the first executeBindings; it is read and written only under this binding's own
     * lock.
     */
    private boolean dirty = true;

    public ActivityNorreTiaDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityNorreTiaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field ids 0 to 4 for the LiveData registrations made in
        // executeBindings; slots 2 and 1 become qrImage and codeInput.
        super(bindingComponent, root, 5, (HeaderBinding) bindings[7], (View) bindings[9], (ImageView) bindings[10],
                (View) bindings[8], (RecyclerView) bindings[11], (ImageView) bindings[2], (EditText) bindings[1]);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        ((View) bindings[0]).setTag(null);
        this.codeInput.setTag(null);
        this.qrImage.setTag(null);
        this.ticketsText = (TextView) bindings[3];
        this.ticketsText.setTag(null);
        this.pricePerDrawText = (TextView) bindings[4];
        this.pricePerDrawText.setTag(null);
        this.drawsText = (TextView) bindings[5];
        this.drawsText.setTag(null);
        this.totalPriceText = (TextView) bindings[6];
        this.totalPriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(NorreTiaDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        // Replacing the view model forces a full rebind, which registers the new model's LiveData
        // sources in place of the old ones.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before any value is read, so a change that arrives during this pass sets it
            // again and is not lost.
            dirty = false;
        }
        NorreTiaDetailViewModel viewModel = this.mViewModel;
        Resources resources = getRoot().getResources();
        // The title is a fixed string resource and is set on every pass, whether or not a view
        // model is present.
        this.toolbarLayout.setTitle(resources.getString(R.string.retail_code_title));
        if (viewModel != null) {
            // Each source keeps its local id, so a new view model's LiveData takes over the
            // observer slot of the old one.
            updateLiveDataRegistration(0, viewModel.getTitle());
            updateLiveDataRegistration(1, viewModel.getTicketCount());
            updateLiveDataRegistration(2, viewModel.getDrawCount());
            updateLiveDataRegistration(3, viewModel.getTicketCountText());
            updateLiveDataRegistration(4, viewModel.getTotalPriceText());
            // safeUnbox turns a null count into 0. The count is used both to pick the plural form
            // and as the format argument, so 3 tickets selects the form for 3 and prints 3.
            int tickets = ViewDataBinding.safeUnbox(viewModel.getTicketCount().getValue());
            int draws = ViewDataBinding.safeUnbox(viewModel.getDrawCount().getValue());
            TextViewBindingAdapter.setText(this.codeInput, viewModel.getTitle().getValue());
            TextViewBindingAdapter.setText(this.ticketsText, resources.getQuantityString(R.plurals.NorreTia_Overview_Tickets_COPY, tickets, tickets));
            TextViewBindingAdapter.setText(this.pricePerDrawText, viewModel.getTicketCountText().getValue());
            TextViewBindingAdapter.setText(this.drawsText, resources.getQuantityString(R.plurals.NorreTia_Overview_Draws_COPY, draws, draws));
            TextViewBindingAdapter.setText(this.totalPriceText, viewModel.getTotalPriceText().getValue());
        }
        // The QR code opens full screen with the code's title and its stored id.
        this.qrImage.setOnClickListener(v -> {
            NorreTiaDetailViewModel model = this.mViewModel;
            Long codeId = model != null ? model.getCodeIdLiveData().getValue() : null;
            // Without a stored code id the tap does nothing.
            if (codeId != null) {
                String title = model.getTitle().getValue();
                // A null title is sent as an empty string, so the pair never carries a null first
                // value.
                model.getOpenQrEvent().setValue(new kotlin.Pair<>(title != null ? title : "", codeId));
            }
        });
        // Runs the toolbar's pending bindings in this pass, so the title set above is applied now.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the toolbar counts as pending here.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The toolbar is invalidated along with this binding so both rebind together.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData registrations reach this method. Any change marks the whole binding
        // dirty, and returning true makes the framework schedule a rebind.
        if (object instanceof LiveData) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here; the view model is set only through setViewModel.
        return false;
    }
}

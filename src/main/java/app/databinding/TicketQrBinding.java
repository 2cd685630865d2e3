/*
 * Binds one retail-code row to a NorreTiaItemViewModel. It pushes the price, the ticket-and-draw
 * summary, the code, the QR bitmap, the checkbox state and the selection visibility into the views
 * inherited from CheckableItemBinding. Three inputs can change: the view model can be set again,
 * and the QR-code and isSelected LiveData can emit. Each change ORs a bit into mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs changed. Clicks on the checkbox and on the inner container go through onClicked,
 * and a selection toggle comes back through the isSelected observer to update the checkbox.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import adapters.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;
import app.binding.click.IndexedClickListener;
import kotlin.collections.CollectionsKt;
import app.format.FormatUtils;
import nl.jalsatra.android.core.api.config.Game;
import nl.jalsatra.android.core.api.order.OrderTicket;
import nl.jalsatra.android.core.data.database.model.NorreTia;
import nl.jalsatra.android.home.HomeViewModel;
import resources.ContextDrawables;
import app.retail.codes.NorreTiaItemViewModel;

/**
 * The type Checkable item binding.
 */
public final class TicketQrBinding extends CheckableItemBinding implements IndexedClickListener.ClickHandler {

    /**
     * Views that have an id but no binding expression are mapped here to slots 8 to 11 of the
     * 12-slot array that mapBindings fills. Slots 0 to 7 hold the bound views and are found by
     * their binding tags.
     */
    public static final SparseIntArray _sViewsWithIds;

    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(nl.delotto.lotto.R.id.top_card, 8);
        _sViewsWithIds.put(nl.delotto.lotto.R.id.qr_container, 9);
        _sViewsWithIds.put(nl.delotto.lotto.R.id.more_info_image, 10);
        _sViewsWithIds.put(nl.delotto.lotto.R.id.title_container, 11);
    }

    // 0x1 QR code, 0x2 selected, 0x4 view model, 0x8 initial bind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout containerLayout;
    public final IndexedClickListener __lambdaListener_0;
    public final IndexedClickListener __lambdaListener_1;

    /**
     * Instantiates a new Checkable item binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     */
    public TicketQrBinding(DataBindingComponent _bindingComponent, View _root) {
        // The inflated views are first collected into a 12-element array. The private constructor
        // then casts each slot to its view type.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12
                , null, _sViewsWithIds));
    }

    private TicketQrBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The slot order is fixed by the layout: 5 is the title, 2 the checkbox, 1 the container,
        // 4 the icon, and 7 and 6 the two texts. If the layout's binding indices change, these
        // casts must change too.
        super(_bindingComponent, _root, (TextView) _bindings[5], (CheckBox) _bindings[2],
                (LinearLayout) _bindings[1], (ImageView) _bindings[4], (TextView) _bindings[7],
                (TextView) _bindings[6]);
        // Once mapBindings has run the binding tags have done their job, so they are cleared from
        // every bound view, including the root layout in slot 0.
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Slot 3 has no field in the parent class, so it is kept here so it can receive its click
        // listener.
        this.containerLayout = (ConstraintLayout) _bindings[3];
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(_root);
        // Ids 1 and 2 are the cases that onClicked switches on. Both listeners are created once
        // and attached only during the initial bind.
        this.__lambdaListener_0 = new IndexedClickListener(this, 1);
        this.__lambdaListener_1 = new IndexedClickListener(this, 2);
        // Sets the initial-bind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x8 on its own passes every
            // mask checked in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so every view
            // refreshes.
            mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including one set while a previous pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the QR-code LiveData
        // and 1 is the isSelected LiveData. Returning true tells the library a rebind is needed;
        // any other slot or fieldId is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1l;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSelected(fieldId);
        }
        return false;
    }

    /**
     * Marks the checkbox state dirty when the isSelected LiveData changes; executeBindings picks
     * this up through the 0xe mask.
     */
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The cast goes through Object, so anything other than a NorreTiaItemViewModel throws
        // ClassCastException.
        setCheckableItemViewModel((NorreTiaItemViewModel) (Object) model);
        // Every variable id is routed to the one view model setter and reported as handled.
        return true;
    }

    @Override
    public final void setCheckableItemViewModel(NorreTiaItemViewModel CheckableItemViewModel) {
        // Only bit 0x4 is set. It passes the 0xc, 0xd and 0xe masks, so texts, visibility, the QR
        // image and the checkbox refresh, but the listeners attached at the initial bind are left
        // alone.
        this.viewModel = CheckableItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(58);
        // The views are not touched here; they update later in executeBindings, on the rebind this
        // schedules.
        requestRebind();
    }


    @Override
    public final void onClicked(View ___databinding_lambda_view_variable, int ___databinding_lambda_id_variable) {
        // Both ids run the same logic, so the checkbox and the row container behave alike.
        // Example: in selection mode with isSelected false, the value becomes true; the slot 1
        // observer then sets bit 0x2 and the next pass checks the box.
        switch (___databinding_lambda_id_variable) {
            case 1: { // lambdaId: 1
                // Nothing happens when no view model is bound or when it exposes no isSelected
                // LiveData.
                final NorreTiaItemViewModel checkableItemViewModel = viewModel;
                if (checkableItemViewModel != null) {
                    final LiveData isSelected = checkableItemViewModel.isSelected();
                    if (isSelected != null) {
                        final boolean selected = (Boolean) isSelected.getValue();
                        // Toggles the selection in selection mode, otherwise opens the retail code
                        if (checkableItemViewModel.getSelected()) {
                            checkableItemViewModel.isSelected().setValue(!selected);
                        } else {
                            // Outside selection mode the row's NorreTia itself is posted as the
                            // click event value.
                            checkableItemViewModel.getClickEvent().setValue(checkableItemViewModel.getNorreTia());
                        }
                    }
                }
                break;
            }
            case 2: { // lambdaId: 2
                final NorreTiaItemViewModel checkableItemViewModel = viewModel;
                if (checkableItemViewModel != null) {
                    final LiveData isSelected = checkableItemViewModel.isSelected();
                    if (isSelected != null) {
                        final boolean selected = (Boolean) isSelected.getValue();
                        if (checkableItemViewModel.getSelected()) {
                            checkableItemViewModel.isSelected().setValue(!selected);
                        } else {
                            checkableItemViewModel.getClickEvent().setValue(checkableItemViewModel.getNorreTia());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NorreTiaItemViewModel checkableItemViewModel = viewModel;
        String formattedPrice = null;
        String checkableItemCode = null;
        String checkableItemTicketsAndDraws = null;
        Bitmap checkableItemQrCode = null;
        boolean checkableItemIsSelectedValue = false;
        int viewVisibility = 0;

        // 0xf covers every input bit; if none is set there is nothing to compute.
        if ((dirtyFlags & 0xfl) != 0) {
            // 0xc means view model or initial bind. selectionMode, code and norreTia are plain
            // fields, so they are re-read only when the view model is set again or all bindings
            // are invalidated.
            long viewModelFlags = dirtyFlags & 0xcl;
            if (viewModelFlags != 0) {
                boolean selectionMode;
                if (checkableItemViewModel != null) {
                    // Expects norreTia and its ticket list to be non-null whenever a view model
                    // is set.
                    NorreTia norreTia = checkableItemViewModel.getNorreTia();
                    ArrayList<OrderTicket> tickets = norreTia.getTickets();
                    int numberOfDraws = norreTia.getNumberOfDraws();
                    // The price is the number of tickets times the number of draws times the
                    // per-ticket price, divided by 100.0. For example, 2 tickets over 3 draws at
                    // 250 gives 6 * 250 / 100.0 = 15.0 before formatting.
                    int ticketCount = tickets.size() * numberOfDraws;
                    OrderTicket firstTicket = CollectionsKt.firstOrNull(tickets);
                    // The first ticket decides add-on for the whole row. An empty ticket list
                    // gives false and so the normal ticket price.
                    boolean addOn = firstTicket != null && firstTicket.getAddOn();
                    Game game = checkableItemViewModel.getConfig().getCurrent().getGame();
                    int ticketPrice = addOn ? game.getTicketPriceXL() : game.getTicketPrice();
                    formattedPrice = FormatUtils.INSTANCE.formatPrice(ticketCount * ticketPrice / 100.0, true, false, true, false, false);
                    selectionMode = checkableItemViewModel.getSelected();
                    checkableItemCode = checkableItemViewModel.getCode();
                    Context context = getRoot().getContext();
                    NorreTia norreTia1 = checkableItemViewModel.getNorreTia();
                    int numberOfTickets = norreTia1.getTickets().size();
                    // Each count picks its own plural form. With 1 ticket and 5 draws, the
                    // singular ticket text and the plural draw text are joined by the
                    // tickets-and-draws format string.
                    String ticketsText = context.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.RetailCodes_Tickets_COPY, numberOfTickets,
                            Integer.valueOf(numberOfTickets));
                    int numberOfDraws1 = norreTia1.getNumberOfDraws();
                    String drawsText = context.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.RetailCodes_Draws_COPY, numberOfDraws1,
                            Integer.valueOf(numberOfDraws1));
                    checkableItemTicketsAndDraws = context.getString(nl.delotto.lotto.R.string.retail_codes_tickets_and_draws,
                            ticketsText, drawsText);
                } else {
                    // Without a view model every text stays null, and the selection container is
                    // hidden below.
                    selectionMode = false;
                }
                boolean showSelection = ViewDataBinding.safeUnbox(selectionMode);
                if (viewModelFlags != 0) {
                    dirtyFlags |= showSelection ? 0x20l : 0x10l;
                }
                // The selection container is shown only in selection mode; GONE also removes its
                // layout space.
                viewVisibility = showSelection ? View.VISIBLE : View.GONE;
            }
            // 0xd means the QR LiveData, the view model or the initial bind changed.
            // Re-registering keeps slot 0 observing the LiveData of the current view model.
            if ((dirtyFlags & 0xdl) != 0) {
                LiveData qrCode = checkableItemViewModel != null ? checkableItemViewModel.getQrCode() : null;
                updateLiveDataRegistration(0, qrCode);
                if (qrCode != null) {
                    // A missing LiveData leaves the bitmap null, and that null still reaches the
                    // image adapter below.
                    checkableItemQrCode = (Bitmap) qrCode.getValue();
                }
            }
            if ((dirtyFlags & 0xel) != 0) {
                // The same pattern applies for slot 1. A null LiveData or a null value unboxes to
                // false, which leaves the box unchecked.
                LiveData checkableItemIsSelected = checkableItemViewModel != null ? checkableItemViewModel.isSelected() : null;
                updateLiveDataRegistration(1, checkableItemIsSelected);
                checkableItemIsSelectedValue = ViewDataBinding.safeUnbox(
                        checkableItemIsSelected != null ? (Boolean) checkableItemIsSelected.getValue() : null);
            }
        }

        // Texts and visibility are written only when the view model or the initial bind changed,
        // so a QR or selection update on its own leaves them as they are.
        if ((dirtyFlags & 0xcl) != 0) {
            TextBindingAdapter.setText(this.titleText, formattedPrice);
            this.container.setVisibility(viewVisibility);
            TextBindingAdapter.setText(this.firstText, checkableItemTicketsAndDraws);
            TextBindingAdapter.setText(this.secondText, checkableItemCode);
        }
        if ((dirtyFlags & 0xel) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkableItemIsSelectedValue);
        }
        // Listeners are attached once. onClicked reads the view model field at click time, so the
        // listeners need no rebinding when the view model changes.
        if ((dirtyFlags & 0x8l) != 0) {
            this.checkBox.setOnClickListener(__lambdaListener_0);
            this.containerLayout.setOnClickListener(__lambdaListener_1);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            ImageView qrImage = this.iconView;
            // The fallback drawable is looked up from the icon view's context each time the QR
            // image is rebound.
            BindingAdapters.setImageBitmap(qrImage, checkableItemQrCode, null,
                    ContextDrawables.getDrawable(qrImage.getContext(), nl.delotto.lotto.R.drawable.ic_qr_code_error_icon));
        }

    }

}

/*
 * Binds a subscription checkout overview screen to a PlayOverviewSubscriptionViewModel. Fourteen
 * observed sources (thirteen LiveData slots on the model plus one more slot) each set one bit in
 * mDirtyFlags when they change; executeBindings then reads and clears those bits under the lock,
 * re-reads only the model values whose bits are set, and writes them to the views. Setting a new
 * model or calling invalidateAll sets a bit that is part of every group mask, so all values are
 * recomputed. Some results set further derived bits inside executeBindings, which decide which
 * plural labels to format and whether the next button is enabled. Clicks on the agreement checkbox
 * and on its text both come back through onClicked and flip the model's agreement value, and that
 * change flows back into the checkbox and button state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import app.binding.click.IndexedClickListener;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.BasePlayOverviewSubscriptionViewModel;
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

public final class PlayOverviewSubscriptionBinding extends PlaySubscriptionBinding implements IndexedClickListener.ClickHandler {

    /**
     * Forty-eight view slots are mapped; the include description in the static block places the
     * toolbar layout's binding into slot 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
    /**
     * Maps layout ids to slots 21 to 47 of the array that mapBindings fills, so the constructor
     * can pick those views by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, read and cleared by executeBindings. It starts with every bit
     * set, but the constructor's invalidateAll replaces it with the full-rebind bit 0x10000. Bits
     * 0x1 to 0x2000 mark single sources, 0x8000 marks a new model, 0x10000 marks a full rebind,
     * and bits from 0x20000 up are derived only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener routed to onClicked with source id 1, attached to the agreement checkbox on a
     * full rebind.
     */
    public final IndexedClickListener mCallback1;
    /**
     * Same as mCallback1 but with source id 2, attached to the agreement text, so both views reach
     * the same toggle.
     */
    public final IndexedClickListener mCallback2;

    static {
        String[] includedLayoutNames = {"include_toolbar"};
        // include_toolbar sits inside the view at slot 1, and its binding lands in slot 20, which
        // the constructor casts to HeaderBinding.
        sIncludes.setIncludes(1, includedLayoutNames, new int[]{20}, new int[]{nl.delotto.lotto.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.appBarLayout, 21);
        sViewsWithIds.put(nl.delotto.lotto.R.id.scroller, 22);
        sViewsWithIds.put(nl.delotto.lotto.R.id.content_container, 23);
        sViewsWithIds.put(nl.delotto.lotto.R.id.stepper, 24);
        sViewsWithIds.put(nl.delotto.lotto.R.id.title, 25);
        sViewsWithIds.put(nl.delotto.lotto.R.id.info_card, 26);
        sViewsWithIds.put(nl.delotto.lotto.R.id.summary_logo, 27);
        sViewsWithIds.put(nl.delotto.lotto.R.id.show_tickets_caret, 28);
        sViewsWithIds.put(nl.delotto.lotto.R.id.ticket_list, 29);
        sViewsWithIds.put(nl.delotto.lotto.R.id.tickets_separator, 30);
        sViewsWithIds.put(nl.delotto.lotto.R.id.weekly_draw_title, 31);
        sViewsWithIds.put(nl.delotto.lotto.R.id.weekly_draw_subtitle, 32);
        sViewsWithIds.put(nl.delotto.lotto.R.id.total_separator, 33);
        sViewsWithIds.put(nl.delotto.lotto.R.id.total_tickets_container, 34);
        sViewsWithIds.put(nl.delotto.lotto.R.id.total_tickets, 35);
        sViewsWithIds.put(nl.delotto.lotto.R.id.abbo_details_title, 36);
        sViewsWithIds.put(nl.delotto.lotto.R.id.abbo_info_card, 37);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_1_icon, 38);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_1_header, 39);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_2_icon, 40);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_2_header, 41);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_3, 42);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_3_icon, 43);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_3_header, 44);
        sViewsWithIds.put(nl.delotto.lotto.R.id.subscription_details_section_3_description, 45);
        sViewsWithIds.put(nl.delotto.lotto.R.id.agreement_container, 46);
        sViewsWithIds.put(nl.delotto.lotto.R.id.checkout_container, 47);
    }

    /**
     * mapBindings walks the inflated root and fills a 48-entry array with the views and the
     * included binding, which the private constructor then casts by index.
     */
    public PlayOverviewSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indexes must match sIncludes and sViewsWithIds: slot 20 is the included toolbar
     * binding, slots 21 and up come from the id map, and slot 0 is a ConstraintLayout that is not
     * passed to the superclass.
     */
    private PlayOverviewSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) objects[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[18]
                , (android.widget.TextView) objects[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[23]
                , (android.widget.TextView) objects[7]
                , (HeaderBinding) objects[20]
                , (android.widget.ImageView) objects[28]
                , (nl.jalsatra.android.play.StepperView) objects[24]
                , (android.widget.CheckBox) objects[15]
                , (android.widget.TextView) objects[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[8]
                , (android.widget.TextView) objects[10]
                , (android.view.View) objects[11]
                , (android.widget.TextView) objects[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[12]
                , (android.widget.TextView) objects[13]
                , (android.view.View) objects[14]
                , (android.widget.LinearLayout) objects[5]
                , (android.widget.TextView) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[29]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
                , (android.widget.TextView) objects[3]
        );
        // Each bound view's tag is cleared after mapping, so no binding marker is left on the
        // view.
        nextButton.setTag(null);
        stepperContainer.setTag(null);
        stepTitle.setTag(null);
        stepHint.setTag(null);
        // Registering the include as a contained binding ties it to this binding's rebind
        // handling; the null check skips this when mapBindings found none.
        ViewDataBinding binding = stepBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        agreeCheck.setTag(null);
        agreeText.setTag(null);
        agreeContainer.setTag(null);
        termsText.setTag(null);
        termsDivider.setTag(null);
        priceText.setTag(null);
        priceContainer.setTag(null);
        totalText.setTag(null);
        totalDivider.setTag(null);
        summaryContainer.setTag(null);
        summaryText.setTag(null);
        optionTitle.setTag(null);
        optionHint.setTag(null);
        optionContainer.setTag(null);
        optionFooter.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets later lookups from the
        // root view return this instance.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Listeners are created before invalidateAll, so the first executeBindings can attach them
        // when it sees the 0x10000 bit.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. The pass then works in three phases: read each dirty model
     * source and derive state bits, use those derived bits to compute dependent values, then write
     * only the view properties whose masks match. Every group mask ORs in 0x18000, so a new model
     * (0x8000) or invalidateAll (0x10000) recomputes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every model read below tolerates a null model by treating each source as null, so the
        // views fall back to null text, false flags and an unchecked box.
        PlayOverviewSubscriptionViewModel model = mSubscriptionModel;
        nl.jalsatra.android.core.error.Error error;
        Boolean agreementAcceptedValue;
        boolean notLoading;
        String subscriptionName;
        boolean ticketsExpanded;
        int errorVisibility;
        boolean ticketsXl;
        LiveData errorData;
        String summary;
        String errorMessage;
        String pricePerTicketLabel;
        int ticketsVisibility;
        LiveData agreementAcceptedData;
        boolean agreementChecked;
        String firstDetail;
        String firstDetailValue;
        String secondDetail;
        // 0x1b7ff covers every source bit except the 0x800 bit, plus the model and full-rebind
        // bits. If none is set, all locals take the defaults at the bottom of this branch, and no
        // view write below fires, because each write is guarded by the same masks.
        if ((0x1b7ffL & dirtyFlags) != 0L) {
            // Slot 0 holds the first payment text for optionFooter, re-read on its own bit 0x1 or
            // on a new model or full rebind.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData summaryData;
                if (model != null) {
                    summaryData = model.getCheckoutFirstPaymentText();
                } else {
                    summaryData = null;
                }
                // Re-points the observer for slot 0 at the current LiveData, so a later value
                // change calls onFieldChange with id 0; a null source leaves that slot without an
                // observer.
                updateLiveDataRegistration(0, summaryData);
                if (summaryData != null) {
                    summary = (String) summaryData.getValue();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            // Text from getMessage is observed in slot 1 and ends up in stepHint.
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData subscriptionNameData;
                if (model != null) {
                    subscriptionNameData = model.getMessage();
                } else {
                    subscriptionNameData = null;
                }
                updateLiveDataRegistration(1, subscriptionNameData);
                if (subscriptionNameData != null) {
                    subscriptionName = (String) subscriptionNameData.getValue();
                } else {
                    subscriptionName = null;
                }
            } else {
                subscriptionName = null;
            }
            // The error value feeds two outputs: the message text for stepTitle and the visibility
            // of stepperContainer, which is VISIBLE when an error object exists and GONE
            // otherwise.
            long errorFlags = dirtyFlags & 0x18004L;
            if (errorFlags != 0L) {
                if (model != null) {
                    errorData = model.getError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(2, errorData);
                if (errorData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    error = null;
                }
                if (error != null) {
                    errorMessage = error.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                boolean hasError = error != null;
                if (errorFlags != 0L) {
                    // Records whether an error exists as one of two derived bits: 0x40000 when
                    // present, 0x20000 when absent.
                    dirtyFlags |= hasError ? 0x40000L : 0x20000L;
                }
                errorVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                errorData = null;
                // 0 equals View.VISIBLE, but this default is never written, because the visibility
                // write uses the same mask.
                errorVisibility = 0;
                error = null;
                errorMessage = null;
            }
            // The tickets-XL state depends on its own source (0x8) and on the ticket count (0x40),
            // so a count change also re-reads the flag. It sets 0x1000000 when true or 0x800000
            // when false, which tells the label phase which plural to format.
            long ticketsXlFlags = dirtyFlags & 0x18048L;
            if (ticketsXlFlags != 0L) {
                LiveData ticketsXlData;
                if (model != null) {
                    ticketsXlData = model.getTicketsXl();
                } else {
                    ticketsXlData = null;
                }
                updateLiveDataRegistration(3, ticketsXlData);
                // safeUnbox turns a null Boolean into false, so a missing value selects the
                // regular tickets label.
                ticketsXl = ViewDataBinding.safeUnbox(ticketsXlData != null ? (Boolean) ticketsXlData.getValue() : null);
                if (ticketsXlFlags != 0L) {
                    if (ticketsXl) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                ticketsXl = false;
            }
            // ticketsExpanded is read from getProcessing; because the count bit 0x40 is also in
            // its mask, it sets 0x4000000 when true or 0x2000000 when false, selecting the hide or
            // the show tickets plural for optionHint.
            long ticketsExpandedFlags = dirtyFlags & 0x18050L;
            if (ticketsExpandedFlags != 0L) {
                LiveData ticketsExpandedData;
                if (model != null) {
                    ticketsExpandedData = model.getProcessing();
                } else {
                    ticketsExpandedData = null;
                }
                updateLiveDataRegistration(4, ticketsExpandedData);
                ticketsExpanded = ViewDataBinding.safeUnbox(ticketsExpandedData != null ? (Boolean) ticketsExpandedData.getValue() : null);
                if (ticketsExpandedFlags != 0L) {
                    if (ticketsExpanded) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                ticketsExpanded = false;
            }
            // Footer text feeds three writes: the priceContainer and totalDivider content
            // descriptions and the totalText text.
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData secondDetailData;
                if (model != null) {
                    secondDetailData = model.getFooter();
                } else {
                    secondDetailData = null;
                }
                updateLiveDataRegistration(5, secondDetailData);
                if (secondDetailData != null) {
                    secondDetail = (String) secondDetailData.getValue();
                } else {
                    secondDetail = null;
                }
            } else {
                secondDetail = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                if (model != null) {
                    agreementAcceptedData = model.getAgreementAccepted();
                } else {
                    agreementAcceptedData = null;
                }
                // Keeps slot 7 observed, so accepting or rejecting the agreement re-runs both the
                // checkbox state and the checkout enable check.
                updateLiveDataRegistration(7, agreementAcceptedData);
                if (agreementAcceptedData != null) {
                    agreementAcceptedValue = (Boolean) agreementAcceptedData.getValue();
                } else {
                    agreementAcceptedValue = null;
                }
                agreementChecked = ViewDataBinding.safeUnbox(agreementAcceptedValue);
            } else {
                agreementAcceptedData = null;
                agreementAcceptedValue = null;
                agreementChecked = false;
            }
            // The value from isTicketCountValid drives summaryContainer: true gives GONE, while
            // false or null gives VISIBLE. For example, a true value sets 0x10000000 and leaves
            // ticketsVisibility at GONE.
            long ticketsHiddenFlags = dirtyFlags & 0x18100L;
            if (ticketsHiddenFlags != 0L) {
                LiveData ticketsHiddenData;
                if (model != null) {
                    ticketsHiddenData = model.isTicketCountValid();
                } else {
                    ticketsHiddenData = null;
                }
                // Defaulting to GONE before the read means only a false or null value turns the
                // container visible.
                ticketsVisibility = View.GONE;
                updateLiveDataRegistration(8, ticketsHiddenData);
                boolean ticketsHidden = ViewDataBinding.safeUnbox(ticketsHiddenData != null ? (Boolean) ticketsHiddenData.getValue() : null);
                if (ticketsHiddenFlags != 0L) {
                    dirtyFlags |= ticketsHidden ? 0x10000000L : 0x8000000L;
                }
                if (!ticketsHidden) {
                    ticketsVisibility = View.VISIBLE;
                }
            } else {
                ticketsVisibility = 0;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData pricePerTicketData;
                if (model != null) {
                    pricePerTicketData = model.getSubtitle();
                } else {
                    pricePerTicketData = null;
                }
                updateLiveDataRegistration(9, pricePerTicketData);
                String pricePerTicket = pricePerTicketData != null ? (String) pricePerTicketData.getValue() : null;
                // Formats the subtitle value into a string resource, using the optionTitle view's
                // resources; a null subtitle is still passed as the format argument.
                pricePerTicketLabel = optionTitle.getResources().getString(nl.delotto.lotto.R.string.play_overview_price_per_ticket, pricePerTicket);
            } else {
                pricePerTicketLabel = null;
            }
            // The first payment amount becomes both the text and the content description of
            // termsText.
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData firstDetailValueData;
                if (model != null) {
                    firstDetailValueData = model.getFirstPaymentAmount();
                } else {
                    firstDetailValueData = null;
                }
                updateLiveDataRegistration(10, firstDetailValueData);
                if (firstDetailValueData != null) {
                    firstDetailValue = (String) firstDetailValueData.getValue();
                } else {
                    firstDetailValue = null;
                }
            } else {
                firstDetailValue = null;
            }
            // The title value is shared by three writes: two content descriptions and the
            // priceText text.
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData firstDetailData;
                if (model != null) {
                    firstDetailData = model.getTitle();
                } else {
                    firstDetailData = null;
                }
                updateLiveDataRegistration(12, firstDetailData);
                if (firstDetailData != null) {
                    firstDetail = (String) firstDetailData.getValue();
                } else {
                    firstDetail = null;
                }
            } else {
                firstDetail = null;
            }
            // 0x1a084 joins the loading state, agreement and error bits with the model and
            // full-rebind bits, since all three feed whether the next button is enabled; a change
            // to any of them reruns the loading check.
            long orderStatusFlags = dirtyFlags & 0x1a084L;
            if (orderStatusFlags != 0L) {
                LiveData orderStatusData;
                if (model != null) {
                    orderStatusData = model.getLoadingState();
                } else {
                    orderStatusData = null;
                }
                updateLiveDataRegistration(13, orderStatusData);
                // Only the Loading instance counts as loading. A null status or any other status
                // gives notLoading true, which sets 0x100000; otherwise 0x80000 is set.
                notLoading = (orderStatusData != null ? (OrderStatus) orderStatusData.getValue() : null) != OrderStatus.Loading.INSTANCE;
                if (orderStatusFlags != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            // Defaults for a pass in which no source group is dirty, such as a pass triggered only
            // by the 0x800 bit.
            pricePerTicketLabel = null;
            notLoading = false;
            firstDetailValue = null;
            summary = null;
            ticketsXl = false;
            errorVisibility = 0;
            ticketsExpanded = false;
            subscriptionName = null;
            secondDetail = null;
            agreementAcceptedData = null;
            firstDetail = null;
            ticketsVisibility = 0;
            errorData = null;
            error = null;
            errorMessage = null;
            agreementAcceptedValue = null;
            agreementChecked = false;
        }
        // Only evaluated while no order is loading
        boolean errorMessageMissing;
        // When not loading, the error is re-read even if its own group was skipped above, because
        // errorData and error are still null when only the loading state or the agreement changed.
        // An error object whose message is null still counts as a missing message.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (model != null) {
                errorData = model.getError();
            }
            updateLiveDataRegistration(2, errorData);
            if (errorData != null) {
                error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
            }
            if (error != null) {
                errorMessage = error.getErrorMessage();
            }
            errorMessageMissing = errorMessage == null;
        } else {
            errorMessageMissing = false;
        }
        String hideTicketsLabel;
        String ticketsLabel;
        String toggleTicketsLabel;
        String ticketsXlLabel;
        // Runs only when one of the four derived label bits was set above; ticketCount is observed
        // in slot 6 here rather than in the first phase.
        if ((dirtyFlags & 0x7800000L) != 0L) {
            LiveData ticketCountData;
            if (model != null) {
                ticketCountData = model.getTicketCount();
            } else {
                ticketCountData = null;
            }
            updateLiveDataRegistration(6, ticketCountData);
            Integer ticketCount;
            if (ticketCountData != null) {
                ticketCount = (Integer) ticketCountData.getValue();
            } else {
                ticketCount = null;
            }
            // A missing ticketCount value counts as zero, so the plural lookup never unboxes null.
            if (ticketCount == null) {
                ticketCount = 0;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                summaryText.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_TicketsXL_COPY, ticketCount.intValue(),
                        ticketCount);
                // For example, with ticketsXl true and a count of 3, the XL plural form is chosen
                // by quantity 3 and formatted with 3 as its argument.
                ticketsXlLabel = summaryText.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_TicketsXL_COPY, ticketCount.intValue(),
                        ticketCount);
            } else {
                ticketsXlLabel = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                optionHint.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                        ticketCount.intValue(), ticketCount);
                hideTicketsLabel = optionHint.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                        ticketCount.intValue(), ticketCount);
            } else {
                hideTicketsLabel = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                optionHint.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                        ticketCount.intValue(), ticketCount);
                // Each plural receives the count twice: once to pick the quantity form and once as
                // the format argument.
                toggleTicketsLabel = optionHint.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                        ticketCount.intValue(), ticketCount);
            } else {
                toggleTicketsLabel = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                summaryText.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Tickets_COPY, ticketCount.intValue(),
                        ticketCount);
                ticketsLabel = summaryText.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Tickets_COPY, ticketCount.intValue(),
                        ticketCount);
            } else {
                ticketsLabel = null;
            }
        } else {
            ticketsLabel = null;
            ticketsXlLabel = null;
            toggleTicketsLabel = null;
            hideTicketsLabel = null;
        }
        // A loading order forces errorMessageMissing to false, so the button stays disabled while
        // loading. Otherwise the result sets 0x400000 when no message exists, or 0x200000 when one
        // does.
        long orderStatusFlags = dirtyFlags & 0x1a084L;
        if (orderStatusFlags != 0L) {
            if (!notLoading) {
                errorMessageMissing = false;
            }
            if (orderStatusFlags != 0L) {
                if (errorMessageMissing) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            errorMessageMissing = false;
        }
        // Chooses between the two formatted labels: ticketsLabel already holds the regular plural
        // and is replaced by the XL plural when ticketsXl is true.
        long ticketsXlFlags = dirtyFlags & 0x18048L;
        if (ticketsXlFlags != 0L) {
            if (ticketsXl) {
                ticketsLabel = ticketsXlLabel;
            }
        } else {
            ticketsLabel = null;
        }
        // Same choice for optionHint: the show plural is kept unless ticketsExpanded is true, in
        // which case the hide plural is used.
        long ticketsExpandedFlags = dirtyFlags & 0x18050L;
        if (ticketsExpandedFlags != 0L) {
            if (ticketsExpanded) {
                toggleTicketsLabel = hideTicketsLabel;
            }
        } else {
            toggleTicketsLabel = null;
        }
        // The agreement is re-read only when 0x400000 was set, which is the only case where it can
        // decide the result; if the model gives no LiveData, the value read in the first phase is
        // kept.
        if ((0x400000L & dirtyFlags) != 0L) {
            if (model != null) {
                agreementAcceptedData = model.getAgreementAccepted();
            }
            updateLiveDataRegistration(7, agreementAcceptedData);
            agreementChecked = ViewDataBinding.safeUnbox(agreementAcceptedData != null ? (Boolean) agreementAcceptedData.getValue() : agreementAcceptedValue);
        }
        long checkoutFlags = dirtyFlags & 0x1a084L;
        // Checkout is enabled when not loading, without error message and with the agreement accepted
        boolean checkoutEnabled = checkoutFlags != 0L && errorMessageMissing ? agreementChecked : false;
        // Worked cases: status not Loading, error null and agreement true gives an enabled button;
        // the same state with an error message set gives a disabled button, whatever the
        // agreement.
        if (checkoutFlags != 0L) {
            nextButton.setEnabled(checkoutEnabled);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // Shows or hides stepperContainer according to whether an error exists, and writes the
            // error message into stepTitle.
            BindingAdapters.setVisibility(stepperContainer, errorVisibility, 0);
            BindingAdapters.setFormattedText(stepTitle, errorMessage, null);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextBindingAdapter.setText(stepHint, subscriptionName);
        }
        // Only a full rebind sets the toolbar title and attaches the two click listeners; setting
        // a new model does not repeat them.
        if ((0x10000L & dirtyFlags) != 0L) {
            stepBinding.setTitle(getRoot().getResources().getString(nl.delotto.lotto.R.string.control_page_navigation_title));
            agreeCheck.setOnClickListener(mCallback1);
            agreeText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            // The checkbox state follows the model value, including after onClicked flips it.
            CompoundButtonBindingAdapter.setChecked(agreeCheck, agreementChecked);
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            BindingAdapters.setContentDescription(agreeContainer, firstDetail);
            BindingAdapters.setContentDescription(termsDivider, firstDetail);
            TextBindingAdapter.setText(priceText, firstDetail);
        }
        if ((0x18400L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(termsText, firstDetailValue);
            BindingAdapters.setContentDescription(termsText, firstDetailValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            BindingAdapters.setContentDescription(priceContainer, secondDetail);
            TextBindingAdapter.setText(totalText, secondDetail);
            BindingAdapters.setContentDescription(totalDivider, secondDetail);
        }
        if ((0x18100L & dirtyFlags) != 0L) {
            summaryContainer.setVisibility(ticketsVisibility);
        }
        // ticketsXlFlags was taken after the derived bits were added, but its mask holds only
        // source bits, so it matches the earlier check.
        if (ticketsXlFlags != 0L) {
            TextBindingAdapter.setText(summaryText, ticketsLabel);
        }
        if ((0x18200L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(optionTitle, pricePerTicketLabel);
        }
        if (ticketsExpandedFlags != 0L) {
            TextBindingAdapter.setText(optionHint, toggleTicketsLabel);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextBindingAdapter.setText(optionFooter, summary);
        }
        // Runs the included toolbar binding's pending work after this binding's own writes, in the
        // same pass.
        executeBindingsOn(stepBinding);
    }

    /**
     * Pending work comes either from this binding's flags or from the included toolbar binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10000 rather than ORing it in; every group mask contains that bit,
     * so the next pass recomputes all values. The include is invalidated too, before a rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        stepBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when the observed source in slot localFieldId changes. Only fieldId 0 marks the
     * slot's bit and returns true, which flags the change as needing a rebind; any other fieldId
     * returns false. Slot ids match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0 is handled inline with the same rule as the helper methods, setting bit 0x1
            // for the first payment text.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeSubscriptionName(fieldId);
            case 2:
                return onChangeError(fieldId);
            case 3:
                return onChangeTicketsXl(fieldId);
            case 4:
                return onChangeTicketsExpanded(fieldId);
            case 5:
                return onChangeSecondDetail(fieldId);
            case 6:
                return onChangeTicketCount(fieldId);
            case 7:
                return onChangeAgreementAccepted(fieldId);
            case 8:
                return onChangeTicketsHidden(fieldId);
            case 9:
                return onChangePricePerTicket(fieldId);
            case 10:
                return onChangeFirstDetailValue(fieldId);
            case 11:
                return onChangeIncludeToolbar(fieldId);
            case 12:
                return onChangeFirstDetail(fieldId);
            case 13:
                return onChangeOrderStatus(fieldId);
            default:
                return false;
        }
    }

    /**
     * Both source ids flip the model's agreement value to its negation; the new value reaches slot
     * 7, which updates the checkbox and rechecks whether checkout is enabled. Nothing happens
     * without a model.
     */
    @Override
    public final void onClicked(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                BasePlayOverviewSubscriptionViewModel model = mSubscriptionModel;
                if (model != null) {
                    LiveData agreementAccepted = model.getAgreementAccepted();
                    if (agreementAccepted != null) {
                        // The current value is unboxed, so this step needs the agreement LiveData
                        // to hold a non-null Boolean.
                        boolean accepted = (Boolean) agreementAccepted.getValue();
                        model.getAgreementAccepted().setValue(!accepted);
                    }
                }
                break;
            }
            case 2: {
                BasePlayOverviewSubscriptionViewModel model = mSubscriptionModel;
                if (model != null) {
                    LiveData agreementAccepted = model.getAgreementAccepted();
                    if (agreementAccepted != null) {
                        boolean accepted = (Boolean) agreementAccepted.getValue();
                        model.getAgreementAccepted().setValue(!accepted);
                    }
                }
                break;
            }
        }
    }

    /**
     * Each onChange helper below sets the bit for its own slot under the lock when fieldId is 0,
     * and otherwise reports no change.
     */
    public final boolean onChangeIncludeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubscriptionName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAgreementAccepted(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 belongs to the isTicketCountValid source observed in slot 8, which controls
     * summaryContainer visibility.
     */
    public final boolean onChangeTicketsHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketsXl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 reruns the loading check, and through it the error and agreement reads that
     * decide the next button.
     */
    public final boolean onChangeOrderStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePricePerTicket(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstDetailValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 appears in both ticket label masks, so a count change rebuilds both the summary
     * text and the show or hide hint.
     */
    public final boolean onChangeTicketCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketsExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is taken as the subscription model and cast to
     * PlayOverviewSubscriptionViewModel, so a value of another type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        setSubscriptionModel((PlayOverviewSubscriptionViewModel) (Object) viewModel);
        return true;
    }

    /**
     * Stores the model and sets 0x8000, which every group mask includes, so the next pass re-reads
     * all sources from the new model and moves each observer to that model's LiveData.
     */
    @Override
    public final void setSubscriptionModel(PlayOverviewSubscriptionViewModel Model) {
        this.mSubscriptionModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar binding as well, so the include uses the same
     * lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        stepBinding.setLifecycleOwner(LifecycleOwner);
    }
}

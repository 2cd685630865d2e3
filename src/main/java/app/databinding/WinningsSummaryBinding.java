/*
 * Keeps a scrolling winnings summary layout in step with a MidaRexViewModel, using Android data
 * binding. The constructor collects the layout's views and calls invalidateAll. After that,
 * setViewModel, invalidateAll and the LiveData observers only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes those bits, re-reads each affected LiveData and pushes texts
 * and GONE or VISIBLE visibilities to the views. Each of the 22 LiveData sources owns local field
 * id N and dirty bit 1 << N, bit 22 marks a new view model and bit 23 a full invalidation, and
 * every section mask contains both high bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.ticket.overview.MidaRexViewModel;
import adapters.BindingAdapters;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds the winnings summary layout to a MidaRexViewModel. Each LiveData the view model
 * exposes gets its own dirty bit. executeBindings re-reads and re-applies only the sections whose
 * bits are set.
 */
public final class WinningsSummaryBinding extends BaseBinding {
    /**
     * Maps the ids of views that carry no binding expression to slots 26 to 45 of the array built
     * by mapBindings. Slots 0 to 25 are filled from the views the layout tags for binding, so
     * these numbers must stay clear of that range.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Pending-work bit set, read and written only inside synchronized(this). It starts at -1
     * (every bit set), but the constructor's invalidateAll call replaces that with 0x800000 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(nl.delotto.lotto.R.id.container, 26);
        viewIndexMap.put(nl.delotto.lotto.R.id.pull_handle, 27);
        viewIndexMap.put(nl.delotto.lotto.R.id.title, 28);
        viewIndexMap.put(nl.delotto.lotto.R.id.lower_winnings_retail_title, 29);
        viewIndexMap.put(nl.delotto.lotto.R.id.mid_winnings_online_title, 30);
        viewIndexMap.put(nl.delotto.lotto.R.id.mid_winnings_online_description, 31);
        viewIndexMap.put(nl.delotto.lotto.R.id.mid_winnings_retail_title, 32);
        viewIndexMap.put(nl.delotto.lotto.R.id.high_winnings_online_title, 33);
        viewIndexMap.put(nl.delotto.lotto.R.id.high_winnings_online_description, 34);
        viewIndexMap.put(nl.delotto.lotto.R.id.high_winnings_retail_title, 35);
        viewIndexMap.put(nl.delotto.lotto.R.id.high_winnings_retail_description, 36);
        viewIndexMap.put(nl.delotto.lotto.R.id.higher_winnings_online_title, 37);
        viewIndexMap.put(nl.delotto.lotto.R.id.higher_winnings_online_description, 38);
        viewIndexMap.put(nl.delotto.lotto.R.id.suza_winnings_retail_title, 39);
        viewIndexMap.put(nl.delotto.lotto.R.id.suza_winnings_retail_description, 40);
        viewIndexMap.put(nl.delotto.lotto.R.id.suza_winnings_online_title, 41);
        viewIndexMap.put(nl.delotto.lotto.R.id.suza_winnings_online_description, 42);
        viewIndexMap.put(nl.delotto.lotto.R.id.free_ticket_winnings_online_description, 43);
        viewIndexMap.put(nl.delotto.lotto.R.id.free_ticket_winnings_retail_description, 44);
        viewIndexMap.put(nl.delotto.lotto.R.id.winnings_online_footnote, 45);
    }

    public WinningsSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 46 slots, one more than the highest index in viewIndexMap (45), and passes no
        // included-layout info. The filled array goes straight to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIndexMap));
    }

    private WinningsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks one view out of the array for the BaseBinding constructor. An index
        // pointing at a view of another kind would fail its cast here. Slot 27, the pull handle
        // ImageView, is the only id-mapped slot handed on.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[19],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (ConstraintLayout) bindings[22],
                (TextView) bindings[24],
                (TextView) bindings[23],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[27],
                (TextView) bindings[18],
                (ConstraintLayout) bindings[17],
                (TextView) bindings[16],
                (ConstraintLayout) bindings[15]);
        // Clears the lookup tags the data binding library placed on these views. The array already
        // holds the views, so the tags are not needed once it is built; slot 0, the
        // NestedScrollView, is cleared the same way below.
        this.onlineFootnoteLayout.setTag(null);
        this.onlineFreeTicketsLayout.setTag(null);
        this.onlineFreeTicketsText.setTag(null);
        this.onlineFreeTicketsTitle.setTag(null);
        this.retailFreeTicketsLayout.setTag(null);
        this.retailFreeTicketsText.setTag(null);
        this.retailFreeTicketsTitle.setTag(null);
        this.highWinningsOnlineText.setTag(null);
        this.highWinningsRetailText.setTag(null);
        this.higherWinningsOnlineText.setTag(null);
        this.lowerWinningsRetailDescription.setTag(null);
        this.lowerWinningsRetailText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.midWinningsOnlineText.setTag(null);
        this.midWinningsRetailDescription.setTag(null);
        this.midWinningsRetailText.setTag(null);
        this.highWinningsOnlineLayout.setTag(null);
        this.highWinningsRetailLayout.setTag(null);
        this.higherWinningsOnlineLayout.setTag(null);
        this.lowerWinningsRetailLayout.setTag(null);
        this.midWinningsOnlineLayout.setTag(null);
        this.midWinningsRetailLayout.setTag(null);
        this.suzaWinningsOnlineText.setTag(null);
        this.suzaWinningsOnlineLayout.setTag(null);
        this.suzaWinningsRetailText.setTag(null);
        this.suzaWinningsRetailLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where
        // DataBindingUtil.getBinding(root) looks for it.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Schedules the first executeBindings. Until that pass runs, the views show only what the
        // layout inflated.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change or invalidation and the next
        // executeBindings, which resets the field to 0.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Marks every binding as dirty, including the view model bit
        synchronized (this) {
            // One bit is enough because every section mask in executeBindings contains 0x800000.
            // Assigning instead of OR-ing drops any smaller bits, but that high bit already covers
            // them.
            dirtyFlags = 0x800000L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        // Several invalidations in a row therefore cost a single pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Called by the library when an observed LiveData changes. localFieldId is the id it was
        // registered under in executeBindings (0 to 21), and fieldId 0 means the whole value
        // changed. Each case sets bit 1 << localFieldId, so id 11 sets 0x800. The return value
        // tells the library whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                // Id 0 is the online free ticket count from getFreeTicketCount. It is handled
                // inline with the same rule as the helper methods below.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onLowerWinningsRetailTextChanged(fieldId);
            case 2:
                return onOnlineFreeTicketsTextChanged(fieldId);
            case 3:
                return onHigherWinningsOnlineItemsChanged(fieldId);
            case 4:
                return onHighWinningsOnlineTextChanged(fieldId);
            case 5:
                return onSuzaWinningsOnlineItemsChanged(fieldId);
            case 6:
                return onHighWinningsRetailTextChanged(fieldId);
            case 7:
                return onRetailFreeTicketItemsChanged(fieldId);
            case 8:
                return onSuzaWinningsOnlineTextChanged(fieldId);
            case 9:
                return onMidWinningsRetailItemsChanged(fieldId);
            case 10:
                return onSuzaWinningsRetailTextChanged(fieldId);
            case 11:
                return onRetailFreeTicketCountChanged(fieldId);
            case 12:
                return onHighWinningsRetailItemsChanged(fieldId);
            case 13:
                return onMidWinningsOnlineTextChanged(fieldId);
            case 14:
                return onLowerWinningsRetailItemsChanged(fieldId);
            case 15:
                return onOnlineFreeTicketItemsChanged(fieldId);
            case 16:
                return onHighWinningsOnlineItemsChanged(fieldId);
            case 17:
                return onSuzaWinningsRetailItemsChanged(fieldId);
            case 18:
                return onMidWinningsOnlineItemsChanged(fieldId);
            case 19:
                return onHigherWinningsOnlineTextChanged(fieldId);
            case 20:
                return onRetailFreeTicketsTextChanged(fieldId);
            case 21:
                return onMidWinningsRetailTextChanged(fieldId);
            // Ids above 21 are never registered by this binding, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The cast through Object compiles for any argument. At runtime it throws
        // ClassCastException unless the object really is a MidaRexViewModel. null passes
        // through.
        setViewModel((MidaRexViewModel) (Object) model);
        // variableId is never checked. Every variable set on this binding is taken as the view
        // model, and true comes back for any id.
        return true;
    }

    @Override
    public final void setViewModel(MidaRexViewModel viewModel) {
        // The model may be null. executeBindings then fetches no LiveData at all: it unregisters
        // every id, clears every text and hides every list-driven layout.
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 22 is part of every section mask. The next pass therefore re-fetches all 22
            // LiveData from the new model and moves each observer onto them.
            dirtyFlags |= 0x400000L;
        }
        // Notifies property-change listeners of this binding with id 58 before the rebind is
        // requested.
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Observer callback for id 16, the list from getMidOnlineWinTickets. It sets 0x10000, so only
     * the high winnings online layout's visibility is recomputed. Any fieldId other than 0 is
     * ignored and reported as no change, as in every helper here.
     */
    public final boolean onHighWinningsOnlineItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4, the text from getMidOnlineWinText. Bit 0x10 makes the next pass refresh only
     * highWinningsOnlineText.
     */
    public final boolean onHighWinningsOnlineTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12, the list from getLargeRetailWinTickets. Bit 0x1000 leads to a new visibility for
     * highWinningsRetailLayout.
     */
    public final boolean onHighWinningsRetailItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6, the text from getLargeRetailWinText. Bit 0x40 refreshes highWinningsRetailText alone.
     */
    public final boolean onHighWinningsRetailTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3, the list from getTopOnlineWinTickets. Bit 8 re-decides whether
     * higherWinningsOnlineLayout is shown.
     */
    public final boolean onHigherWinningsOnlineItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 19, the text from getTopOnlineWinText. Bit 0x80000 refreshes higherWinningsOnlineText.
     */
    public final boolean onHigherWinningsOnlineTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 14, the list from getSmallRetailWinTickets. Bit 0x4000 recomputes
     * lowerWinningsRetailLayout's visibility.
     */
    public final boolean onLowerWinningsRetailItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1, the text from getSmallRetailWinText. Bit 2 refreshes lowerWinningsRetailText.
     */
    public final boolean onLowerWinningsRetailTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 18, the list from getSmallOnlineWinTickets. Bit 0x40000 recomputes one visibility that is
     * applied to both midWinningsOnlineLayout and onlineFootnoteLayout.
     */
    public final boolean onMidWinningsOnlineItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13, the text from getSmallOnlineWinText. Bit 0x2000 refreshes midWinningsOnlineText.
     */
    public final boolean onMidWinningsOnlineTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9, the list from getMediumRetailWinTickets. Bit 0x200 re-decides
     * midWinningsRetailLayout's visibility.
     */
    public final boolean onMidWinningsRetailItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 21, the text from getMediumRetailWinText. Bit 0x200000 is the one the 0xe00000 mask tests
     * for midWinningsRetailText.
     */
    public final boolean onMidWinningsRetailTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11, the count from getRetailFreeTicketCount. Bit 0x800 rebuilds the pluralized retail
     * free tickets title.
     */
    public final boolean onRetailFreeTicketCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 15, the list from getOnlineFreeTickets. Bit 0x8000 recomputes onlineFreeTicketsLayout's
     * visibility.
     */
    public final boolean onOnlineFreeTicketItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2, the text from getOnlineFreeTicketsText. Bit 4 refreshes onlineFreeTicketsText.
     */
    public final boolean onOnlineFreeTicketsTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8, the text from getSelectedTicketsText. Bit 0x100 refreshes suzaWinningsOnlineText.
     */
    public final boolean onSuzaWinningsOnlineTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5, the list from getSelectedTickets. Bit 0x20 decides whether suzaWinningsOnlineLayout is
     * shown.
     */
    public final boolean onSuzaWinningsOnlineItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7, the list from getRetailWinTickets. Bit 0x80 recomputes retailFreeTicketsLayout's
     * visibility.
     */
    public final boolean onRetailFreeTicketItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20, the text from getRetailWinText. Bit 0x100000 is the one the 0xd00000 mask tests for
     * retailFreeTicketsText.
     */
    public final boolean onRetailFreeTicketsTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10, the text from getNotOnlineSelectedText. Bit 0x400 refreshes suzaWinningsRetailText.
     */
    public final boolean onSuzaWinningsRetailTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 17, the list from getNotOnlineSelectedTickets. Bit 0x20000 re-decides
     * suzaWinningsRetailLayout's visibility.
     */
    public final boolean onSuzaWinningsRetailItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and the field cleared in one locked step. A LiveData change that
        // lands while the views are being updated sets a fresh bit and asks for another pass, so
        // it is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every section in this pass works from the same model.
        MidaRexViewModel viewModel = mViewModel;
        // Each value below is filled in only when its section's mask matches; otherwise it gets a
        // placeholder of null or 0. The apply step at the end tests the same mask, so a
        // placeholder never reaches a view.
        int retailFreeTicketsVisibility;
        Object retailAmount;
        String onlineFreeTicketsTitleValue;
        String highWinningsRetailValue;
        int midWinningsRetailVisibility;
        int highWinningsRetailVisibility;
        int lowerWinningsRetailVisibility;
        int onlineFreeTicketsVisibility;
        int suzaWinningsRetailVisibility;
        String onlineFreeTicketsValue;
        String highWinningsOnlineValue;
        String retailFreeTicketsValue;
        String lowerWinningsRetailValue;
        int midWinningsOnlineVisibility;
        int higherWinningsOnlineVisibility;
        String higherWinningsOnlineValue;
        int suzaWinningsOnlineVisibility;
        String retailFreeTicketsTitleValue;
        int highWinningsOnlineVisibility;
        String midWinningsOnlineValue;
        String midWinningsRetailValue;
        String suzaWinningsOnlineValue;
        String suzaWinningsRetailValue;
        // Observers and setters only ever set bits 0 to 23. When none of them is set, every value
        // takes its placeholder in the else branch below.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // Every section follows the same pattern. It runs when its own bit or either high bit
            // is set, fetches its LiveData from the model (null without a model), registers it
            // under the section's id and reads the current value. Here 0xc00001 is bit 0 plus
            // 0xc00000.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getFreeTicketCount();
                } else {
                    liveData = null;
                }
                // Registering under id 0 moves the observer onto this LiveData and drops the one
                // on whatever was held under that id before; passing null only unregisters.
                // Changes are observed only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, liveData);
                // A missing model, LiveData or value counts as 0, so getQuantityString still
                // returns a string. A count of 3, for example, selects the plural form the current
                // locale uses for 3.
                Integer count = liveData != null ? (Integer) liveData.getValue() : null;
                onlineFreeTicketsTitleValue = onlineFreeTicketsTitle.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.ClaimPrice_Online_FreeTickets_Title_COPY,
                        count != null ? count.intValue() : 0);
            } else {
                onlineFreeTicketsTitleValue = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSmallRetailWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // Text sections pass the value through as is, so a null LiveData or a null value
                // leaves the TextView empty after the apply step.
                if (liveData != null) {
                    lowerWinningsRetailValue = (String) liveData.getValue();
                } else {
                    lowerWinningsRetailValue = null;
                }
            } else {
                lowerWinningsRetailValue = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOnlineFreeTicketsText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    onlineFreeTicketsValue = (String) liveData.getValue();
                } else {
                    onlineFreeTicketsValue = null;
                }
            } else {
                onlineFreeTicketsValue = null;
            }
            // List sections only decide a visibility. This one reads getTopOnlineWinTickets under
            // id 3 for the higher winnings online layout.
            long higherWinningsOnlineFlags = dirtyFlags & 0xc00008L;
            if (higherWinningsOnlineFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTopOnlineWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                // A null list counts as empty. A list of 2 items gives true and VISIBLE; an empty
                // or null list gives false and GONE.
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (higherWinningsOnlineFlags != 0L) {
                    dirtyFlags |= hasItems ? 137438953472L : 68719476736L;
                }
                if (!hasItems) {
                    higherWinningsOnlineVisibility = View.GONE;
                } else {
                    higherWinningsOnlineVisibility = View.VISIBLE;
                }
            } else {
                higherWinningsOnlineVisibility = 0;
            }
            // The high winnings online text is read from getMidOnlineWinText under id 4.
            if ((dirtyFlags & 0xc00010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMidOnlineWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    highWinningsOnlineValue = (String) liveData.getValue();
                } else {
                    highWinningsOnlineValue = null;
                }
            } else {
                highWinningsOnlineValue = null;
            }
            // The suza online layout's visibility comes from getSelectedTickets, registered under
            // id 5.
            long suzaWinningsOnlineFlags = dirtyFlags & 0xc00020L;
            if (suzaWinningsOnlineFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (suzaWinningsOnlineFlags != 0L) {
                    dirtyFlags |= hasItems ? 8589934592L : 4294967296L;
                }
                if (!hasItems) {
                    suzaWinningsOnlineVisibility = View.GONE;
                } else {
                    suzaWinningsOnlineVisibility = View.VISIBLE;
                }
            } else {
                suzaWinningsOnlineVisibility = 0;
            }
            // getLargeRetailWinText, under id 6, supplies the high winnings retail text.
            if ((dirtyFlags & 0xc00040L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLargeRetailWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    highWinningsRetailValue = (String) liveData.getValue();
                } else {
                    highWinningsRetailValue = null;
                }
            } else {
                highWinningsRetailValue = null;
            }
            // getRetailWinTickets, under id 7, decides whether the retail free tickets layout
            // shows.
            long retailFreeTicketsFlags = dirtyFlags & 0xc00080L;
            if (retailFreeTicketsFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRetailWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (retailFreeTicketsFlags != 0L) {
                    dirtyFlags |= hasItems ? 536870912L : 268435456L;
                }
                if (!hasItems) {
                    retailFreeTicketsVisibility = View.GONE;
                } else {
                    retailFreeTicketsVisibility = View.VISIBLE;
                }
            } else {
                retailFreeTicketsVisibility = 0;
            }
            // getSelectedTicketsText, under id 8, supplies the suza online text.
            if ((dirtyFlags & 0xc00100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedTicketsText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    suzaWinningsOnlineValue = (String) liveData.getValue();
                } else {
                    suzaWinningsOnlineValue = null;
                }
            } else {
                suzaWinningsOnlineValue = null;
            }
            // getMediumRetailWinTickets, under id 9, drives the mid winnings retail layout.
            long midWinningsRetailFlags = dirtyFlags & 0xc00200L;
            if (midWinningsRetailFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMediumRetailWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (midWinningsRetailFlags != 0L) {
                    dirtyFlags |= hasItems ? 134217728L : 67108864L;
                }
                if (!hasItems) {
                    midWinningsRetailVisibility = View.GONE;
                } else {
                    midWinningsRetailVisibility = View.VISIBLE;
                }
            } else {
                midWinningsRetailVisibility = 0;
            }
            // getNotOnlineSelectedText, under id 10, supplies the suza retail text.
            if ((dirtyFlags & 0xc00400L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNotOnlineSelectedText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    suzaWinningsRetailValue = (String) liveData.getValue();
                } else {
                    suzaWinningsRetailValue = null;
                }
            } else {
                suzaWinningsRetailValue = null;
            }
            // Same counting rule as the online title: a null count becomes 0 before the retail
            // plural resource is looked up.
            if ((dirtyFlags & 0xc00800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRetailFreeTicketCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                Integer count = liveData != null ? (Integer) liveData.getValue() : null;
                retailFreeTicketsTitleValue = retailFreeTicketsTitle.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.ClaimPrice_Retail_FreeTickets_Title_COPY,
                        count != null ? count.intValue() : 0);
            } else {
                retailFreeTicketsTitleValue = null;
            }
            // getLargeRetailWinTickets, under id 12, drives the high winnings retail layout.
            long highWinningsRetailFlags = dirtyFlags & 0xc01000L;
            if (highWinningsRetailFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLargeRetailWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (highWinningsRetailFlags != 0L) {
                    dirtyFlags |= hasItems ? 549755813888L : 274877906944L;
                }
                if (!hasItems) {
                    highWinningsRetailVisibility = View.GONE;
                } else {
                    highWinningsRetailVisibility = View.VISIBLE;
                }
            } else {
                highWinningsRetailVisibility = 0;
            }
            // getSmallOnlineWinText, under id 13, supplies the mid winnings online text.
            if ((dirtyFlags & 0xc02000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSmallOnlineWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    midWinningsOnlineValue = (String) liveData.getValue();
                } else {
                    midWinningsOnlineValue = null;
                }
            } else {
                midWinningsOnlineValue = null;
            }
            // getSmallRetailWinTickets, under id 14, drives the lower winnings retail layout.
            long lowerWinningsRetailFlags = dirtyFlags & 0xc04000L;
            if (lowerWinningsRetailFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSmallRetailWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (lowerWinningsRetailFlags != 0L) {
                    dirtyFlags |= hasItems ? 33554432L : 16777216L;
                }
                if (!hasItems) {
                    lowerWinningsRetailVisibility = View.GONE;
                } else {
                    lowerWinningsRetailVisibility = View.VISIBLE;
                }
            } else {
                lowerWinningsRetailVisibility = 0;
            }
            // getOnlineFreeTickets, under id 15, decides whether the online free tickets layout
            // shows.
            long onlineFreeTicketsFlags = dirtyFlags & 0xc08000L;
            if (onlineFreeTicketsFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOnlineFreeTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (onlineFreeTicketsFlags != 0L) {
                    dirtyFlags |= hasItems ? 34359738368L : 17179869184L;
                }
                if (!hasItems) {
                    onlineFreeTicketsVisibility = View.GONE;
                } else {
                    onlineFreeTicketsVisibility = View.VISIBLE;
                }
            } else {
                onlineFreeTicketsVisibility = 0;
            }
            // getMidOnlineWinTickets, under id 16, drives the high winnings online layout.
            long highWinningsOnlineFlags = dirtyFlags & 0xc10000L;
            if (highWinningsOnlineFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMidOnlineWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (highWinningsOnlineFlags != 0L) {
                    dirtyFlags |= hasItems ? 8796093022208L : 4398046511104L;
                }
                if (!hasItems) {
                    highWinningsOnlineVisibility = View.GONE;
                } else {
                    highWinningsOnlineVisibility = View.VISIBLE;
                }
            } else {
                highWinningsOnlineVisibility = 0;
            }
            // getNotOnlineSelectedTickets, under id 17, drives the suza retail layout.
            long suzaWinningsRetailFlags = dirtyFlags & 0xc20000L;
            if (suzaWinningsRetailFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNotOnlineSelectedTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (suzaWinningsRetailFlags != 0L) {
                    dirtyFlags |= hasItems ? 2199023255552L : 1099511627776L;
                }
                if (!hasItems) {
                    suzaWinningsRetailVisibility = View.GONE;
                } else {
                    suzaWinningsRetailVisibility = View.VISIBLE;
                }
            } else {
                suzaWinningsRetailVisibility = 0;
            }
            // The visibility computed here from getSmallOnlineWinTickets, under id 18, is applied
            // to two views below: the mid winnings online layout and the online footnote.
            long midWinningsOnlineFlags = dirtyFlags & 0xc40000L;
            if (midWinningsOnlineFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSmallOnlineWinTickets();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                List items;
                if (liveData != null) {
                    items = (List) liveData.getValue();
                } else {
                    items = null;
                }
                boolean hasItems = (items != null ? items.size() : 0) > 0;
                if (midWinningsOnlineFlags != 0L) {
                    dirtyFlags |= hasItems ? 2147483648L : 1073741824L;
                }
                if (!hasItems) {
                    midWinningsOnlineVisibility = View.GONE;
                } else {
                    midWinningsOnlineVisibility = View.VISIBLE;
                }
            } else {
                midWinningsOnlineVisibility = 0;
            }
            // getTopOnlineWinText, under id 19, supplies the higher winnings online text.
            if ((dirtyFlags & 0xc80000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTopOnlineWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    higherWinningsOnlineValue = (String) liveData.getValue();
                } else {
                    higherWinningsOnlineValue = null;
                }
            } else {
                higherWinningsOnlineValue = null;
            }
            // Only the two high bits reach this section. No LiveData feeds retailAmount, so no
            // observer bit can trigger it.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                retailAmount = null; // MidaRexViewModel holds no retail amount
            } else {
                retailAmount = null;
            }
            // Mask 0xd00000 is bit 20 plus the two high bits. getRetailWinText, registered under
            // id 20, supplies the retail free tickets text.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRetailWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    retailFreeTicketsValue = (String) liveData.getValue();
                } else {
                    retailFreeTicketsValue = null;
                }
            } else {
                retailFreeTicketsValue = null;
            }
            // Mask 0xe00000 is bit 21 plus the two high bits, for getMediumRetailWinText under id
            // 21.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMediumRetailWinText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    midWinningsRetailValue = (String) liveData.getValue();
                } else {
                    midWinningsRetailValue = null;
                }
            } else {
                midWinningsRetailValue = null;
            }
        } else {
            // Reached only when no bit from 0 to 23 was set. No apply block below matches in that
            // case, so these placeholders are never used.
            onlineFreeTicketsVisibility = 0;
            lowerWinningsRetailValue = null;
            retailAmount = null;
            highWinningsRetailValue = null;
            midWinningsOnlineVisibility = 0;
            highWinningsOnlineValue = null;
            higherWinningsOnlineValue = null;
            retailFreeTicketsValue = null;
            retailFreeTicketsTitleValue = null;
            midWinningsOnlineValue = null;
            retailFreeTicketsVisibility = 0;
            onlineFreeTicketsValue = null;
            onlineFreeTicketsTitleValue = null;
            suzaWinningsRetailVisibility = 0;
            suzaWinningsOnlineVisibility = 0;
            midWinningsRetailVisibility = 0;
            lowerWinningsRetailVisibility = 0;
            higherWinningsOnlineVisibility = 0;
            highWinningsRetailVisibility = 0;
            highWinningsOnlineVisibility = 0;
            midWinningsRetailValue = null;
            suzaWinningsOnlineValue = null;
            suzaWinningsRetailValue = null;
        }
        // Each apply block repeats its section's mask, so a view is touched only when its value
        // was recomputed in this pass. The footnote takes the same visibility as the mid winnings
        // online layout.
        if ((dirtyFlags & 0xc40000L) != 0L) {
            onlineFootnoteLayout.setVisibility(midWinningsOnlineVisibility);
            midWinningsOnlineLayout.setVisibility(midWinningsOnlineVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            // Shows the online free tickets layout only when getOnlineFreeTickets held at least
            // one item.
            onlineFreeTicketsLayout.setVisibility(onlineFreeTicketsVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            // The value goes first through the framework adapter, which skips setText when the
            // text is unchanged, and then through BindingAdapters.setText with the same string.
            TextViewBindingAdapter.setText(onlineFreeTicketsText, onlineFreeTicketsValue);
            BindingAdapters.setText(onlineFreeTicketsText, onlineFreeTicketsValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            // Titles get only the framework adapter, fed with the pluralized string built above.
            TextViewBindingAdapter.setText(onlineFreeTicketsTitle, onlineFreeTicketsTitleValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            // Shows the retail free tickets layout only when getRetailWinTickets held at least one
            // item.
            retailFreeTicketsLayout.setVisibility(retailFreeTicketsVisibility);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            // Uses the 0xd00000 mask so it matches the section that computed
            // retailFreeTicketsValue.
            TextViewBindingAdapter.setText(retailFreeTicketsText, retailFreeTicketsValue);
            BindingAdapters.setText(retailFreeTicketsText, retailFreeTicketsValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            // The retail title is rewritten on a count change (bit 11) or on either high bit.
            TextViewBindingAdapter.setText(retailFreeTicketsTitle, retailFreeTicketsTitleValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            // The high winnings online text view receives the getMidOnlineWinText value.
            TextViewBindingAdapter.setText(highWinningsOnlineText, highWinningsOnlineValue);
            BindingAdapters.setText(highWinningsOnlineText, highWinningsOnlineValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            // The high winnings retail text view receives the getLargeRetailWinText value.
            TextViewBindingAdapter.setText(highWinningsRetailText, highWinningsRetailValue);
            BindingAdapters.setText(highWinningsRetailText, highWinningsRetailValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            // The higher winnings online text view receives the getTopOnlineWinText value.
            TextViewBindingAdapter.setText(higherWinningsOnlineText, higherWinningsOnlineValue);
            BindingAdapters.setText(higherWinningsOnlineText, higherWinningsOnlineValue);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // Both descriptions are rebuilt only for a new model or a full invalidation. Each
            // time, the string resource is loaded again and handed with retailAmount to
            // BindingAdapters.setFormattedText.
            BindingAdapters.setFormattedText(lowerWinningsRetailDescription,
                    lowerWinningsRetailDescription.getResources()
                    .getString(nl.delotto.lotto.R.string.won_on_ticket_lower_winnings_retail_description), retailAmount);
            BindingAdapters.setFormattedText(midWinningsRetailDescription,
                    midWinningsRetailDescription.getResources()
                    .getString(nl.delotto.lotto.R.string.won_on_ticket_mid_winnings_retail_description), retailAmount);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            // The lower winnings retail text view receives the getSmallRetailWinText value.
            TextViewBindingAdapter.setText(lowerWinningsRetailText, lowerWinningsRetailValue);
            BindingAdapters.setText(lowerWinningsRetailText, lowerWinningsRetailValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            // The mid winnings online text view receives the getSmallOnlineWinText value.
            TextViewBindingAdapter.setText(midWinningsOnlineText, midWinningsOnlineValue);
            BindingAdapters.setText(midWinningsOnlineText, midWinningsOnlineValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            // Mask 0xe00000 matches the section that read getMediumRetailWinText.
            TextViewBindingAdapter.setText(midWinningsRetailText, midWinningsRetailValue);
            BindingAdapters.setText(midWinningsRetailText, midWinningsRetailValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            // High winnings online layout: visible only when getMidOnlineWinTickets is non-empty.
            highWinningsOnlineLayout.setVisibility(highWinningsOnlineVisibility);
        }
        // Masks written with the constant first test the same bits as the others. This one hides
        // or shows the high winnings retail layout.
        if ((0xc01000L & dirtyFlags) != 0L) {
            highWinningsRetailLayout.setVisibility(highWinningsRetailVisibility);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            // Higher winnings online layout: visible only when getTopOnlineWinTickets is
            // non-empty.
            higherWinningsOnlineLayout.setVisibility(higherWinningsOnlineVisibility);
        }
        if ((0xc04000L & dirtyFlags) != 0L) {
            // Lower winnings retail layout: visible only when getSmallRetailWinTickets is
            // non-empty.
            lowerWinningsRetailLayout.setVisibility(lowerWinningsRetailVisibility);
        }
        if ((0xc00200L & dirtyFlags) != 0L) {
            // Mid winnings retail layout: visible only when getMediumRetailWinTickets is
            // non-empty.
            midWinningsRetailLayout.setVisibility(midWinningsRetailVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            // The suza online text view receives the getSelectedTicketsText value.
            TextViewBindingAdapter.setText(suzaWinningsOnlineText, suzaWinningsOnlineValue);
            BindingAdapters.setText(suzaWinningsOnlineText, suzaWinningsOnlineValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            // Suza online layout: visible only when getSelectedTickets is non-empty.
            suzaWinningsOnlineLayout.setVisibility(suzaWinningsOnlineVisibility);
        }
        if ((0xc00400L & dirtyFlags) != 0L) {
            // The suza retail text view receives the getNotOnlineSelectedText value.
            TextViewBindingAdapter.setText(suzaWinningsRetailText, suzaWinningsRetailValue);
            BindingAdapters.setText(suzaWinningsRetailText, suzaWinningsRetailValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            // Last block: the suza retail layout is visible only when getNotOnlineSelectedTickets
            // is non-empty.
            suzaWinningsRetailLayout.setVisibility(suzaWinningsRetailVisibility);
        }
    }
}

/*
 * Binds a ticket layout that contains an included header layout. A detail item drives the outer
 * layout's visibility, the ticket container's top padding and the header's ticket item; a summary
 * item drives the header's draw result. Setters mark bits 0x2 and 0x4, and invalidateAll marks 0x8
 * and also invalidates the header. executeBindings snapshots the bits, sets the header's variables
 * and then runs the header's own bindings. Pending work and the lifecycle owner are passed on to
 * the header so both bind together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.midarex.NumbersItem;
import app.tickets.DrawResultViewModel2;
import adapters.DimensionBindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class MyTicketBinding extends ContentBinding  {

    /**
     * Four binding slots; the static block declares that the view in slot 2 holds one include
     * whose binding lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        String[] layouts = {"include_my_ticket_result"};
        INCLUDES.setIncludes(2, layouts, new int[]{3}, new int[]{R.layout.include_my_ticket_result});
    }

    /**
     * Bits: 0x1 header binding changed, 0x2 detail item, 0x4 summary item, 0x8 full invalidate.
     */
    public long dirtyFlags = -1;

    public final LinearLayout ticketContainer;

    public MyTicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private MyTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 outer layout, 1 rootLayout, 2 ticketContainer, 3 the included header binding.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (HeaderBinding2) bindings[3]);
        this.rootLayout.setTag(null);
        ViewDataBinding binding = this.headerBinding;
        if (binding != null) {
            // Registering the header as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.ticketContainer = (LinearLayout) bindings[2];
        this.ticketContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full rebind here also refreshes all of the header's
        // values.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since the header is bound from this
        // binding's executeBindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((HeaderBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderBinding2 headerBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Marks bit 0x1 and returns true to report the change as handled; any other field id
            // returns false.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner, so its own observers follow the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void setDetailItem(NumbersItem detailItem) {
        this.detailItem = detailItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setSummaryItem(DrawResultViewModel2 summaryItem) {
        this.summaryItem = summaryItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NumbersItem detailItem = this.detailItem;
        DrawResultViewModel2 summaryItem = this.summaryItem;
        int rootLayoutVisibility = 0;
        float ticketContainerPaddingTop;

        // A null detail item counts as not Christmas time. With christmasTime true, rootLayout is
        // VISIBLE and the padding is ticket_christmas_padding_top. With false or null, rootLayout
        // is GONE and the padding is ticket_non_christmas_padding_top.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailItem.christmasTime)
                    boolean christmasTime = ViewDataBinding.safeUnbox(detailItem != null ? detailItem.getChristmasTime() : false);
            if((dirtyFlags & 0xaL) != 0) {
                if(christmasTime) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                rootLayoutVisibility = christmasTime ? View.VISIBLE : View.GONE;

                ticketContainerPaddingTop = ticketContainer.getResources().getDimension(christmasTime ? R.dimen.ticket_christmas_padding_top : R.dimen.ticket_non_christmas_padding_top);
        } else {
            // This 0f is not applied, since the padding setter below runs only under the same 0xa
            // mask.
            ticketContainerPaddingTop = 0f;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.headerBinding.setTicketItem(detailItem);
            DimensionBindingAdapters.setPaddingTop(this.ticketContainer, ticketContainerPaddingTop);
        }
        // A summary-only change (mask 0x4) updates just the header's draw result and leaves
        // visibility and padding alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setDrawResult(summaryItem);
        }
        // Runs the header's pending bindings last, after its variables were set above, so it binds
        // the new ticket item and draw result in this same pass.
        executeBindingsOn(headerBinding);
    }
}

/*
 * Binds a published-result ticket item. A NumbersItem decides whether a number container is shown,
 * sets the top padding of the result container and becomes the view model of an included carousel
 * binding. Setters and carousel changes set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later copies and clears those bits and applies only the parts they
 * mark. The included carousel is invalidated, given the lifecycle owner and executed together with
 * this binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.DimensionBindingAdapters;
import app.midarex.NumbersItem;
import nl.delotto.lotto.R;

public final class CheckResultBinding extends ItemTicketPublishedResultBinding {

    /**
     * Dirty bits: 0x1 means the carousel binding changed, 0x2 means numbersItem was set and 0x4
     * means full invalidation; the initial -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout resultContainer;

    static {
        // Five binding slots. Inside the view at slot 2, the include tagged with this name is
        // bound at slot 3 using the result layout. The check-result button, found by its id, goes
        // to slot 4.
        String[] includes =
                new String[]{"include_my_ticket_published_result"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(2, includes, new int[]{3}, new int[]{R.layout.include_my_ticket_published_result});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_check_result, 4);
    }

    public CheckResultBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root once and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    // Bindings are mapped once and handed over so the super call can use them.
    private CheckResultBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the inner ConstraintLayout, slot 2 the
        // result LinearLayout, slot 3 the included carousel binding and slot 4 the button.
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[4],
                (ConstraintLayout) bindings[1],
                (CarouselDoubleDrawBinding2) bindings[3],
                (ConstraintLayout) bindings[0]);
        // The tags the layout used to locate these views are cleared once the views are mapped.
        numberContainer.setTag(null);
        ViewDataBinding binding = this.carouselBinding;
        if (binding != null) {
            // Registering the carousel as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        resultContainer = (LinearLayout) bindings[2];
        resultContainer.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first executeBindings, so every view is
        // bound once even before a NumbersItem is set.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Work is pending when any own dirty bit is set or when the included carousel still has
        // work; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carouselBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x4 already makes executeBindings apply
            // everything this binding controls; the carousel is invalidated as well.
            mDirtyFlags = 0x4L;
        }
        carouselBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int localFieldIndex) {
        // Local field 0 is the included carousel binding; any other field id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselBinding((CarouselDoubleDrawBinding2) obj, localFieldIndex);
        }
        return false;
    }
    private boolean onChangeCarouselBinding(final CarouselDoubleDrawBinding2 CarouselBinding, final int fieldId) {
        // Only property id 0 from the carousel sets bit 0x1; other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carouselBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The variable id is not consulted: whatever object arrives is cast to NumbersItem and stored,
     * and true is always returned.
     */
    @Override
    public final boolean setVariable(int variableId, final Object argViewModel) {
        setNumbersItem((NumbersItem) (Object) argViewModel);
        return true;
    }

    /**
     * Stores the item, marks bit 0x2 and notifies property 58 before requesting a rebind; the
     * views change only when executeBindings runs.
     */
    @Override
    public final void setNumbersItem(final NumbersItem numbersItem) {
        this.numbersItem = numbersItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NumbersItem item = numbersItem;
        int itemChristmasTimeVisibilityIntVisibleIntGone = 0;
        float resultContainerResourcesGetDimensionItemChristmasTimeRDimenTicketChristmasPaddingTopResultContainerResourcesGetDimensionItemChristmasTimeRDimenTicketNonChristmasPaddingTop = 0f;
        // Mask 0x6 covers a new item or full invalidation, and a null item counts as not Christmas
        // time. Example: Christmas time true gives VISIBLE and ticket_christmas_padding_top, while
        // false or a null item gives GONE and ticket_non_christmas_padding_top.
        if ((dirtyFlags & 0x6L) != 0) {
            final boolean itemChristmasTime = item != null ? item.getChristmasTime() : false;
            final boolean itemChristmasTime2 = ViewDataBinding.safeUnbox(itemChristmasTime);
            if (itemChristmasTime2) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            itemChristmasTimeVisibilityIntVisibleIntGone = itemChristmasTime2 ? View.VISIBLE : View.GONE;
            resultContainerResourcesGetDimensionItemChristmasTimeRDimenTicketChristmasPaddingTopResultContainerResourcesGetDimensionItemChristmasTimeRDimenTicketNonChristmasPaddingTop = itemChristmasTime2 ? resultContainer.getResources().getDimension(R.dimen.ticket_christmas_padding_top) : resultContainer.getResources().getDimension(R.dimen.ticket_non_christmas_padding_top);
        }
        // The same mask applies the computed visibility, the padding and the carousel view model
        // together; a carousel-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.numberContainer.setVisibility(itemChristmasTimeVisibilityIntVisibleIntGone);
            this.carouselBinding.setCarouselViewModel(item);
            DimensionBindingAdapters.setPaddingTop(this.resultContainer, resultContainerResourcesGetDimensionItemChristmasTimeRDimenTicketChristmasPaddingTopResultContainerResourcesGetDimensionItemChristmasTimeRDimenTicketNonChristmasPaddingTop);
        }
        // The included binding is executed on every pass, including a pass triggered only by its
        // own change.
        executeBindingsOn(carouselBinding);
    }

}

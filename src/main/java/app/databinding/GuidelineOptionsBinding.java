/*
 * Binds a picker option row built from several root views. An enabled flag chooses which of two
 * dividers is shown, and a click on the container is forwarded to the current
 * PickerOptionListener. Setters set bits in mDirtyFlags under the lock and request a rebind;
 * executeBindings copies and clears those bits and updates only what they cover. Values can be set
 * only through the typed setters, because setVariable accepts none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.IndexedClickListener;
import app.ui.picker.PickerOptionListener;
import app.util.ViewBindingAdapters;
import nl.delotto.lotto.R;

public final class GuidelineOptionsBinding extends PriceBannerBinding implements IndexedClickListener.ClickHandler {

    public long mDirtyFlags = -1;
    /**
     * Maps the two guideline ids and the two option text ids to slots 3 to 6 of the seven-slot
     * binding array.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.guideStartVerticalCenter, 3);
        idIndexMap.put(R.id.guideEndVerticalCenter, 4);
        idIndexMap.put(R.id.textOption1, 5);
        idIndexMap.put(R.id.textOption2, 6);
    }

    /**
     * Created once in the constructor with this binding as handler, and attached to the container
     * on full invalidation.
     */
    public final IndexedClickListener clickHandler;

    public GuidelineOptionsBinding(final DataBindingComponent bindingComponent, final View[] views) {
        // mapBindings takes every root view in one pass and fills the seven slots that the private
        // constructor reads.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, null, idIndexMap));
    }

    // Bindings are mapped once and handed over so the super call can use them.
    private GuidelineOptionsBinding(final DataBindingComponent bindingComponent, final View[] views,
            final Object[] bindings) {
        // views[0] becomes the binding root; slots 1 and 2 are plain views, slot 0 is the
        // ConstraintLayout and slots 5 and 6 are the option TextViews.
        super(bindingComponent, views[0],
                (View) bindings[1],
                (View) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        container.setTag(null);
        // Every root view is tagged with this binding, so a lookup from any of them finds it.
        for (View view : views)
            view.setTag(R.id.dataBinding, this);
        clickHandler = new IndexedClickListener(this, 1);
        // Bit 0x4 forces the first pass, which is what installs the click listener.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    /**
     * Full invalidation is bit 0x4; the item uses 0x1 and enabled uses 0x2.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int localFieldIndex) {
        return false;
    }


    /**
     * No variable ids are recognised; callers must use setItem and setActive directly.
     */
    @Override
    public final boolean setVariable(int variableId, final Object argViewModel) {
        return false;
    }
    /**
     * Bit 0x1 is in no mask that executeBindings checks, because the item is read only when a
     * click arrives; the rebind request still runs a pass.
     */
    @Override
    public final void setItem(final PickerOptionListener item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Stores the flag in enabled and marks bit 0x2, so the next pass recomputes both dividers.
     */
    @Override
    public final void setActive(final Boolean active) {
        this.enabled = active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The listener is read at click time, so the latest setItem wins; with no item set, the click
     * does nothing.
     */
    @Override
    public final void onClicked(View path, int position) {
        final PickerOptionListener item = this.item;
        final boolean itemNotNull = item != null;
        if (itemNotNull) {
            item.onClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean enabledValue = this.enabled;

        int topDividerGoneTop = 0;
        int bottomDividerGoneTop = 0;

        // Both checks use mask 0x6, which means a new enabled value or full invalidation, and a
        // null enabled unboxes to false. Example: enabled true gives the top divider 0 (VISIBLE)
        // and the bottom divider 8 (GONE); false or null gives the reverse.
        final boolean isDirtyTop = (dirtyFlags & 0x6L) != 0;
        final boolean isDirtyBottom = (dirtyFlags & 0x6L) != 0;
        final boolean isDirty = isDirtyTop || isDirtyBottom;

        if (isDirty) {
            final boolean topDividerGone = safeUnbox(enabledValue);
            if (isDirty) {
                if (topDividerGone) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            topDividerGoneTop = topDividerGone ? 0 : 8;
            bottomDividerGoneTop = topDividerGone ? 8 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisibility(this.topDivider, topDividerGoneTop, 0);
            ViewBindingAdapters.setVisibility(this.bottomDivider, bottomDividerGoneTop, 0);
        }
        // Only full invalidation reattaches the click listener; the setters never touch it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickHandler);
        }
    }

}

/*
 * Binds a toolbar layout to three values: a title, a navigation icon and a navigation content
 * description. Each setter stores its value, sets its own bit in mDirtyFlags under the lock,
 * notifies its property id and requests a rebind. executeBindings copies and clears the bits and
 * updates only the views those bits cover. A null icon falls back to a chevron drawable and a null
 * description to an empty-string resource. invalidateAll sets a bit that every mask includes, so
 * the first pass applies all three values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;
import nl.delotto.lotto.R;

public final class ToolbarBinding5 extends BaseToolbarBinding {

    /**
     * Bits: 0x1 is the title, 0x2 the navigation icon, 0x4 the content description and 0x8 full
     * invalidation; the initial -1 is replaced by 0x8 in the constructor.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slot 3 of the four-slot array receives the divider, found by its id; it is not kept in a
        // field here.
        idMap.put(R.id.divider, 3);
    }

    public ToolbarBinding5(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Bindings are mapped once and handed over so the super call can use them.
    private ToolbarBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the Toolbar, slot 0 the root ConstraintLayout and slot 2 the title TextView.
        super(bindingComponent, root,
                (Toolbar) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        // The layout binding tags are cleared, then the root is tagged with this binding so that
        // DataBindingUtil.getBinding can find it.
        toolbar.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x8 and schedules the first pass.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    /**
     * 0x8 is part of every mask that executeBindings checks, so all three views are refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int localFieldIndex) {
        return false;
    }


    /**
     * Ids 18, 29 and 30 match the ids the setters notify, and each value is cast to its setter's
     * type; any other id returns false without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, final Object argViewModel) {
        boolean variableSet = true;
        if (18 == variableId) {
            setTitle((String) argViewModel);
        } else if (29 == variableId) {
            setNavigationIcon((Drawable) argViewModel);
        } else if (30 == variableId) {
            setNavigationContentDescription((String) argViewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Title bit 0x1 is checked only by mask 0x9, so a new title rebinds only the title text.
     */
    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Icon bit 0x2 falls under mask 0xa, which redraws only the navigation icon.
     */
    @Override
    public final void setNavigationIcon(final Drawable navigationIcon) {
        this.navigationIcon = navigationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Description bit 0x4 falls under mask 0xc, which touches only the two content descriptions.
     */
    @Override
    public final void setNavigationContentDescription(final String navigationContentDescription) {
        this.navigationContentDescription = navigationContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String titleValue = this.title;
        final Drawable navigationIconValue = this.navigationIcon;
        final String navigationContentDescriptionValue = this.navigationContentDescription;
        // The three fields are read once into locals, and every later decision in this pass uses
        // those copies.
        final boolean navigationIconNull = (navigationIconValue) == (null);
        final boolean navigationContentDescriptionNull = (navigationContentDescriptionValue) == (null);

        int navigationIconNullNavigationIcon = 0;
        int navigationContentDescriptionNullNavigationContentDescriptionValue = 0;

        String navigationContentDescriptionNullToolbarGetResourcesGetStringEmptyStringToolbarNavigationContentDescription = null;

        // Mask 0xa means a new icon or full invalidation, and 0xc means a new description or full
        // invalidation. Example: after only setNavigationIcon(null) the flags are 0x2, so 0x2 &
        // 0xa is set and the chevron fallback is applied. Both 0x2 & 0xc and 0x2 & 0x9 are zero,
        // so the description and title stay as they were.
        final boolean isDirtyNavigationIcon = (dirtyFlags & 0xaL) != 0;
        final boolean isDirtyNavigationContentDescription = (dirtyFlags & 0xcL) != 0;
        final boolean isDirty = isDirtyNavigationIcon || isDirtyNavigationContentDescription;

        if (isDirty) {
            if (isDirtyNavigationIcon) {
                if (navigationIconNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (isDirtyNavigationContentDescription) {
                if (navigationContentDescriptionNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            navigationIconNullNavigationIcon = navigationIconNull ? 1 : 0;
            navigationContentDescriptionNullNavigationContentDescriptionValue = navigationContentDescriptionNull ? 1 : 0;
        }
        final boolean isDirtyNavigationContentDescription2 = (dirtyFlags & 0xcL) != 0;
        // A null description falls back to the empty_string resource for the navigation content
        // description.
        if (isDirtyNavigationContentDescription2) {
            if (navigationContentDescriptionNullNavigationContentDescriptionValue != 0) {
                navigationContentDescriptionNullToolbarGetResourcesGetStringEmptyStringToolbarNavigationContentDescription = toolbar.getResources().getString(R.string.empty_string);
            } else {
                navigationContentDescriptionNullToolbarGetResourcesGetStringEmptyStringToolbarNavigationContentDescription = navigationContentDescriptionValue;
            }
        }

        Drawable navigationIconNullNavigationIconToolbarGetContextContextCompatGetDrawableToolbarGetContextRDrawableIcChevronLeftTransparent24dp = null;

        final boolean isDirtyNavigationIcon4 = (dirtyFlags & 0xaL) != 0;
        // A null icon falls back to ic_chevron_left_transparent_24dp, loaded through
        // ContextDrawables with the toolbar's context; otherwise the given drawable is used.
        if (isDirtyNavigationIcon4) {
            if (navigationIconNullNavigationIcon != 0) {
                navigationIconNullNavigationIconToolbarGetContextContextCompatGetDrawableToolbarGetContextRDrawableIcChevronLeftTransparent24dp = ContextDrawables.getDrawable(toolbar.getContext(),R.drawable.ic_chevron_left_transparent_24dp);
            } else {
                navigationIconNullNavigationIconToolbarGetContextContextCompatGetDrawableToolbarGetContextRDrawableIcChevronLeftTransparent24dp = navigationIconValue;
            }
        }
        // The toolbar's own content description receives the raw value, which may be null, behind
        // a build SDK check of at least 4; only the navigation description uses the fallback.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.toolbar.setContentDescription(navigationContentDescriptionValue);
            }
            this.toolbar.setNavigationContentDescription(navigationContentDescriptionNullToolbarGetResourcesGetStringEmptyStringToolbarNavigationContentDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setNavigationIcon(navigationIconNullNavigationIconToolbarGetContextContextCompatGetDrawableToolbarGetContextRDrawableIcChevronLeftTransparent24dp);
        }
        // Mask 0x9 means a new title or full invalidation; TextBindingAdapter receives the value
        // as it is, including null.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.titleText, titleValue);
        }
    }

}

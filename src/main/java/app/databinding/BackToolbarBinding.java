/*
 * Binds a toolbar layout to a title, a navigation icon and a navigation content description using
 * a bit mask of dirty flags. Each setter stores its value, sets its own bit under the object lock
 * and requests a rebind. executeBindings later takes and clears the mask in one locked step. It
 * then pushes only the values whose bit, or the full-invalidate bit 0x8, is set. A null icon falls
 * back to a chevron drawable and a null description to a string resource.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import resources.ContextDrawables;
import adapters.TextBindingAdapter;

public final class BackToolbarBinding extends ToolbarBinding6  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress view has no binding expression, so it is found by its id, in slot 3.
        sViewsWithIds.put(R.id.progress_view, 3);
    }

    /**
     * Starts at -1 so every bit counts as dirty, and the constructor's invalidateAll then replaces
     * it with 0x8. Bits: 0x1 title, 0x2 icon, 0x4 description, 0x8 everything.
     */
    public long dirtyFlags = -1;

    public BackToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array from the layout's tags, and slot 3 is filled by view id
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BackToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 root layout, 1 toolbar, 2 title view, 3 progress bar. A wrong slot
        // here fails with a ClassCastException at construction.
        super(bindingComponent, root, (Toolbar) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ProgressBar) bindings[3]);
        // Clearing the tags removes the markers mapBindings read, so these views carry no leftover
        // layout tag.
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 makes the next executeBindings push title, icon and description
                // together, since every mask checked there includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is rejected, so values reach this binding only through the typed
        // setters below.
        return false;
    }

    @Override
    public final void setTitle(String title) {
        mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setNavigationIcon(Drawable navigationIcon) {
        mNavigationIcon = navigationIcon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setNavigationContentDescription(String contentDescription) {
        mNavigationContentDescription = contentDescription;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        Drawable navigationIcon = mNavigationIcon;
        java.lang.String contentDescription = mNavigationContentDescription;
        boolean navIconIsNull = false;
        boolean contentDescriptionIsNull = false;
        Drawable toolbarNavigationIcon = null;

        // 0xa is icon (0x2) or full invalidate (0x8). For example, after setNavigationIcon(null)
        // alone the mask is 0x2. The icon path runs, while 0x2 & 0xc and 0x2 & 0x9 are both 0, so
        // the title and description are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read navigation icon is null
                    navIconIsNull = navigationIcon == null;
                if((dirtyFlags & 0xaL) != 0) {
                    if(navIconIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // read content description is null
                    contentDescriptionIsNull = contentDescription == null;
                if((dirtyFlags & 0xcL) != 0) {
                    if(contentDescriptionIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The back string resource is fetched only when the description is null; a non-null
        // description passes through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            // fall back to the default "back" description
            if (contentDescriptionIsNull) {
                contentDescription = toolbar.getResources().getString(R.string.content_description_back);
            }
        } else {
            // This null is not applied, because the setter call below checks the same 0xc mask.
            contentDescription = null;
        }
        // With a null icon the toolbar gets the chevron drawable; a non-null icon is used as
        // given.
        if ((dirtyFlags & 0xaL) != 0) {

                    // fall back to the chevron icon when no navigation icon is set
                    toolbarNavigationIcon = navIconIsNull ? ContextDrawables.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp) : navigationIcon;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setNavigationContentDescription(contentDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        // 0x9 is title (0x1) or full invalidate; a null title is passed on as is to
        // TextBindingAdapter.setText.
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.titleView, title);
        }
    }
}

/*
 * Binds the expanded retail QR screen: the view model's title LiveData is shown in codeText, and
 * an included toolbar binding gets a close icon, its content description and a fixed title.
 * setViewModel, invalidateAll, the observed title LiveData and the toolbar each report changes as
 * bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the parts whose
 * bits are set, and always ends by running the toolbar's own pending bindings. setLifecycleOwner
 * passes the same owner to the toolbar, so both bindings observe LiveData under it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrViewModel;
import resources.ContextDrawables;

public final class NorreTiaExpandedQrBinding extends NorreTiaQrBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the toolbar layout is included at slot 2 inside the root at slot 0, and
        // qr_container, qr_retail_code and qr_retail_expanded_subtitle are mapped by id to slots 3
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{2}, new int[]{R.layout.include_toolbar_wrapped});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_container, 3);
        sViewsWithIds.put(R.id.qr_retail_code, 4);
        sViewsWithIds.put(R.id.qr_retail_expanded_subtitle, 5);
    }
    /**
     * Bit 0x1 is a title value change, 0x2 a toolbar change, 0x4 a new view model and 0x8 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public NorreTiaExpandedQrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private NorreTiaExpandedQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ToolbarBinding6) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.codeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the toolbar binding, since that binding is run as part
        // of this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the one bit that makes executeBindings re-apply the toolbar icon,
                // description and title.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(final androidx.lifecycle.MutableLiveData viewModelTitle, final int fieldId) {
        // Only fieldId 0 marks the title dirty; any other field id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        setViewModel((NorreTiaExpandedQrViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        NorreTiaExpandedQrViewModel viewModel = this.viewModel;
        LiveData<String> viewModelTitle = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so a title change, a new view model or invalidateAll
        // re-reads the title, while a toolbar change alone (0x2 & 0xd = 0) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers the LiveData as local field 0 so its later changes reach onFieldChange
                // case 0; a null view model passes null and drops the previous observation.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                toolbar.setNavigationIcon(ContextDrawables.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
                toolbar.setNavigationContentDescription(getRoot().getResources().getString(R.string.content_description_close));
                toolbar.setTitle(getRoot().getResources().getString(R.string.retail_code_title));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.codeText, viewModelTitleGetValue);
        }
        // Runs on every pass, so the toolbar flushes its own changes even when none of this
        // binding's bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void setViewModel(final NorreTiaExpandedQrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(58);
        requestRebind();
    }

}

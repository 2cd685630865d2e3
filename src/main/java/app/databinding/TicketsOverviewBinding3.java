/*
 * Binds a TicketsOverviewViewModel to a list screen with an included result toolbar. Five LiveData
 * values from the view model are observed on slots 0, 1, 3, 4 and 5. They drive the add button's
 * visibility, the two summary texts, the toolbar title, the result views' visibility and the
 * list's bottom padding. The disclaimer text and link come from the view model's config provider.
 * Setters and observers set bits in dirtyFlags under the lock and request a rebind;
 * executeBindings consumes the bits, writes only the affected views and then runs the toolbar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;
import provider.ConfigProvider;
import config.RemoteConfig;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel;

public final class TicketsOverviewBinding3 extends TicketsOverviewBinding2 {
    /**
     * Slot 0, the root, includes the result toolbar layout at slot 7. No view-id table is kept, so
     * mapBindings gets null for it.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Bits: 1 all-completed, 2 top summary, 4 toolbar binding, 8 title text, 16 bottom summary, 32
     * has-results, 64 view model replaced, 256 full invalidate. The constructor's invalidateAll
     * replaces the initial all-ones value with 256.
     */
    public long dirtyFlags = -1L;
    /**
     * Shows the top summary text, and its visibility follows that same text.
     */
    public final TextView titleText;
    /**
     * Shows the bottom summary text, and its visibility follows that same text.
     */
    public final TextView subtitleText;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        final String[] includes = {"include_toolbar_result"};
        includedLayouts.setIncludes(0, includes, new int[]{7}, new int[]{R.layout.include_toolbar_result});
    }

    public TicketsOverviewBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, null));
    }

    private TicketsOverviewBinding3(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindings) {
        // Slots map to the base fields: 3 add button, 7 toolbar binding (stored as emptyState), 1
        // ticket list, 4 container and 2 title. Slots 5 and 6 become the two text fields declared
        // here.
        super(bindingComponent, view, (FloatingActionButton) bindings[3], (ToolbarResultBinding) bindings[7],
                (RecyclerView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[2]);
        addButton.setTag(null);
        ViewDataBinding binding = emptyState;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ticketList.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[6];
        subtitleText.setTag(null);
        container.setTag(null);
        title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0: {
            LiveData isAllCompleted = (LiveData) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1: {
            LiveData totalAmountFormatted = (LiveData) object;
            return onChangeViewModelTotalAmountFormatted(fieldId);
        }
        case 2: {
            ToolbarResultBinding toolbarResult = (ToolbarResultBinding) object;
            return onChangeToolbarResult(fieldId);
        }
        case 3: {
            LiveData toolbarTitle = (LiveData) object;
            return onChangeViewModelIsCloseVisible(fieldId);
        }
        case 4: {
            LiveData noticeText = (LiveData) object;
            return onChangeViewModelIsDisclaimerVisible(fieldId);
        }
        case 5: {
            LiveData hasResults = (LiveData) object;
            return onChangeViewModelNoticeText(fieldId);
        }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // No variable id is accepted, so the view model can only be given through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(final TicketsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void refresh() {
    }

    /**
     * Bit 4 is in no field mask; it only marks the binding as pending so the toolbar binding runs
     * its own pass.
     */
    public final boolean onChangeToolbarResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 4, the bottom summary LiveData; bit 16 drives subtitleText under mask 0x150.
     */
    public final boolean onChangeViewModelIsDisclaimerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, the top summary LiveData; bit 2 drives titleText under mask 0x142.
     */
    public final boolean onChangeViewModelTotalAmountFormatted(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 5, the has-results LiveData; bit 32 drives the list padding and result
     * visibility under mask 0x160.
     */
    public final boolean onChangeViewModelNoticeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3, the title text LiveData; bit 8 drives the toolbar title under mask 0x148.
     */
    public final boolean onChangeViewModelIsCloseVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketsOverviewViewModel viewModel = this.viewModel;
        int addButtonVisibility = 0;
        String totalAmountFormatted;
        String disclaimer;
        String gameDisclaimer;
        String noticeText;
        float bottomPadding;
        String toolbarTitle;
        int resultsVisibility;
        // 0x17b is every LiveData bit plus 64 and 256; a lone toolbar change (bit 4) skips
        // straight to the defaults.
        if ((0x17bL & dirtyFlags) != 0L) {
            long isAllCompletedFlags = dirtyFlags & 0x141L;
            resultsVisibility = 8;
            if (isAllCompletedFlags != 0L) {
                LiveData viewModelIsAllCompleted;
                if (viewModel != null) {
                    viewModelIsAllCompleted = viewModel.getAllCompletedFlow();
                } else {
                    viewModelIsAllCompleted = null;
                }
                updateLiveDataRegistration(0, viewModelIsAllCompleted);
                // A null or unset value unboxes to false. Example: true keeps addButtonVisibility
                // at 0 (VISIBLE); false gives 8 (GONE).
                boolean isAllCompleted = ViewDataBinding.safeUnbox(
                        viewModelIsAllCompleted != null ? (Boolean) viewModelIsAllCompleted.getValue() : null);
                if (isAllCompletedFlags != 0L) {
                    dirtyFlags |= isAllCompleted ? 16384L : 8192L;
                }
                if (!isAllCompleted) {
                    addButtonVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData viewModelTotalAmountFormatted;
                if (viewModel != null) {
                    viewModelTotalAmountFormatted = viewModel.getTopSummary();
                } else {
                    viewModelTotalAmountFormatted = null;
                }
                updateLiveDataRegistration(1, viewModelTotalAmountFormatted);
                if (viewModelTotalAmountFormatted != null) {
                    totalAmountFormatted = (String) viewModelTotalAmountFormatted.getValue();
                } else {
                    totalAmountFormatted = null;
                }
            } else {
                totalAmountFormatted = null;
            }
            // Needs bit 64 or 256 and a view model; these config values are not observed, so they
            // are re-read only then. The config chain has no null checks, so the provider must
            // hold a config with links and game sections. The game text joins the disclaimer and
            // the gambling tax with one space: "X" and "Y" give "X Y".
            if ((0x140L & dirtyFlags) != 0L && viewModel != null) {
                disclaimer = viewModel.getConfigSubject().getConfig().getLinks().getDisclaimer();
                ConfigProvider<RemoteConfig> configProvider = viewModel.getConfigSubject();
                gameDisclaimer = (
                        configProvider.getConfig().getGame().getDisclaimer() + " " +
                        configProvider.getConfig().getGame().getGamblingTax());
            } else {
                disclaimer = null;
                gameDisclaimer = null;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData viewModelToolbarTitle;
                if (viewModel != null) {
                    viewModelToolbarTitle = viewModel.getTitleText();
                } else {
                    viewModelToolbarTitle = null;
                }
                // Registering slot 3 before the value is read makes later title emissions set bit
                // 8.
                updateLiveDataRegistration(3, viewModelToolbarTitle);
                if (viewModelToolbarTitle != null) {
                    toolbarTitle = (String) viewModelToolbarTitle.getValue();
                } else {
                    toolbarTitle = null;
                }
            } else {
                toolbarTitle = null;
            }
            if ((0x150L & dirtyFlags) != 0L) {
                LiveData viewModelNoticeText;
                if (viewModel != null) {
                    viewModelNoticeText = viewModel.getBottomSummary();
                } else {
                    viewModelNoticeText = null;
                }
                updateLiveDataRegistration(4, viewModelNoticeText);
                if (viewModelNoticeText != null) {
                    noticeText = (String) viewModelNoticeText.getValue();
                } else {
                    noticeText = null;
                }
            } else {
                noticeText = null;
            }
            long hasResultsFlags = dirtyFlags & 0x160L;
            if (hasResultsFlags != 0L) {
                LiveData viewModelHasResults;
                if (viewModel != null) {
                    viewModelHasResults = viewModel.getHasResults();
                } else {
                    viewModelHasResults = null;
                }
                updateLiveDataRegistration(5, viewModelHasResults);
                // Example: true gives resultsVisibility 0 and bottom padding 0. False or null
                // gives 8 (GONE) and the ticket_list_bottom_padding dimension in pixels.
                boolean hasResults = ViewDataBinding.safeUnbox(
                        viewModelHasResults != null ? (Boolean) viewModelHasResults.getValue() : null);
                if (hasResultsFlags != 0L) {
                    long visibilityFlags;
                    long paddingFlags;
                    if (hasResults) {
                        visibilityFlags = dirtyFlags | 0x400L;
                        paddingFlags = 4096L;
                    } else {
                        visibilityFlags = dirtyFlags | 0x200L;
                        paddingFlags = 2048L;
                    }
                    dirtyFlags = visibilityFlags | paddingFlags;
                }
                if (hasResults) {
                    resultsVisibility = 0;
                }
                if (hasResults) {
                    bottomPadding = 0.0F;
                } else {
                    bottomPadding = ticketList.getResources().getDimension(R.dimen.ticket_list_bottom_padding);
                }
            } else {
                bottomPadding = 0.0F;
                resultsVisibility = 0;
            }
        } else {
            bottomPadding = 0.0F;
            addButtonVisibility = 0;
            resultsVisibility = 0;
            totalAmountFormatted = null;
            disclaimer = null;
            gameDisclaimer = null;
            noticeText = null;
            toolbarTitle = null;
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            emptyState.setTitle(toolbarTitle);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // Only bits 256 reach here, so the close icon and its description are set once per
            // full invalidate.
            emptyState.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
            emptyState.setNavigationContentDescription(getRoot().getResources().getString(R.string.content_description_close));
        }
        if ((0x160L & dirtyFlags) != 0L) {
            View view = ticketList;
            // Adding 0.5 then truncating rounds a positive size to the nearest pixel: 24.4 gives
            // 24 and 24.5 gives 25, while 0.3 gives 0 and is raised to 1 below.
            int paddingBottom = (int) (0.5F + bottomPadding);
            // small non-zero paddings keep at least one pixel in their direction
            if (paddingBottom == 0) {
                if (bottomPadding == 0.0F) {
                    paddingBottom = 0;
                } else if (bottomPadding > 0.0F) {
                    paddingBottom = 1;
                } else {
                    paddingBottom = -1;
                }
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
            // The container and title share one visibility, so both are VISIBLE only when the
            // has-results value is true.
            container.setVisibility(resultsVisibility);
            title.setVisibility(resultsVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, totalAmountFormatted);
            // The visibility call gets the same string that was set as text.
            BindingAdapters.setVisibleOrGone(this.titleText, totalAmountFormatted);
        }
        if ((0x150L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, noticeText);
            BindingAdapters.setVisibleOrGone(this.subtitleText, noticeText);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // The title shows the joined game disclaimer, while setLink receives the separate
            // links disclaimer value.
            TextViewBindingAdapter.setText(this.title, gameDisclaimer);
            BindingAdapters.setLink(this.title, disclaimer);
        }
        // Runs the toolbar binding after it has received the title, so the new title shows in this
        // same pass.
        executeBindingsOn(this.emptyState);
    }
}

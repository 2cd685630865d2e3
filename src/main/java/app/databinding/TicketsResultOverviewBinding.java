/*
 * Binds a ticket results overview screen: toolbar, refresh and add buttons, tabs, ticket list,
 * title and subtitle texts, a state animator, and two included layouts, the draw-info include held
 * as emptyBinding and an error view. Four variables feed it: a refreshing flag, a filter model, a
 * sort model and the overview model. From the sort and overview models it observes LiveData values
 * through registration slots 0 to 7, and slot 8 is the draw-info binding. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings reads the values
 * behind the set bits, derives visibilities, icon and padding, and writes only the affected views.
 * Bit 16384 is a full rebind and is part of every view-writing mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import adapters.TextBindingAdapter;
import app.binding.click.ActionForwarder;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import resources.ContextDrawables;
import ticket.result.DrawResultViewModel2;
import ticket.result.ResultViewModel;
import viewmodel.LoadState;
import adapters.BindingAdapters;

public final class TicketsResultOverviewBinding extends TicketsOverviewBinding implements ActionForwarder.Callback {
    /**
     * Twenty slots: the error include lands in slot 15 under view 0, the draw-info include in slot
     * 14 under view 4, and four views found by id in slots 16 to 19.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ErrorBinding mErrorView;
    public final ActionForwarder mCallback;
    /**
     * Bits 1 to 128 follow LiveData slots 0 to 7 (subtitle, state, draw date, model refreshing,
     * errors, can-retry, expanded, title); 256 is the draw-info binding, 512 the sort model, 1024
     * the filter model, 4096 the refreshing variable, 8192 the overview model and 16384 a full
     * rebind. Higher bits record which branch a derived value took.
     */
    public long mDirtyFlags = -1L;
    public final TextView mSubtitleText;
    public final TextView mTitleText;
    public final ViewStateAnimator mStateAnimator;

    static {
        String[] layouts = new String[]{"view_error"};
        INCLUDES.setIncludes(0, layouts, new int[]{15}, new int[]{R.layout.view_error});
        layouts = new String[]{"include_ticket_result_draw_info"};
        INCLUDES.setIncludes(4, layouts, new int[]{14}, new int[]{R.layout.include_ticket_result_draw_info});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_container, 16);
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 17);
        VIEWS_WITH_IDS.put(R.id.carrousel_container, 18);
        VIEWS_WITH_IDS.put(R.id.date_carousel, 19);
    }

    public TicketsResultOverviewBinding(DataBindingComponent component, View root) {
        // mapBindings resolves all twenty slots in one walk of the view tree before the private
        // constructor casts them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private TicketsResultOverviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed positionally, so the cast order must match the superclass constructor's
        // parameters; a type mismatch fails with ClassCastException at construction.
        super(
            component,
            root,
            (AppBarLayout)bindings[17],
            (FloatingActionButton)bindings[10],
            (FloatingActionButton)bindings[9],
            (CarouselFrameView)bindings[19],
            (ContainerBinding)bindings[14],
            (LinearLayout)bindings[11],
            (TabLayout)bindings[5],
            (View)bindings[7],
            (RecyclerView)bindings[8],
            (Toolbar)bindings[1],
            (View)bindings[6],
            (TextView)bindings[2]
        );
        CollapsingToolbarLayout carouselContainer = (CollapsingToolbarLayout)bindings[18];
        ConstraintLayout toolbarContainer = (ConstraintLayout)bindings[16];
        this.addButton.setTag(null);
        this.refreshButton.setTag(null);
        // emptyBinding comes from slot 14 and the error view from slot 15; each one present is
        // attached as a contained binding so its rebinds run under this one.
        ViewDataBinding drawInfo = super.emptyBinding;
        if (drawInfo != null) {
            setContainedBinding(drawInfo);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        mErrorView = (ErrorBinding)bindings[15];
        if (mErrorView != null) {
            setContainedBinding(mErrorView);
        }
        mTitleText = (TextView)bindings[12];
        mTitleText.setTag(null);
        mSubtitleText = (TextView)bindings[13];
        mSubtitleText.setTag(null);
        mStateAnimator = (ViewStateAnimator)bindings[3];
        mStateAnimator.setTag(null);
        ((ConstraintLayout)bindings[4]).setTag(null);
        this.rootLayout.setTag(null);
        this.tabs.setTag(null);
        this.divider.setTag(null);
        this.ticketList.setTag(null);
        this.toolbar.setTag(null);
        this.shadow.setTag(null);
        this.titleText.setTag(null);
        // Tagging the root lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The forwarder routes the retry action with id 1 back to run(). It is handed to the
        // error view only on a full rebind.
        mCallback = new ActionForwarder(this, 1);
        // Runs after mCallback exists, so the first full bind can hand it to the error view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the draw-info binding, then the error
        // view.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (emptyBinding.hasPendingBindings()) {
            return true;
        } else {
            return mErrorView.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 16384 replaces the constructor's all-ones start with the single bit that
            // every view-writing mask contains.
            this.mDirtyFlags = 16384L;
        }

        emptyBinding.invalidateAll();
        mErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 subtitle,
        // 1 state, 2 draw date, 3 model refreshing, 4 errors, 5 can-retry, 6 expanded, 7 title, 8
        // the draw-info binding. Only property id 0 of the source sets its bit; other ids return
        // false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData subtitleData = (androidx.lifecycle.MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                androidx.lifecycle.MutableLiveData stateData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeResultState(fieldId);

            case 2:
                androidx.lifecycle.MutableLiveData drawDateData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeDetailsState(fieldId);

            case 3:
                androidx.lifecycle.MutableLiveData refreshingData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeTitleState(fieldId);

            case 4:
                androidx.lifecycle.MutableLiveData errorData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeErrorState(fieldId);

            case 5:
                androidx.lifecycle.MutableLiveData canRetryData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeProgressState(fieldId);

            case 6:
                androidx.lifecycle.MutableLiveData detailsData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeLoadingState(fieldId);

            case 7:
                androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData)object;
                return onChangeBackState(fieldId);

            case 8:
                ContainerBinding drawInfo = (ContainerBinding)object;
                return onChangeDrawInfoState(fieldId);

            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyBinding.setLifecycleOwner(owner);
        mErrorView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Ids 24, 49, 50 and 58 are handled and return true; any other id returns false and
        // changes nothing. A value of the wrong type fails its cast.
        if (24 == variableId) {
            setRefreshing((Boolean) model);
        } else if (49 == variableId) {
            setFilterState((DrawResultViewModel2) model);
        } else if (50 == variableId) {
            setSortState((ResultViewModel) model);
        } else if (58 == variableId) {
            setOverviewModel((TicketsResultOverviewViewModel) (Object) model);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setRefreshing(Boolean refreshing) {
        // Bit 4096 drives the navigation icon, refresh button and list padding; a null value
        // unboxes as false in executeBindings.
        super.mRefreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 4096L;
        }

        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setHandler() {
    }

    @Override
    public final void setFilterState(DrawResultViewModel2 filterState) {
        // Bit 1024 only re-pushes the model into emptyBinding.
        super.mFilterState = filterState;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }

        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setSortState(ResultViewModel sortState) {
        // Bit 512 re-reads subtitle, expanded and title from the new model and re-registers slots
        // 0, 6 and 7 against it.
        super.mSortState = sortState;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }

        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setOverviewModel(TicketsResultOverviewViewModel overviewModel) {
        // Bit 8192 re-reads state, draw date, refreshing, errors and can-retry from the new model,
        // re-registering slots 1 to 5, and also recomputes the list padding.
        super.mOverviewModel = overviewModel;
        synchronized(this) {
            mDirtyFlags |= 8192L;
        }

        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Each onChange helper sets one bit, and only for property id 0; this one sets 2, the state
     * bit that mask 24578 reads.
     */
    public final boolean onChangeResultState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDetailsState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeProgressState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTitleState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBackState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDrawInfoState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes arriving mid-bind mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ResultViewModel sortState = super.mSortState;
        DrawResultViewModel2 filterState = super.mFilterState;
        Boolean refreshing = super.mRefreshing;
        TicketsResultOverviewViewModel overviewModel = super.mOverviewModel;
        Boolean missingValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> refreshingData = null;
        String subtitle;
        int subtitleVisibility;
        String title;
        int detailsVisibility;

        // 17089 is full | sort | title | expanded | subtitle, so the sort-model values are read
        // only when one of these changed.
        if ((17089L & dirtyFlags) != 0L) {
            // A null sort model, LiveData or value leaves subtitle null, which hides the text:
            // non-null gives 0 (VISIBLE), null gives 8 (GONE).
            long subtitleDirty = dirtyFlags & 16897L;
            if (subtitleDirty != 0L) {
                LiveData subtitleData;
                if (sortState != null) {
                    subtitleData = sortState.getSubtitle();
                } else {
                    subtitleData = null;
                }

                // Registering under slot 0 makes later changes to this LiveData reach
                // onFieldChange as local field 0, which sets bit 1.
                updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String)subtitleData.getValue();
                } else {
                    subtitle = null;
                }

                boolean hasSubtitle = ViewDataBinding.safeUnbox(subtitle != null);
                if (subtitleDirty != 0L) {
                    if (hasSubtitle) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }

                subtitleVisibility = hasSubtitle ? 0 : 8;
            } else {
                subtitleVisibility = 0;
                subtitle = null;
            }

            // rootLayout shows only when isExpanded holds true; a missing model, LiveData or value
            // unboxes to false and gives 8 (GONE).
            long detailsDirty = dirtyFlags & 16960L;
            if (detailsDirty != 0L) {
                LiveData detailsData;
                if (sortState != null) {
                    detailsData = sortState.isExpanded();
                } else {
                    detailsData = null;
                }

                updateLiveDataRegistration(6, detailsData);
                boolean showDetails = ViewDataBinding.safeUnbox(detailsData != null ? (Boolean)detailsData.getValue() : null);
                if (detailsDirty != 0L) {
                    if (showDetails) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                detailsVisibility = showDetails ? 0 : 8;
            } else {
                detailsVisibility = 0;
            }

            // 17024 is full | sort | title; title stays null when the sort model or its value is
            // missing.
            if ((dirtyFlags & 17024L) != 0L) {
                LiveData titleData;
                if (sortState != null) {
                    titleData = sortState.getTitle();
                } else {
                    titleData = null;
                }

                updateLiveDataRegistration(7, titleData);
                if (titleData != null) {
                    title = (String)titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            subtitle = null;
            subtitleVisibility = 0;
            detailsVisibility = 0;
        }

        // 28680 is full | overview model | refreshing variable | model refreshing LiveData, the
        // inputs of the list padding; the toolbar parts need only 20480, full | refreshing
        // variable.
        long refreshingDirty = dirtyFlags & 28680L;
        boolean refreshingValue;
        Drawable navigationIcon;
        String navigationDescription;
        int refreshButtonVisibility;
        if (refreshingDirty != 0L) {
            refreshingValue = ViewDataBinding.safeUnbox(refreshing);
            if (refreshingDirty != 0L) {
                if (refreshingValue) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            if ((dirtyFlags & 20480L) != 0L) {
                long iconFlags;
                long visibilityFlag;
                if (refreshingValue) {
                    iconFlags = dirtyFlags | 67108864L | 1073741824L;
                    visibilityFlag = 4294967296L;
                } else {
                    iconFlags = dirtyFlags | 33554432L | 536870912L;
                    visibilityFlag = 2147483648L;
                }
                dirtyFlags = iconFlags | visibilityFlag;
            }

            if ((dirtyFlags & 20480L) != 0L) {
                // Example: refreshing true gives the close icon, the close description and refresh
                // at 0 (VISIBLE); false gives the chevron, the back description and refresh at 8
                // (GONE).
                navigationIcon = refreshingValue
                        ? ContextDrawables.getDrawable(toolbar.getContext(), R.drawable.ic_close_black_24dp)
                        : ContextDrawables.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp);
                navigationDescription = toolbar.getResources()
                        .getString(refreshingValue ? R.string.content_description_close
                        : R.string.content_description_back);
                refreshButtonVisibility = refreshingValue ? 0 : 8;
            } else {
                navigationIcon = null;
                navigationDescription = null;
                refreshButtonVisibility = 0;
            }
        } else {
            navigationIcon = null;
            navigationDescription = null;
            refreshingValue = false;
            refreshButtonVisibility = 0;
        }

        boolean showActions;
        Boolean refreshingState;
        int actionsVisibility;
        String drawDateText;
        LoadState state;
        nl.jalsatra.android.core.error.Error error;
        int canRetryVisibility;
        // 24638 covers full, overview model and LiveData bits 2 to 32; each value below is fetched
        // only when its own bit or the model or full bit is set, and otherwise stays null or 0.
        if ((dirtyFlags & 24638L) != 0L) {
            if ((dirtyFlags & 24578L) != 0L) {
                LiveData stateData;
                if (overviewModel != null) {
                    stateData = overviewModel.getState();
                } else {
                    stateData = null;
                }

                updateLiveDataRegistration(1, stateData);
                if (stateData != null) {
                    state = (LoadState)stateData.getValue();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }

            if ((dirtyFlags & 24580L) != 0L) {
                LiveData drawDateData;
                if (overviewModel != null) {
                    drawDateData = overviewModel.getDrawDateText();
                } else {
                    drawDateData = null;
                }

                updateLiveDataRegistration(2, drawDateData);
                if (drawDateData != null) {
                    drawDateText = (String)drawDateData.getValue();
                } else {
                    drawDateText = null;
                }
            } else {
                drawDateText = null;
            }

            long refreshingStateDirty = dirtyFlags & 24584L;
            if (refreshingStateDirty != 0L) {
                if (overviewModel != null) {
                    refreshingData = overviewModel.isRefreshing();
                } else {
                    refreshingData = null;
                }

                updateLiveDataRegistration(3, refreshingData);
                if (refreshingData != null) {
                    refreshingState = refreshingData.getValue();
                } else {
                    refreshingState = null;
                }

                // The model's isRefreshing controls the add button and shadow: true shows them,
                // false or missing hides them.
                showActions = ViewDataBinding.safeUnbox(refreshingState);
                if (refreshingStateDirty != 0L) {
                    if (showActions) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }

                actionsVisibility = showActions ? 0 : 8;
            } else {
                refreshingData = null;
                refreshingState = null;
                actionsVisibility = 0;
                showActions = false;
            }

            if ((dirtyFlags & 24592L) != 0L) {
                LiveData errorData;
                if (overviewModel != null) {
                    errorData = overviewModel.getErrors();
                } else {
                    errorData = null;
                }

                updateLiveDataRegistration(4, errorData);
                if (errorData != null) {
                    error = (nl.jalsatra.android.core.error.Error)errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }

            long canRetryDirty = dirtyFlags & 24608L;
            if (canRetryDirty != 0L) {
                LiveData canRetryData;
                if (overviewModel != null) {
                    canRetryData = overviewModel.getCanRetry();
                } else {
                    canRetryData = null;
                }

                updateLiveDataRegistration(5, canRetryData);
                // canRetry true shows the tabs and divider; a null model, LiveData or value hides
                // them.
                boolean canRetry = ViewDataBinding.safeUnbox(canRetryData != null ? (Boolean)canRetryData.getValue() : missingValue);
                if (canRetryDirty != 0L) {
                    if (canRetry) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                canRetryVisibility = canRetry ? 0 : 8;
            } else {
                canRetryVisibility = 0;
            }
        } else {
            state = null;
            error = null;
            refreshingState = null;
            drawDateText = null;
            actionsVisibility = 0;
            canRetryVisibility = 0;
            showActions = false;
        }

        // When not refreshing, the list padding still depends on the model's refreshing state.
        if ((dirtyFlags & 32768L) != 0L) {
            LiveData refreshingLiveData;
            if (overviewModel != null) {
                refreshingLiveData = overviewModel.isRefreshing();
            } else {
                // refreshingData is non-null only when a model exists, so with no model both
                // fallbacks are null and showActions ends false.
                refreshingLiveData = refreshingData;
            }

            updateLiveDataRegistration(3, refreshingLiveData);
            showActions = ViewDataBinding.safeUnbox(refreshingLiveData != null ? (Boolean)refreshingLiveData.getValue() : refreshingState);
            if ((dirtyFlags & 24584L) != 0L) {
                if (showActions) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }
        }

        // The list gets bottom padding when either the refreshing variable or the model's
        // refreshing LiveData is true. Example: variable false with LiveData true gives the
        // ticket_list_bottom_padding dimension; both false give 0.
        long paddingDirty = dirtyFlags & 28680L;
        float bottomPadding;
        if (paddingDirty != 0L) {
            if (refreshingValue) {
                showActions = true;
            }

            if (paddingDirty != 0L) {
                if (showActions) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

            if (showActions) {
                bottomPadding = ticketList.getResources().getDimension(R.dimen.ticket_list_bottom_padding);
            } else {
                bottomPadding = 0.0F;
            }
        } else {
            bottomPadding = 0.0F;
        }

        if ((dirtyFlags & 24584L) != 0L) {
            addButton.setVisibility(actionsVisibility);
            shadow.setVisibility(actionsVisibility);
        }

        if ((dirtyFlags & 20480L) != 0L) {
            refreshButton.setVisibility(refreshButtonVisibility);
            toolbar.setNavigationContentDescription(navigationDescription);
            toolbar.setNavigationIcon(navigationIcon);
        }

        if ((17408L & dirtyFlags) != 0L) {
            emptyBinding.setViewModel(filterState);
        }

        if ((dirtyFlags & 24592L) != 0L) {
            mErrorView.setError(error);
        }

        if ((16384L & dirtyFlags) != 0L) {
            mErrorView.setRetryHandler(mCallback);
        }

        if ((17024L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mTitleText, title);
        }

        if ((16897L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mSubtitleText, subtitle);
            mSubtitleText.setVisibility(subtitleVisibility);
        }

        // setViewState receives null when no overview model is set or the state LiveData has no
        // value.
        if ((dirtyFlags & 24578L) != 0L) {
            BindingAdapters.setViewState(mStateAnimator, state);
        }

        if ((16960L & dirtyFlags) != 0L) {
            rootLayout.setVisibility(detailsVisibility);
        }

        if ((dirtyFlags & 24608L) != 0L) {
            tabs.setVisibility(canRetryVisibility);
            divider.setVisibility(canRetryVisibility);
        }

        if ((28680L & dirtyFlags) != 0L) {
            View list = ticketList;
            // Round to the nearest pixel, keeping non-zero sizes at least one pixel.
            int rounded = (int) (0.5F + bottomPadding);
            // Example: 2.6 gives 3; 0.3 rounds to 0 but, being positive, becomes 1; exactly 0
            // stays 0.
            int padding = rounded != 0 ? rounded : bottomPadding == 0.0F ? 0 : bottomPadding > 0.0F ? 1 : -1;
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), padding);
        }

        if ((dirtyFlags & 24580L) != 0L) {
            TextBindingAdapter.setText(titleText, drawDateText);
        }

        // Included bindings execute last, after this pass has pushed filterState and error into
        // them.
        executeBindingsOn(emptyBinding);
        executeBindingsOn(mErrorView);
    }

    @Override
    public final void run() {
        // The model is read at click time, so retry uses whichever model is current; with none set
        // it does nothing.
        TicketsResultOverviewViewModel overviewModel = super.mOverviewModel;
        if (overviewModel != null ? true : false) {
            overviewModel.refreshOverview();
        }
    }
}

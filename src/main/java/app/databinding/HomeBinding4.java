/*
 * Binds the home screen layout to a HomeViewModel and an ActionsViewModel, and forwards lifecycle,
 * invalidation and pending-state queries to three nested bindings. Setters and LiveData change
 * callbacks each OR one bit into dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, then masks them to decide which LiveData to re-register and
 * read and which views or nested bindings to update. The countdown visibility value decides
 * whether the countdown label or the jackpot title LiveData is observed and shown as the update
 * text. The nested bindings run their own executeBindings last, after receiving their new values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateTextView;

public final class HomeBinding4 extends HomeActionsBinding2 {
  /**
   * Tells mapBindings which children are included layouts, so their bindings rather than bare
   * views land in the bindings array; the size 8 matches the count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

  /**
   * Slot 4 view whose visibility is always the inverse of the header root's, both driven by the
   * actions empty state.
   */
  public final View quickPickView;

  /**
   * Bit map: 0x1 through 0x100 are set by onFieldChange for local field ids 0 through 8, 0x200 by
   * setActionsViewModel, 0x400 by setHomeViewModel and 0x800 by invalidateAll. Higher bits only
   * record branch choices inside executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    // Included layouts at child indexes 5, 6 and 7 of the root
    String[] _includes = {"include_jackpot_stand", "include_actions", "include_tile_home_quick_pick"};
    // The leading 0 places the includes under the view at binding index 0, the root container.
    includes.setIncludes(0, _includes, new int[] {5, 6, 7}, new int[] {R.layout.include_jackpot_stand, R.layout.include_actions, R.layout.include_tile_home_quick_pick});
  }

  public HomeBinding4(DataBindingComponent bindingComponent, View view) {

    // No id table is passed, so the bindings array is filled from layout tags and the include
    // table alone.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, null));
  }

  private HomeBinding4(DataBindingComponent bindingComponent, View view,
                      Object[] bindings) {
    super(bindingComponent, view, (IncludeActionsBinding) bindings[6],
        (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0],
        (LabelBinding) bindings[5], (ViewBindingInclude) bindings[7], (UpdateTextView) bindings[1]
        );

    // Each included binding is attached as a contained binding so this parent is linked to it; the
    // null checks skip an include that mapBindings left empty.
    ViewDataBinding headerBinding = this.header;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.container.setTag(null);
    ViewDataBinding footerBinding = this.footer;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    this.quickPickView = (View) bindings[4];
    this.quickPickView.setTag(null);
    ViewDataBinding contentSectionBinding = this.contentSection;
    if (contentSectionBinding != null) {
      setContainedBinding(contentSectionBinding);
    }
    this.updatedText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this ) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The nested bindings are checked after the lock is released; pending work in any of them
    // makes this binding report pending too.
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (contentSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x800 alone is enough, because every mask tested in executeBindings contains it, so the
        // next pass recomputes every view.
        dirtyFlags = 2048L;
    }
    // The nested bindings are invalidated as well, so a full rebind also refreshes their own
    // views.
    footer.invalidateAll();
    header.invalidateAll();
    contentSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. For
    // example, slot 2, the countdown-visible LiveData, sets 0x4, which falls inside the 0xc0e mask
    // that rereads that flag and recomputes the update text.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangeViewModelIsLoading(fieldId);
      case 2 :
        return onChangeViewModelResultText(fieldId);
      case 3 :
        return onChangeViewModelJackpotVisible(fieldId);
      case 4 :
        return onChangeViewModelJackpotAmount(fieldId);
      case 5 :
        return onChangeViewModelJackpotTitle(fieldId);
      case 6 :
        return onChangeActionsViewModelActions(fieldId);
      case 7 :
        return onChangeFooter(fieldId);
      case 8 :
        return onChangeContentSection(fieldId);
      default :
        return false;
    }
  }

  /**
   * This helper and those below it mark only fieldId 0, the value change. Any other id returns
   * false, so no rebind is requested.
   */
  public final boolean onChangeFooter(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeContentSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeActionsViewModelActions(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelJackpotAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelJackpotTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelJackpotVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelIsLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelResultText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  /**
   * Passing the owner down ties the nested bindings' LiveData observation to the same lifecycle as
   * this binding's.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    contentSection.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only ids 58 and 2 are accepted. A false return for any other id tells the caller the variable
   * does not belong to this layout.
   */
  @Override
  public final boolean setVariable(int variableId, Object model) {
    if (58 == variableId) {
      setHomeViewModel((HomeViewModel) model);
    } else if (2 == variableId) {
      setActionsViewModel((ActionsViewModel) model);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void setActionsViewModel(ActionsViewModel ActionsViewModel) {
    this.actionsViewModel = ActionsViewModel;
    synchronized(this) {
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setHomeViewModel(HomeViewModel HomeViewModel) {
    this.homeViewModel = HomeViewModel;
    synchronized(this) {
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing under the lock means changes that arrive during this pass set
    // fresh bits and schedule another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ActionsViewModel actionsViewModel = this.actionsViewModel;
    HomeViewModel homeViewModel = this.homeViewModel;
    // 0xb00 covers slot 8 (0x100), a new ActionsViewModel (0x200) and invalidateAll (0x800).
    long emptyStateDirtyFlags = dirtyFlags & 0xb00L;
    int actionsViewModelEmptyStateViewVisible;
    int actionsViewModelEmptyStateViewGone;
    if (emptyStateDirtyFlags != 0L) {
      LiveData actionsViewModelEmptyState;
      if (actionsViewModel != null) {
        actionsViewModelEmptyState = actionsViewModel.getEmptyState();
      } else {
        actionsViewModelEmptyState = null;
      }
      // Re-registering slot 8 follows the current model's empty-state LiveData. A null model
      // yields a null LiveData and a false value.
      updateLiveDataRegistration(8, actionsViewModelEmptyState);
      boolean actionsViewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(
          actionsViewModelEmptyState != null ? (Boolean) actionsViewModelEmptyState.getValue() : null);
      if (emptyStateDirtyFlags != 0L) {
        if (actionsViewModelEmptyStateGetValue) {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x10000L;
            dirtyFlags |= 0x40000L;
        }
      }
      // Example: an empty state of true makes the header root VISIBLE and the quick pick view
      // GONE; false or null swaps them.
      actionsViewModelEmptyStateViewVisible = actionsViewModelEmptyStateGetValue ? View.VISIBLE : View.GONE;
      actionsViewModelEmptyStateViewGone = actionsViewModelEmptyStateGetValue ? View.GONE : View.VISIBLE;
    } else {
      actionsViewModelEmptyStateViewVisible = 0;
      actionsViewModelEmptyStateViewGone = 0;
    }
    boolean viewModelHasGenericDecorationGetValue;
    String viewModelJackpotTitleLiveValue;
    boolean viewModelIsCountdownVisibleGetValue;
    int viewModelDrawDayViewVisible;
    // 0xc3e is the union of the HomeViewModel masks below: slots 1 to 5, the HomeViewModel setter
    // and invalidateAll.
    if ((dirtyFlags & 0xc3eL) != 0L) {
      // A change in any of slots 1 to 3 rereads the countdown flag, because that flag decides
      // which of the two text sources feeds the update text.
      long countdownDirtyFlags = dirtyFlags & 0xc0eL;
      if (countdownDirtyFlags != 0L) {
        LiveData viewModelIsCountdownVisible;
        if (homeViewModel != null) {
          viewModelIsCountdownVisible = homeViewModel.isCountdownVisible;
        } else {
          viewModelIsCountdownVisible = null;
        }
        updateLiveDataRegistration(2, viewModelIsCountdownVisible);
        viewModelIsCountdownVisibleGetValue = ViewDataBinding.safeUnbox(
            viewModelIsCountdownVisible != null ? (Boolean) viewModelIsCountdownVisible.getValue() : null);
        if (countdownDirtyFlags != 0L) {
          // The chosen bit, 0x8000 or 0x4000, decides below which text LiveData is registered and
          // read in this pass.
          if (viewModelIsCountdownVisibleGetValue) {
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        viewModelIsCountdownVisibleGetValue = false;
      }
      long drawDayDirtyFlags = dirtyFlags & 0xc10L;
      if (drawDayDirtyFlags != 0L) {
        LiveData viewModelDrawDayLiveData;
        if (homeViewModel != null) {
          viewModelDrawDayLiveData = homeViewModel.drawDayLiveData;
        } else {
          viewModelDrawDayLiveData = null;
        }
        updateLiveDataRegistration(4, viewModelDrawDayLiveData);
        boolean viewModelDrawDayLiveDataGetValue = ViewDataBinding.safeUnbox(
            viewModelDrawDayLiveData != null ? (Boolean) viewModelDrawDayLiveData.getValue() : null);
        if (drawDayDirtyFlags != 0L) {
          dirtyFlags |= viewModelDrawDayLiveDataGetValue ? 0x2000L : 0x1000L;
        }
        // Example: a draw-day value of true shows both side images; false or null hides both.
        viewModelDrawDayViewVisible = viewModelDrawDayLiveDataGetValue ? View.VISIBLE : View.GONE;
      } else {
        viewModelDrawDayViewVisible = 0;
      }
      if ((dirtyFlags & 0xc20L) != 0L) {
        LiveData viewModelJackpotTitleLive;
        if (homeViewModel != null) {
          viewModelJackpotTitleLive = homeViewModel.jackpotTitleLive;
        } else {
          viewModelJackpotTitleLive = null;
        }
        updateLiveDataRegistration(5, viewModelJackpotTitleLive);
        if (viewModelJackpotTitleLive != null) {
          viewModelJackpotTitleLiveValue = (String) viewModelJackpotTitleLive.getValue();
        } else {
          viewModelJackpotTitleLiveValue = null;
        }
      } else {
        viewModelJackpotTitleLiveValue = null;
      }
      // hasGenericDecoration is a plain field, not LiveData, so it refreshes only when the
      // HomeViewModel is set or everything is invalidated (mask 0xc00).
      viewModelHasGenericDecorationGetValue = (dirtyFlags & 0xc00L) != 0L && homeViewModel != null ? homeViewModel.hasGenericDecoration : false;
    } else {
      viewModelDrawDayViewVisible = 0;
      viewModelIsCountdownVisibleGetValue = false;
      viewModelJackpotTitleLiveValue = null;
      viewModelHasGenericDecorationGetValue = false;
    }
    String viewModelJackpotTitleValue;
    // Reached only when the countdown flag was false, so the jackpot title is observed in slot 1
    // only in that state.
    if ((dirtyFlags & 0x4000L) != 0L) {
      LiveData viewModelJackpotTitle;
      if (homeViewModel != null) {
        viewModelJackpotTitle = homeViewModel.jackpotTitle;
      } else {
        viewModelJackpotTitle = null;
      }
      updateLiveDataRegistration(1, viewModelJackpotTitle);
      if (viewModelJackpotTitle != null) {
        viewModelJackpotTitleValue = (String) viewModelJackpotTitle.getValue();
      } else {
        viewModelJackpotTitleValue = null;
      }
    } else {
      viewModelJackpotTitleValue = null;
    }
    String viewModelCountdownLabelValue;
    // Counterpart for a true countdown flag, observed in slot 3.
    if ((dirtyFlags & 0x8000L) != 0L) {
      LiveData viewModelCountdownLabel;
      if (homeViewModel != null) {
        viewModelCountdownLabel = homeViewModel.countdownLabel;
      } else {
        viewModelCountdownLabel = null;
      }
      updateLiveDataRegistration(3, viewModelCountdownLabel);
      if (viewModelCountdownLabel != null) {
        viewModelCountdownLabelValue = (String) viewModelCountdownLabel.getValue();
      } else {
        viewModelCountdownLabelValue = null;
      }
    } else {
      viewModelCountdownLabelValue = null;
    }
    // Uses the same mask as the countdown read, so the text is recomputed whenever the flag or
    // either source may have changed. The source not read in this pass stays null and is not
    // chosen.
    long updatedTextDirtyFlags = dirtyFlags & 0xc0eL;
    String updatedTextValue;
    if (updatedTextDirtyFlags != 0L) {
      // The countdown label replaces the jackpot title while the countdown is visible
      updatedTextValue = viewModelIsCountdownVisibleGetValue ? viewModelCountdownLabelValue : viewModelJackpotTitleValue;
    } else {
      updatedTextValue = null;
    }
    if ((dirtyFlags & 0xb00L) != 0L) {

          this.header.getRoot().setVisibility(actionsViewModelEmptyStateViewVisible);
          this.quickPickView.setVisibility(actionsViewModelEmptyStateViewGone);
    }
    // Mask 0xa00: a new ActionsViewModel or invalidateAll notifies the header binding that its
    // model changed.
    if ((dirtyFlags & 0xa00L) != 0L) {

          this.header.onViewModelChanged();
    }
    if ((dirtyFlags & 0xc10L) != 0L) {

          this.leftImage.setVisibility(viewModelDrawDayViewVisible);
          this.rightImage.setVisibility(viewModelDrawDayViewVisible);
    }
    if ((dirtyFlags & 0xc20L) != 0L) {

          this.footer.setJackpotTitle(viewModelJackpotTitleLiveValue);
    }
    // The content section receives the HomeViewModel itself, only when it was set or everything
    // was invalidated.
    if ((dirtyFlags & 0xc00L) != 0L) {

          this.footer.setHasGenericDecoration(viewModelHasGenericDecorationGetValue);
          this.contentSection.setViewModel(homeViewModel);
    }
    if (updatedTextDirtyFlags != 0L) {

          BindingAdapters.setUpdateText(this.updatedText, updatedTextValue, null);
    }
    // Runs after the setters above so the nested bindings apply the values passed in this same
    // pass.
    executeBindingsOn(footer);
    executeBindingsOn(header);
    executeBindingsOn(contentSection);
  }
}

/*
 * Binds a calendar sheet layout to a DrawResultsViewModel and shows the progress bar only while
 * the model's state LiveData holds LoadState.Loading. Setting the model, or a change in the
 * observed state value, sets a dirty bit and requests a rebind. executeBindings re-registers the
 * state LiveData in local slot 0, reads its value and sets the progress bar visibility. The day
 * labels, header, pull handle, divider and recycler view are only handed to the base class and are
 * not updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.results.DrawResultsViewModel;
import viewmodel.LoadState;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class CalendarBinding extends CalendarBindingBase {
  public static final SparseIntArray calendarIds = new SparseIntArray();

  public final ProgressBar progressBar;

  /**
   * 0x1 marks a state value change, 0x2 a new view model and 0x4 invalidateAll; mask 0x7 in
   * executeBindings covers all three.
   */
  public long dirtyFlags = -1L;

  static {
    // Views with these ids fill slots 2 to 13; slots 0 and 1, the root and the progress bar, are
    // found through layout tags.
    calendarIds.put(R.id.pull_handle, 2);
    calendarIds.put(R.id.header, 3);
    calendarIds.put(R.id.weekdays_overview, 4);
    calendarIds.put(R.id.day1, 5);
    calendarIds.put(R.id.day2, 6);
    calendarIds.put(R.id.day3, 7);
    calendarIds.put(R.id.day4, 8);
    calendarIds.put(R.id.day5, 9);
    calendarIds.put(R.id.day6, 10);
    calendarIds.put(R.id.day7, 11);
    calendarIds.put(R.id.divider, 12);
    calendarIds.put(R.id.calendar, 13);
  }

  public CalendarBinding(DataBindingComponent bindingComponent, View view) {

    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, calendarIds));
  }

  private CalendarBinding(DataBindingComponent bindingComponent, View view,
                         Object[] bindings) {
    super(bindingComponent, view, (RecyclerView) bindings[13],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[3],
        (ConstraintLayout) bindings[0], (ImageView) bindings[2]);

    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this ) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0, the state LiveData, is the only observed field. fieldId 0 is its value change, and
    // any other combination returns false, so no rebind is requested.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // Only variable id 58 is accepted; a model of another type makes the cast throw
    // ClassCastException.
    if (variableId == 58) {
      setViewModel((DrawResultsViewModel) (Object) model);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(DrawResultsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DrawResultsViewModel viewModel = this.viewModel;
    long viewModelDirtyFlags = dirtyFlags & 0x7L;
    int progressBarVisibility = 0;

    if (viewModelDirtyFlags != 0L) {
        LiveData viewModelState;
        if (viewModel != null) {
          viewModelState = viewModel.getState();
        } else {
          viewModelState = null;
        }
        // Re-registering on each pass moves observation to the current model's LiveData. With a
        // null model the slot gets null and isLoading ends up false.
        updateLiveDataRegistration(0, viewModelState);

        // Example: a value of Loading gives true, and the bar keeps visibility 0, which is
        // View.VISIBLE. Any other value, a null value or a null LiveData gives false and GONE.
        boolean isLoading = (viewModelState != null ? (LoadState) viewModelState.getValue() : null) == LoadState.Loading;
      if (viewModelDirtyFlags != 0L) {
        if(isLoading) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if (!isLoading) {
          progressBarVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

          this.progressBar.setVisibility(progressBarVisibility);
    }
  }
}

/*
 * Binds two titled code lists to a CodesViewModel: one for winning codes and one for the user's
 * own codes. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * reads the model's flags and counts, builds each title from a plural resource using the count,
 * and shows or hides each list together with its title. Nothing is observed, so later changes
 * inside the model appear only after the model is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import ticket.result.CodesViewModel;

public final class ResultCodesBinding extends ResultsListBinding {

  /**
   * 0x1 marks a new view model and 0x2 invalidateAll; higher bits only record which visibility
   * branch executeBindings chose.
   */
  public long dirtyFlags = -1L;

  public ResultCodesBinding(DataBindingComponent bindingComponent, View view) {

    // With no id table, all five slots are filled from layout tags.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private ResultCodesBinding(DataBindingComponent bindingComponent, View view,
                            Object[] bindings) {
    super(bindingComponent, view, (RecyclerView) bindings[2],
        (TextView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]
        );

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstList.setTag(null);
    this.firstTitle.setTag(null);
    this.secondList.setTag(null);
    this.secondTitle.setTag(null);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    setViewModel((CodesViewModel) (Object) model);
    return true;
  }

  @Override
  public final void setViewModel(CodesViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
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
    CodesViewModel viewModel = this.viewModel;
    long viewModelDirtyFlags = dirtyFlags & 0x3L;
    int viewModelResultCodesScreenHasWinningCodesViewVisible = 0;
    String viewModelResultCodesScreenWinningCodesAsString;
    String viewModelResultCodesScreenYourCodesAsString;
    int viewModelResultCodesScreenHasYourCodesViewVisible;

    if (viewModelDirtyFlags != 0L) {
        boolean viewModelResultCodesScreenHasWinningCodes;
        int viewModelResultCodesScreenWinningCount;
        boolean viewModelResultCodesScreenHasYourCodes;
        int viewModelResultCodesScreenYourCount;
        // A null model falls back to zero counts and false flags. Both lists and both titles then
        // end up GONE, while the titles still get the zero-count plural text.
        if (viewModel != null) {
          viewModelResultCodesScreenHasWinningCodes = viewModel.getHasWinningCodes();
          viewModelResultCodesScreenWinningCount = viewModel.getWinningCount();
          viewModelResultCodesScreenHasYourCodes = viewModel.getHasYourCodes();
          viewModelResultCodesScreenYourCount = viewModel.getYourCount();
        } else {
          viewModelResultCodesScreenYourCount = 0;
          viewModelResultCodesScreenHasWinningCodes = false;
          viewModelResultCodesScreenWinningCount = 0;
          viewModelResultCodesScreenHasYourCodes = false;
        }
        boolean hasWinningCodes = ViewDataBinding.safeUnbox(viewModelResultCodesScreenHasWinningCodes);
        this.firstTitle.getResources().getQuantityString(R.plurals.Result_WinningCodes_COPY, viewModelResultCodesScreenWinningCount, Integer.valueOf(viewModelResultCodesScreenWinningCount));
        // The count serves both as the plural quantity that selects the form and as the format
        // argument. For example, a count of 3 picks the form the locale uses for 3 and inserts 3.
        viewModelResultCodesScreenWinningCodesAsString = this.firstTitle.getResources().getQuantityString(R.plurals.Result_WinningCodes_COPY, viewModelResultCodesScreenWinningCount, Integer.valueOf(viewModelResultCodesScreenWinningCount));
        boolean hasYourCodes = ViewDataBinding.safeUnbox(viewModelResultCodesScreenHasYourCodes);
        this.secondTitle.getResources().getQuantityString(R.plurals.Result_YourCodes_COPY, viewModelResultCodesScreenYourCount, Integer.valueOf(viewModelResultCodesScreenYourCount));
        viewModelResultCodesScreenYourCodesAsString = this.secondTitle.getResources().getQuantityString(R.plurals.Result_YourCodes_COPY, viewModelResultCodesScreenYourCount, Integer.valueOf(viewModelResultCodesScreenYourCount));
      if (viewModelDirtyFlags != 0L) {
        if(hasWinningCodes) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(hasYourCodes) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
          // Each list shares its title's visibility. For example, hasWinningCodes true makes the
          // first list and first title VISIBLE, and false makes both GONE.
          viewModelResultCodesScreenHasWinningCodesViewVisible = hasWinningCodes ? View.VISIBLE : View.GONE;
          viewModelResultCodesScreenHasYourCodesViewVisible = hasYourCodes ? View.VISIBLE : View.GONE;
    } else {
          viewModelResultCodesScreenWinningCodesAsString = null;
          viewModelResultCodesScreenYourCodesAsString = null;
          viewModelResultCodesScreenHasYourCodesViewVisible = 0;
    }
    // All six view updates happen together whenever the model was set or everything was
    // invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

          this.firstList.setVisibility(viewModelResultCodesScreenHasWinningCodesViewVisible);
          TextBindingAdapter.setText(this.firstTitle, viewModelResultCodesScreenWinningCodesAsString);
          this.firstTitle.setVisibility(viewModelResultCodesScreenHasWinningCodesViewVisible);
          this.secondList.setVisibility(viewModelResultCodesScreenHasYourCodesViewVisible);
          TextBindingAdapter.setText(this.secondTitle, viewModelResultCodesScreenYourCodesAsString);
          this.secondTitle.setVisibility(viewModelResultCodesScreenHasYourCodesViewVisible);
    }
  }
}

/*
 * Shows an explanation block from a view model. setViewModel stores the model, sets a dirty bit
 * and schedules a rebind. executeBindings later reads the model's explanation LiveData, writes its
 * title, message and link texts into the views, and hides the divider when there is no link. Dirty
 * bits are shared under the instance lock: 0x1 means the LiveData emitted, 0x2 means the view
 * model was replaced, and 0x4 means a full invalidation. The two buttons and the header share one
 * reused listener, which opens the link in a browser when its URL is non-blank and then sets the
 * close event.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.session.AnalyticsService;
import app.lotto.extensions.BrowserUtils;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;
import nl.jalsatra.android.core.api.cms.homepage.Link;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;

public final class HomeBlockExplanationBinding extends ExplanationBaseBinding {
  /**
   * Maps the pull_handle id to slot 8 of the array that mapBindings fills.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Cached listener, created on the first pass that has a view model and afterwards only repointed
   * at the current view model.
   */
  public ExplanationClickListener clickListener;
  /**
   * Starts with every bit set, so bindings count as pending from construction; the constructor's
   * invalidateAll then replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  public final TextView headerView;

  public HomeBlockExplanationBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private HomeBlockExplanationBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, Object[] bindings) {
    // The superclass receives its views from slots 0 to 6 and 8; slot 7 is kept here as
    // headerView.
    super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (View) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[8], (TextView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[1]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.divider.setTag(null);
    this.linkContainer.setTag(null);
    this.headerView = (TextView) bindings[7];
    this.headerView.setTag(null);
    this.pullHandle.setTag(null);
    this.textLinkView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the full-invalidation bit so the first executeBindings writes every view, including the
    // header text style.
    invalidateAll();
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.pull_handle, 8);
  }

  @Override
  public void setViewModel(final HomeBlockExplanationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 lies in both the text mask 0x7 and the listener mask 0x6, so a new view model
        // rewrites texts and click listeners.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x4 falls in every mask that executeBindings tests and is
      // the only bit that reapplies the header style.
      dirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return oldViewModelExplanation((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, final Object variable) {
    if (58 == variableId) {
      setViewModel((HomeBlockExplanationViewModel) (Object) variable);
      return true;
    }
    return false;
  }

  private boolean oldViewModelExplanation(final androidx.lifecycle.MutableLiveData viewModelExplanation,
      final int fieldId) {
    // A fieldId of 0 sets bit 0x1, so the next pass re-reads the explanation without touching the
    // listeners.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    String viewModelExplanationPrimaryLinkText;
    String viewModelExplanationMessage;
    LiveData viewModelExplanation;
    String viewModelExplanationSecondaryLinkText;
    HomePageExplanation viewModelExplanationGet;
    String viewModelExplanationTitle;
    String viewModelExplanationTextLinkText;
    HomeBlockExplanationViewModel viewModel;
    ExplanationClickListener viewModelClickListener;
    int dividerVisible = 0;

    // Snapshots and clears the bits under the lock, so a setter or emission that arrives during
    // this pass sets fresh bits instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    viewModel = this.mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelExplanation = viewModel.getExplanation();
      } else {
        viewModelExplanation = null;
      }
      // Observes whatever LiveData the current view model has under local field 0, so its
      // emissions reach onFieldChange.
      updateLiveDataRegistration(0, viewModelExplanation);
      if (viewModelExplanation != null) {
        viewModelExplanationGet = (HomePageExplanation) viewModelExplanation.getValue();
      } else {
        viewModelExplanationGet = null;
      }

      // A null view model or an empty LiveData yields null texts and no link, which clears the
      // views and hides the divider.
      boolean viewModelExplanationHasLink1;
      if (viewModelExplanationGet != null) {
        viewModelExplanationHasLink1 = viewModelExplanationGet.getHasLink();
        viewModelExplanationTitle = viewModelExplanationGet.getTitle();
        viewModelExplanationSecondaryLinkText = viewModelExplanationGet.getSecondaryLinkText();
        viewModelExplanationPrimaryLinkText = viewModelExplanationGet.getPrimaryLinkText();
        viewModelExplanationTextLinkText = viewModelExplanationGet.getTextLinkText();
        viewModelExplanationMessage = viewModelExplanationGet.getMessage();
      } else {
        viewModelExplanationHasLink1 = false;
        viewModelExplanationMessage = null;
        viewModelExplanationTitle = null;
        viewModelExplanationSecondaryLinkText = null;
        viewModelExplanationPrimaryLinkText = null;
        viewModelExplanationTextLinkText = null;
      }
      boolean viewModelExplanationHasLink = ViewDataBinding.safeUnbox(viewModelExplanationHasLink1);
      if(viewModelExplanationHasLink) {
        dirtyFlags |= (16L);
      } else {
        dirtyFlags |= (8L);
      }
      // 8 is View.GONE: with no link the divider disappears; otherwise it stays at 0, VISIBLE.
      if (!viewModelExplanationHasLink) {
        dividerVisible = 8;
      }

      // The click listener is reused and only rebound when the view model changes.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        viewModelClickListener = this.clickListener;
        if (viewModelClickListener == null) {
          viewModelClickListener = new ExplanationClickListener();
          this.clickListener = viewModelClickListener;
        }
        viewModelClickListener.value = viewModel;
      } else {
        viewModelClickListener = null;
      }
    } else {
      viewModelExplanationSecondaryLinkText = null;
      viewModelClickListener = null;
      viewModelExplanationTextLinkText = null;
      viewModelExplanationMessage = null;
      viewModelExplanationPrimaryLinkText = null;
      viewModelExplanationTitle = null;
    }

    // When only bit 0x1 is set, the listener computed above is null, but this block is skipped and
    // the existing listeners stay.
    if ((dirtyFlags & 0x6L) != 0) {
      this.primaryButton.setOnClickListener(viewModelClickListener);
      this.secondaryButton.setOnClickListener(viewModelClickListener);
      this.headerView.setOnClickListener(viewModelClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelExplanationPrimaryLinkText);
      BindingAdapters.setContentDescription(this.primaryButton, viewModelExplanationPrimaryLinkText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelExplanationSecondaryLinkText);
      BindingAdapters.setContentDescription(this.secondaryButton, viewModelExplanationSecondaryLinkText);
      this.divider.setVisibility(dividerVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, viewModelExplanationTextLinkText);
      BindingAdapters.setFormattedText(this.pullHandle, viewModelExplanationMessage, null);
      // The text-link view gets the link text only as its content description; the visible text
      // goes to headerView.
      BindingAdapters.setContentDescription(this.textLinkView, viewModelExplanationTextLinkText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelExplanationTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on full invalidation, so the style is applied after construction or
      // invalidateAll, not on every data change.
      BindingAdapters.applyTextStyle(this.headerView);
    }
  }

  public static final class ExplanationClickListener implements View.OnClickListener {
    public HomeBlockExplanationViewModel value;

    @Override
    public void onClick(final View view) {
      // value is assigned in executeBindings before the listener is attached to any view.
      HomeBlockExplanationViewModel viewModel = this.value;
      LiveData explanation = viewModel.getExplanation();
      HomePageExplanation current = (HomePageExplanation) explanation.getValue();
      // hasUrl becomes true only when the explanation, its link and the URL are all non-null and
      // the URL is not blank. For a URL of only spaces, nothing opens, but the close event is
      // still set.
      boolean hasUrl = false;
      if (current != null) {
        Link link = current.getLink();
        if (link != null) {
          String url = link.getUrl();
          if (url != null) {
            hasUrl = !kotlin.text.StringsKt.isBlank(url);
          }
        }
      }
      // Opens the explanation link in the browser when a non-blank URL is set.
      if (hasUrl) {
        viewModel.trackInteraction(new AnalyticsService.Click(view));
        Context context = view.getContext();
        if (context != null) {
          // Reads the value again; each checkNotNull throws NullPointerException if the
          // explanation, link or URL became null since the check above.
          Object value = explanation.getValue();
          kotlin.jvm.internal.Intrinsics.checkNotNull(value);
          Link link = ((HomePageExplanation) value).getLink();
          kotlin.jvm.internal.Intrinsics.checkNotNull(link);
          String url = link.getUrl();
          kotlin.jvm.internal.Intrinsics.checkNotNull(url);
          BrowserUtils.openUrl(context, url, Boolean.TRUE);
        }
      }
      // Runs whether or not a URL was opened, so every completed click on the buttons or header
      // sets the close event.
      viewModel.getCloseEvent().setValue(null);
    }
  }
}

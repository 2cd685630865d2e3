/*
 * Holds the views of a paged screen: seven page dots, a skip button, three text views, a page
 * indicator and a ViewPager2. It also holds the view model field, which subclasses fill through
 * setViewModel. The getters hand back some of these views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding2 extends ViewDataBinding {
  public final ImageView pageDot1;

  public final ImageView pageDot2;

  public final ImageView pageDot3;

  public final ImageView pageDot4;

  public final ImageView pageDot5;

  public final ImageView pageDot6;

  public final ImageView pageDot7;

  public final AppCompatButton skipButton;

  public final TextView titleView;

  public final InkPageIndicator pageIndicator;

  public final TextView bodyView;

  public final TextView nextLabel;

  public final ViewPager2 pager;

  public OnboardingViewModel mViewModel;

  public OnboardingBinding2(final Object _bindingComponent, final View _root,
      final ImageView pageDot1,
      final ImageView pageDot2, final ImageView pageDot3,
      final ImageView pageDot4, final ImageView pageDot5,
      final ImageView pageDot6, final ImageView pageDot7,
      final AppCompatButton skipButton, final TextView titleView,
      final InkPageIndicator pageIndicator, final TextView bodyView,
      final TextView nextLabel, final ViewPager2 pager) {
    // Declares zero local observable fields at this level.
    super(_bindingComponent, _root, 0);
    this.pageDot1 = pageDot1;
    this.pageDot2 = pageDot2;
    this.pageDot3 = pageDot3;
    this.pageDot4 = pageDot4;
    this.pageDot5 = pageDot5;
    this.pageDot6 = pageDot6;
    this.pageDot7 = pageDot7;
    this.skipButton = skipButton;
    this.titleView = titleView;
    this.pageIndicator = pageIndicator;
    this.bodyView = bodyView;
    this.nextLabel = nextLabel;
    this.pager = pager;
  }

  public abstract void setViewModel(final OnboardingViewModel viewModel);

  /** The button that closes the onboarding on its last page; the layout's title_view. */
  public TextView getBtnGoToApp() {
    return titleView;
  }

  /**
   * Returns the same button held in skipButton.
   */
  public AppCompatButton getBtnSkip() {
    return skipButton;
  }

  /** The screen's root, whose height places the go-to-app button. */
  public View getContainer() {
    // Returns the binding's root rather than a separate field, so it is the top view of this
    // layout.
    return getRoot();
  }
}

/*
 * Abstract binding holder for an overlay laid over a frame, with background, text and divider
 * views. A subclass supplies setOverlayModel, and zero local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.results.DrawOrderViewModel;

public abstract class OverlayFrameBinding extends ViewDataBinding {

  public final FrameLayout rootFrame;

  public final View overlayBackground;

  public final TextView overlayText;

  public final View overlayDivider;

  public DrawOrderViewModel mOverlayModel;

  public OverlayFrameBinding(Object _bindingComponent, View _root,
      FrameLayout rootFrame, View overlayBackground, TextView overlayText, View overlayDivider) {
    super(_bindingComponent, _root, 0);
    this.rootFrame = rootFrame;
    this.overlayBackground = overlayBackground;
    this.overlayText = overlayText;
    this.overlayDivider = overlayDivider;
  }

  public abstract void setOverlayModel(DrawOrderViewModel overlayModel);

  /**
   * 0 equals View.VISIBLE, so this default can be passed straight to setVisibility; being a
   * compile-time constant, it is inlined into callers.
   */
  public static final int DEFAULT_VISIBILITY = 0;
}

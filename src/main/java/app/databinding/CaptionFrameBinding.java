/*
 * Abstract binding holder for a caption layout with a caption text, a caption label and a frame
 * container, plus a static inflate helper.
 */
package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionFrameBinding extends ViewDataBinding {

  public final TextView captionText;

  public final AppCompatTextView captionLabel;

  public final FrameLayout container;

  public CaptionFrameBinding(Object _bindingComponent, View _root,
      TextView captionText, AppCompatTextView captionLabel, FrameLayout container) {
    // Zero local field slots are reserved: this layout observes no values.
    super(_bindingComponent, _root, 0);
    this.captionText = captionText;
    this.captionLabel = captionLabel;
    this.container = container;
  }

  /**
   * A compile-time constant, so callers get 0 inlined and need rebuilding if it changes.
   */
  public static final int DEFAULT_STATE = 0;

    /**
     * Inflates R.layout.item_lotto_carousel_date through inflateInternal with no binding
     * component. When attachToRoot is true, the inflated view is added to root.
     */
    public static CaptionFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_lotto_carousel_date, root, attachToRoot, null);
    }
}

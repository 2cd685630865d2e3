/*
 * Abstract binding base that keeps the layout's single FrameLayout and declares no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public FrameBinding(Object bindingComponent, View root, FrameLayout frame
     ) {
    super(bindingComponent, root, 0);
    this.frame = frame;
  }
}

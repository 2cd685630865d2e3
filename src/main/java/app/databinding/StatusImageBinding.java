/*
 * Abstract binding holder for a layout with left and right icons, title and subtitle texts, a
 * done-button container and three plain Views. It observes one local field, and a subclass
 * supplies setStatusModel for mStatusModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.play.NumberChooserViewModel;

public abstract class StatusImageBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final View topDivider;

  public final View eraseContainer;

  public final View shuffleContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout btnDoneContainer;

  public NumberChooserViewModel mStatusModel;

  /**
   * topDivider, eraseContainer and shuffleContainer are all plain Views. Passing them out of order
   * compiles but binds the wrong view.
   */
  public StatusImageBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, View topDivider, View eraseContainer,
      View shuffleContainer, TextView titleText, TextView subtitleText, LinearLayout btnDoneContainer) {
    // With one reserved slot, the only valid local field id for registrations is 0.
    super(_bindingComponent, _root, 1);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topDivider = topDivider;
    this.eraseContainer = eraseContainer;
    this.shuffleContainer = shuffleContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.btnDoneContainer = btnDoneContainer;
  }

  /**
   * This class declares no getter for mStatusModel, so the public field is its only read path
   * here.
   */
  public abstract void setStatusModel(NumberChooserViewModel statusModel);
}

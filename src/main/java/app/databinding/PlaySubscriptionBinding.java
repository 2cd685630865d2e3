/*
 * Abstract binding holder for a layout with a stepper, a next button, an agreement check box and
 * its texts, price and total views, a summary and an option list, plus one binding-typed object. A
 * subclass supplies setSubscriptionModel. The super call reserves 14 observed local field slots,
 * so registrations use ids 0 to 13.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

public abstract class PlaySubscriptionBinding extends ViewDataBinding {

  public final AppCompatButton nextButton;

  public final ConstraintLayout stepperContainer;

  public final TextView stepTitle;

  public final ConstraintLayout stepBody;

  public final TextView stepHint;

  public final HeaderBinding stepBinding;

  public final ImageView icon;

  public final StepperView stepper;

  public final CheckBox agreeCheck;

  public final TextView agreeText;

  public final ConstraintLayout agreeContainer;

  public final TextView termsText;

  public final View termsDivider;

  public final TextView priceText;

  public final ConstraintLayout priceContainer;

  public final TextView totalText;

  public final View totalDivider;

  public final LinearLayout summaryContainer;

  public final TextView summaryText;

  public final RecyclerView optionList;

  public final TextView optionTitle;

  public final TextView optionHint;

  public final ConstraintLayout optionContainer;

  public final TextView optionFooter;

  /**
   * Public and not final, so writing it directly skips setSubscriptionModel and requests no rebind
   * from this class.
   */
  public PlayOverviewSubscriptionViewModel mSubscriptionModel;

  /**
   * Same-type arguments are matched only by position, so swapping two of them compiles but binds
   * the wrong view. There are ten TextViews, five ConstraintLayouts and two plain Views.
   */
  public PlaySubscriptionBinding(Object _bindingComponent, View _root,
      AppCompatButton nextButton, ConstraintLayout stepperContainer, TextView stepTitle,
      ConstraintLayout stepBody, TextView stepHint, HeaderBinding stepBinding, ImageView icon,
      StepperView stepper, CheckBox agreeCheck, TextView agreeText,
      ConstraintLayout agreeContainer, TextView termsText, View termsDivider, TextView priceText,
      ConstraintLayout priceContainer, TextView totalText, View totalDivider,
      LinearLayout summaryContainer, TextView summaryText, RecyclerView optionList,
      TextView optionTitle, TextView optionHint, ConstraintLayout optionContainer,
      TextView optionFooter) {
    super(_bindingComponent, _root, 14);
    this.nextButton = nextButton;
    this.stepperContainer = stepperContainer;
    this.stepTitle = stepTitle;
    this.stepBody = stepBody;
    this.stepHint = stepHint;
    this.stepBinding = stepBinding;
    this.icon = icon;
    this.stepper = stepper;
    this.agreeCheck = agreeCheck;
    this.agreeText = agreeText;
    this.agreeContainer = agreeContainer;
    this.termsText = termsText;
    this.termsDivider = termsDivider;
    this.priceText = priceText;
    this.priceContainer = priceContainer;
    this.totalText = totalText;
    this.totalDivider = totalDivider;
    this.summaryContainer = summaryContainer;
    this.summaryText = summaryText;
    this.optionList = optionList;
    this.optionTitle = optionTitle;
    this.optionHint = optionHint;
    this.optionContainer = optionContainer;
    this.optionFooter = optionFooter;
  }

  public abstract void setSubscriptionModel(PlayOverviewSubscriptionViewModel subscriptionModel);

  /**
   * A compile-time constant, so code that uses it gets 0 inlined and must be rebuilt if the value
   * changes.
   */
  public static final int INITIAL_STEP = 0;
}

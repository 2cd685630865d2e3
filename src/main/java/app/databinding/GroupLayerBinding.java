/*
 * Binding base class for a stepper layout with four circle texts and their labels, three connector
 * views, a constraint Group and a Layer. The static inflate method creates the layout and returns
 * its binding. The constructor only stores the views it is given and updates none of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

public abstract class GroupLayerBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public final TextView circleOne;

  public final TextView circleTwo;

  public final TextView circleThree;

  public final TextView circleFour;

  public final View connectorOne;

  public final View connectorTwo;

  public final View connectorThree;

  /**
   * Changing this Group's visibility changes every view it references at once.
   */
  public final Group stepFour;

  public final Layer layer;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  static {
    NO_FLAGS = 0;
  }

  public GroupLayerBinding(Object _bindingComponent, View _root,
      TextView circleOne, TextView circleTwo, TextView circleThree, TextView circleFour, View connectorOne,
      View connectorTwo, View connectorThree, Group stepFour, Layer layer,
      TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, 0);
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.circleThree = circleThree;
    this.circleFour = circleFour;
    this.connectorOne = connectorOne;
    this.connectorTwo = connectorTwo;
    this.connectorThree = connectorThree;
    this.stepFour = stepFour;
    this.layer = layer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Inflates R.layout.view_navigation_stepper through the base class and passes no binding
   * component; with attachToRoot true the inflated view is also added to root, following the usual
   * LayoutInflater rules.
   */
  public static GroupLayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_navigation_stepper, root, attachToRoot, null);
  }
}

/*
 * Holds two buttons, a divider, a button row, top and bottom dividers, and title and message texts
 * of one block layout. It also holds the HomePageBlock, which a subclass receives in setBlock and
 * getBlock reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class TicketActionsBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final View divider;

  public final LinearLayout buttonRow;

  public final View topDivider;

  public final View bottomDivider;

  public final TextView titleView;

  public final TextView messageView;

  public HomePageBlock mBlock;

  public TicketActionsBinding(final Object _bindingComponent, final View _root,
      final AppCompatButton primaryButton,
      final AppCompatButton secondaryButton, final View divider,
      final LinearLayout buttonRow, final View topDivider,
      final View bottomDivider, final TextView titleView,
      final TextView messageView) {
    // Declares zero local observable fields.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.buttonRow = buttonRow;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setBlock(final HomePageBlock block);

  public HomePageBlock getBlock() {
    // Returns the mBlock field directly, so it is null until something assigns it.
    return mBlock;
  }
}

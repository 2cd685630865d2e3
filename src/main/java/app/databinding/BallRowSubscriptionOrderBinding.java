/*
 * Holds six included counter bindings used as the balls of one selected number row, and the row
 * they show, leaving setRow to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

/**
 * Base binding of ball_row_subscription_order_success: six included balls showing one selected
 * number row.
 */
public abstract class BallRowSubscriptionOrderBinding extends ViewDataBinding {
    public final CounterBinding ball0;
    public final CounterBinding ball1;
    public final CounterBinding ball2;
    public final CounterBinding ball3;
    public final CounterBinding ball4;
    public final CounterBinding ball5;
    public SelectedNumberRow row;

    /**
     * Balls are taken in order 0 to 5, and each is stored in the field of the same name.
     */
    public BallRowSubscriptionOrderBinding(Object bindingComponent, View root, CounterBinding ball0,
            CounterBinding ball1, CounterBinding ball2, CounterBinding ball3, CounterBinding ball4,
            CounterBinding ball5) {
        // Six local-field slots, one count per ball.
        super(bindingComponent, root, 6);
        this.ball0 = ball0;
        this.ball1 = ball1;
        this.ball2 = ball2;
        this.ball3 = ball3;
        this.ball4 = ball4;
        this.ball5 = ball5;
    }

    public abstract void setRow(SelectedNumberRow row);
}

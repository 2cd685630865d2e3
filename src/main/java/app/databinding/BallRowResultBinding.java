/*
 * Holds the bindings of the twelve ball layouts included in one result row, six selected-number
 * balls and six empty balls, plus the SelectedNumberRow they show. A subclass implements setRow to
 * spread the row over the balls. This base only keeps the references and the row field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

/**
 * Base binding of ball_row_result: six selected number balls and six empty balls, bound from a
 * SelectedNumberRow.
 */
public abstract class BallRowResultBinding extends ViewDataBinding {
    public final EmptyBallViewBinding emptyBall1;
    public final EmptyBallViewBinding emptyBall2;
    public final EmptyBallViewBinding emptyBall3;
    public final EmptyBallViewBinding emptyBall4;
    public final EmptyBallViewBinding emptyBall5;
    public final EmptyBallViewBinding emptyBall6;
    public final SelectedNumberBallViewBinding selectedBall1;
    public final SelectedNumberBallViewBinding selectedBall2;
    public final SelectedNumberBallViewBinding selectedBall3;
    public final SelectedNumberBallViewBinding selectedBall4;
    public final SelectedNumberBallViewBinding selectedBall5;
    public final SelectedNumberBallViewBinding selectedBall6;
    /**
     * May be null: CheckedResultBinding passes a null row when it has no item.
     */
    public SelectedNumberRow row;

    /**
     * Parameters come in a fixed order, empty balls 1 to 6 and then selected balls 1 to 6. Each
     * one is stored in the field of the same name, so swapped arguments of one type compile but
     * show in the wrong place.
     */
    public BallRowResultBinding(Object bindingComponent, View root, EmptyBallViewBinding emptyBall1,
            EmptyBallViewBinding emptyBall2, EmptyBallViewBinding emptyBall3, EmptyBallViewBinding emptyBall4,
            EmptyBallViewBinding emptyBall5, EmptyBallViewBinding emptyBall6, SelectedNumberBallViewBinding selectedBall1,
            SelectedNumberBallViewBinding selectedBall2, SelectedNumberBallViewBinding selectedBall3,
            SelectedNumberBallViewBinding selectedBall4, SelectedNumberBallViewBinding selectedBall5,
            SelectedNumberBallViewBinding selectedBall6) {
        // Reserves twelve local-field slots for observed values, as many as there are ball
        // bindings.
        super(bindingComponent, root, 12);
        this.emptyBall1 = emptyBall1;
        this.emptyBall2 = emptyBall2;
        this.emptyBall3 = emptyBall3;
        this.emptyBall4 = emptyBall4;
        this.emptyBall5 = emptyBall5;
        this.emptyBall6 = emptyBall6;
        this.selectedBall1 = selectedBall1;
        this.selectedBall2 = selectedBall2;
        this.selectedBall3 = selectedBall3;
        this.selectedBall4 = selectedBall4;
        this.selectedBall5 = selectedBall5;
        this.selectedBall6 = selectedBall6;
    }

    public abstract void setRow(SelectedNumberRow row);
}

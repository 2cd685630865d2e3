/*
 * Holds twelve included bindings for a row of selected numbers, six BallRowBinding slots and six
 * IntegerBinding slots, plus a SelectedNumberRow variable. It declares twelve observed fields to
 * the binding base, and a subclass implements both abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class SelectedNumbersBinding extends ViewDataBinding {
    /**
     * No initializer, so it is null until setSelectedNumberRow's implementation assigns it.
     */
    public SelectedNumberRow selectedNumberRow;
    public final BallRowBinding selectedBall1;
    public final BallRowBinding selectedBall2;
    public final BallRowBinding selectedBall3;
    public final BallRowBinding selectedBall4;
    public final BallRowBinding selectedBall5;
    public final BallRowBinding selectedBall6;
    public final IntegerBinding emptyBall1;
    public final IntegerBinding emptyBall2;
    public final IntegerBinding emptyBall3;
    public final IntegerBinding emptyBall4;
    public final IntegerBinding emptyBall5;
    public final IntegerBinding emptyBall6;

    /**
     * All six counts come first, then all six ball rows. The n-th of each group fills emptyBall n and
     * selectedBall n.
     */
    public SelectedNumbersBinding(Object obj, View view, IntegerBinding integerBinding, IntegerBinding integerBinding2, IntegerBinding integerBinding3, IntegerBinding integerBinding4, IntegerBinding integerBinding5, IntegerBinding integerBinding6, BallRowBinding ballRowBinding, BallRowBinding ballRowBinding2, BallRowBinding ballRowBinding3, BallRowBinding ballRowBinding4, BallRowBinding ballRowBinding5, BallRowBinding ballRowBinding6) {
        // The count 12 sizes the base's table of observed fields; this class registers none of
        // them itself.
        super(obj, view, 12);
        this.emptyBall1 = integerBinding;
        this.emptyBall2 = integerBinding2;
        this.emptyBall3 = integerBinding3;
        this.emptyBall4 = integerBinding4;
        this.emptyBall5 = integerBinding5;
        this.emptyBall6 = integerBinding6;
        this.selectedBall1 = ballRowBinding;
        this.selectedBall2 = ballRowBinding2;
        this.selectedBall3 = ballRowBinding3;
        this.selectedBall4 = ballRowBinding4;
        this.selectedBall5 = ballRowBinding5;
        this.selectedBall6 = ballRowBinding6;
    }

    public abstract void setUnusedVariable();

    /**
     * Implemented by a subclass; the field above is the only variable storage shown.
     */
    public abstract void setSelectedNumberRow(SelectedNumberRow selectedNumberRow);
}

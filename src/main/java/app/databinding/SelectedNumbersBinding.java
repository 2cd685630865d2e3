package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

/**
 * Six ball-row includes, each paired with the count include of the same number, with twelve
 * local-field slots.
 */
public abstract class SelectedNumbersBinding extends ViewDataBinding {
    public SelectedNumberRow selectedNumberRow;
    public final BallRowBinding ballRow1;
    public final BallRowBinding ballRow2;
    public final BallRowBinding ballRow3;
    public final BallRowBinding ballRow4;
    public final BallRowBinding ballRow5;
    public final BallRowBinding ballRow6;
    public final IntegerBinding count1;
    public final IntegerBinding count2;
    public final IntegerBinding count3;
    public final IntegerBinding count4;
    public final IntegerBinding count5;
    public final IntegerBinding count6;

    /**
     * All six counts come first, then all six ball rows. The n-th of each group fills count n and
     * ballRow n.
     */
    public SelectedNumbersBinding(Object obj, View view, IntegerBinding integerBinding, IntegerBinding integerBinding2, IntegerBinding integerBinding3, IntegerBinding integerBinding4, IntegerBinding integerBinding5, IntegerBinding integerBinding6, BallRowBinding ballRowBinding, BallRowBinding ballRowBinding2, BallRowBinding ballRowBinding3, BallRowBinding ballRowBinding4, BallRowBinding ballRowBinding5, BallRowBinding ballRowBinding6) {
        super(obj, view, 12);
        this.count1 = integerBinding;
        this.count2 = integerBinding2;
        this.count3 = integerBinding3;
        this.count4 = integerBinding4;
        this.count5 = integerBinding5;
        this.count6 = integerBinding6;
        this.ballRow1 = ballRowBinding;
        this.ballRow2 = ballRowBinding2;
        this.ballRow3 = ballRowBinding3;
        this.ballRow4 = ballRowBinding4;
        this.ballRow5 = ballRowBinding5;
        this.ballRow6 = ballRowBinding6;
    }

    public abstract void setUnusedVariable();

    public abstract void setSelectedNumberRow(SelectedNumberRow selectedNumberRow);
}

/*
 * Holds six included counter bindings, one per number field of a selected row, with six observable
 * slots reserved; subclasses bind a SelectedNumberRow through setRow.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class SelectedNumberBaseBinding
        extends ViewDataBinding {

    /**
     * Counters are stored in argument order, so the first becomes numberField1 and the sixth
     * numberField6.
     */
    public SelectedNumberBaseBinding(Object object, View root, CounterBinding counterBinviewdatabinding, CounterBinding counterBinviewdatabinding2, CounterBinding counterBinviewdatabinding3, CounterBinding counterBinviewdatabinding4, CounterBinding counterBinviewdatabinding5, CounterBinding counterBinviewdatabinding6) {
        super((Object)object, root, 6);

        this.numberField1= counterBinviewdatabinding;
        this.numberField2= counterBinviewdatabinding2;
        this.numberField3= counterBinviewdatabinding3;
        this.numberField4= counterBinviewdatabinding4;
        this.numberField5= counterBinviewdatabinding5;
        this.numberField6= counterBinviewdatabinding6;
    }

    public abstract void setRow(SelectedNumberRow playselectednumberrow);

    public final CounterBinding numberField1;

    public final CounterBinding numberField2;

    public final CounterBinding numberField3;

    public final CounterBinding numberField4;

    public final CounterBinding numberField5;

    public final CounterBinding numberField6;

    /**
     * Starts null; assigning it is left to setRow implementations.
     */
    public SelectedNumberRow selectedNumberRow;

}

/*
 * Holds the views of a prize shown digit by digit: ten digit views in a row layout, plus label and
 * amount text, for data binding with three observable slots. The constructor only stores its
 * arguments; binding an ExtendedPrizeViewModel is left to subclasses through setPrize.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.prize.ExtendedPrizeViewModel;
import nl.jalsatra.android.core.widget.PrizeDigitView;

public abstract class PrizeDigitsBaseBinding
        extends ViewDataBinding {

    /**
     * The ten digit views are taken in argument order, so the first becomes digit1 and the tenth
     * digit10. The two text views follow as label then amount, and the row layout comes last.
     */
    public PrizeDigitsBaseBinding(Object object, View root, PrizeDigitView prizeDigitView, PrizeDigitView prizeDigitView2, PrizeDigitView prizeDigitView3, PrizeDigitView prizeDigitView4, PrizeDigitView prizeDigitView5, PrizeDigitView prizeDigitView6, PrizeDigitView prizeDigitView7, PrizeDigitView prizeDigitView8, PrizeDigitView prizeDigitView9, PrizeDigitView prizeDigitView10, TextView textView, TextView textView2, LinearLayout linearLayout) {
        super((Object)object, root, 3);

        this.digit1= prizeDigitView;
        this.digit2= prizeDigitView2;
        this.digit3= prizeDigitView3;
        this.digit4= prizeDigitView4;
        this.digit5= prizeDigitView5;
        this.digit6= prizeDigitView6;
        this.digit7= prizeDigitView7;
        this.digit8= prizeDigitView8;
        this.digit9= prizeDigitView9;
        this.digit10= prizeDigitView10;
        this.labelText= textView;
        this.amountText= textView2;
        this.digitsLayout= linearLayout;
    }

    public final TextView amountText;

    public final PrizeDigitView digit1;

    public final PrizeDigitView digit2;

    public final PrizeDigitView digit3;

    public final PrizeDigitView digit4;

    public final PrizeDigitView digit5;

    public final PrizeDigitView digit6;

    public final PrizeDigitView digit7;

    public final PrizeDigitView digit8;

    public final PrizeDigitView digit9;

    public final PrizeDigitView digit10;

    public final LinearLayout digitsLayout;

    public final TextView labelText;

    public abstract void setPrize(ExtendedPrizeViewModel prizeViewModel);

    /**
     * Starts null until a setPrize implementation assigns it.
     */
    public ExtendedPrizeViewModel prizeViewModel;
}

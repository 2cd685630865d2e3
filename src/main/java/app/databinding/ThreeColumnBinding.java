/*
 * Holds three LinearLayout columns and defines a NONE constant of 0; it has no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBinding extends ViewDataBinding {

    public static final int NONE;
    public final LinearLayout firstColumn;
    public final LinearLayout secondColumn;
    public final LinearLayout thirdColumn;

    static {
        NONE = 0;
    }

    public ThreeColumnBinding(Object _bindingComponent, View _root, LinearLayout firstColumn,
            LinearLayout secondColumn, LinearLayout thirdColumn) {
        // A local field count of 0 means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
    }

}

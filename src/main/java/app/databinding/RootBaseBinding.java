/*
 * Abstract binding whose only added member is a root view handed in by its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding {
    public final View rootView;

    public RootBaseBinding(Object obj, View view, View view2) {
        // Passes 0 as the count of observable local fields.
        super(obj, view, 0);
        this.rootView = view2;
    }
}

/*
 * Abstract base for a binding with three text views and no observable fields. inflate builds it
 * from the retail code ticket item layout through inflateInternal with no binding component, and
 * attachToRoot decides whether the new view is added to root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import nl.delotto.lotto.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public static final int fieldCount = 0;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    public TripleTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
    }

    public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_retail_code_ticket, root, attachToRoot, null);
    }
}

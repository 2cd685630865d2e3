/*
 * Abstract binding for the ticket-result disclaimer item, holding the dividers, title, body and
 * container views plus a TicketResultDisclaimerViewModel. A static inflate method inflates its
 * layout and returns the generated binding.
 */
package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

public abstract class TicketResultDisclaimerBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static initializer and not read anywhere else in this class.
     */
    public static final int DEFAULT_VALUE;
    public TicketResultDisclaimerViewModel viewModel;
    public final View topDivider;
    public final TextView disclaimerTitle;
    public final ConstraintLayout disclaimerContainer;
    public final View bottomDivider;
    public final TextView disclaimerBody;

    static {
        DEFAULT_VALUE = 0;
    }

    public TicketResultDisclaimerBinding(Object obj, View view, View view2, TextView textView, ConstraintLayout constraintLayout, View view3,
            TextView textView2) {
        // The final argument 1 declares one local observable field slot for subclasses to
        // register.
        super(obj, view, 1);
        this.topDivider = view2;
        this.disclaimerTitle = textView;
        this.disclaimerContainer = constraintLayout;
        this.bottomDivider = view3;
        this.disclaimerBody = textView2;
    }

    public abstract void setViewModel(TicketResultDisclaimerViewModel viewModel);

    public static TicketResultDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout resource is item_ticket_result_disclaimer, and the data binding component
        // argument is null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_disclaimer, root, attachToRoot, null);
    }
}

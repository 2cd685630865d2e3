/*
 * Focus listener bound to a PayLinkActivity: when the watched view gains focus it calls
 * selectOption(-1) on the activity's view model, and losing focus does nothing.
 */
package app.payment.ui;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final PayLinkActivity fragment;

    public FocusChangeHandler(PayLinkActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PayLinkActivity this$0 = this.fragment;
        if (hasFocus) {
            this$0.getViewModel().selectOption(-1);
        }
    }
}

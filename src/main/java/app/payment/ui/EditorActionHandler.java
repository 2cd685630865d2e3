/*
 * Editor-action listener for the deposit screen's amount field: on the done action it clears the
 * field's focus.
 */
package app.payment.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.DepositBinding;
import ui.base.BaseActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final PayLinkActivity fragment;

    public EditorActionHandler(PayLinkActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseActivity this$0 = this.fragment;
        // 6 is the IME "done" action
        if (actionId == 6) {
            ((DepositBinding) this$0.getBinding()).amountField.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs after focus is cleared.
        return false;
    }
}

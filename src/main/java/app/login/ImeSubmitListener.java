/*
 * Treats the keyboard's done action in a login text field as a login button press: it submits the
 * login, then has the view model track a login-button-clicked interaction built from the binding's
 * login button. Returning true marks the action as handled; any other action returns false so the
 * default editor behaviour still runs.
 */
package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.session.AnalyticsService;

import app.databinding.LoginBinding;

import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel;

import nl.jalsatra.android.user.login.LoginFragment;

public final class ImeSubmitListener implements TextView.OnEditorActionListener {
    public final LoginFragment login;

    public ImeSubmitListener(final LoginFragment login) {
        this.login = login;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int n, final KeyEvent keyEvent) {
        boolean b;
        // 6 is the "done" IME action
        if (n == 6) {
            this.login.submitLogin();
            BaseTrackingViewModel loginViewModel = this.login.getLoginViewModel();
            final AppCompatButton loginButton = ((LoginBinding)this.login.getBinding()).btnLogin;
            loginViewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(loginButton));
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
}

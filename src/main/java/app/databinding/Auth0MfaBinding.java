/*
 * Abstract data-binding holder for a multi-factor code screen. The constructor takes a message
 * text, a verify button, a code hint, a resend text and a help text and keeps each in a public
 * final field. A concrete subclass supplies setMfaModel. getMfaModel hands back mMfaModel, which
 * stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel;

public abstract class Auth0MfaBinding extends ViewDataBinding {

  public final TextView messageText;

  public final AppCompatButton verifyButton;

  public final AppCompatTextView codeHint;

  public final AppCompatTextView resendText;

  public final AppCompatTextView helpText;

  public Auth0MfaViewModel mMfaModel;

  public Auth0MfaBinding(Object _bindingComponent, View _root,
      TextView messageText, AppCompatButton verifyButton, AppCompatTextView codeHint,
      AppCompatTextView resendText, AppCompatTextView helpText) {
    // The 1 tells ViewDataBinding to reserve one observed local field slot, so registrations can
    // only use local field id 0.
    super(_bindingComponent, _root, 1);
    this.messageText = messageText;
    this.verifyButton = verifyButton;
    this.codeHint = codeHint;
    this.resendText = resendText;
    this.helpText = helpText;
  }

  public abstract void setMfaModel(Auth0MfaViewModel mfaModel);

  public Auth0MfaViewModel getMfaModel() {
    return mMfaModel;
  }
}

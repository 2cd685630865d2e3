/*
 * Reacts to window inset changes on the login screen by applying the top system-bar inset as top
 * padding to the form container and the picture holder's root layout. When the bottom inset
 * differs from the given view's bottom padding, it starts a 300 ms animation from that padding to
 * the inset, derives whether the keyboard is open, hands that state to the fragment and to the
 * animation's update listener, and keeps the animator on the fragment. Each call first cancels the
 * fragment's stored animator, so a new inset change replaces an earlier animation instead of
 * running alongside it.
 */
package app.login;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

import alert.DismissAnimationUpdater;

import app.databinding.LoginBinding;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import nl.jalsatra.android.user.login.LoginFragment;

import ime.ImeState;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final LoginFragment login;

    public ImeInsetsListener(final LoginFragment login) {
        this.login = login;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View viewWithPadding, final WindowInsets windowInsets) {
        this.login.animator.cancel();
        final int sdkInt = Build.VERSION.SDK_INT;
        final int minApi = 30;
        int systemWindowInsetTopPlatform;
        // On API 30 and newer the top value comes from the system-bar insets through the typed
        // insets API; older releases use the system-window top inset.
        if (sdkInt >= minApi) {
            final Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
            systemWindowInsetTopPlatform = insets.top;
        }
        else {
            systemWindowInsetTopPlatform = windowInsets.getSystemWindowInsetTop();
        }
        final int sdkIntBottom = Build.VERSION.SDK_INT;
        final int minApiBottom = 30;
        int systemWindowInsetBottomPlatform;
        // On API 30 and newer the bottom value is the IME inset alone, so it is zero while the
        // keyboard is hidden; older releases use the system-window bottom inset.
        if (sdkIntBottom >= minApiBottom) {
            final Insets imeInsets = windowInsets.getInsets(WindowInsets.Type.ime());
            systemWindowInsetBottomPlatform = imeInsets.bottom;
        }
        else {
            systemWindowInsetBottomPlatform = windowInsets.getSystemWindowInsetBottom();
        }
        final int paddingBottom = viewWithPadding.getPaddingBottom();
        // True only when the bottom padding must change; if it already equals the inset, no
        // animator is created and the loading state is left as it was.
        boolean b = (paddingBottom != systemWindowInsetBottomPlatform);
        final View contentContainer = ((LoginBinding)this.login.getBinding()).formContainer;
        contentContainer.setPadding(contentContainer.getPaddingLeft(), systemWindowInsetTopPlatform, contentContainer.getPaddingRight(), contentContainer.getPaddingBottom());
        final View toolbarRoot = ((LoginBinding)this.login.getBinding()).pictureHolder.rootLayout;
        toolbarRoot.setPadding(toolbarRoot.getPaddingLeft(), systemWindowInsetTopPlatform, toolbarRoot.getPaddingRight(), toolbarRoot.getPaddingBottom());
        if (b) {
            // Example: padding 0 and an inset of 900 animate the values 0 to 900 on a
            // fast-out-slow-in curve.
            final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { paddingBottom, systemWindowInsetBottomPlatform });
            ofInt.setInterpolator(new FastOutSlowInInterpolator());
            ofInt.setDuration(300L);
            // Stored on the fragment so the cancel at the start of the next inset callback can
            // stop it.
            this.login.animator = ofInt;
            final Resources system = Resources.getSystem();
            final DisplayMetrics displayMetrics = system.getDisplayMetrics();
            // Cast to float so the ratio below is not integer division; with a 2400 px display,
            // 900 / 2400 = 0.375, above 0.2, so the keyboard counts as open.
            final float heightPixels = (float)displayMetrics.heightPixels;
            // the keyboard counts as open when it covers more than a fifth of the screen
            b = ((systemWindowInsetBottomPlatform / heightPixels) > 0.2);
            ImeState imeState = new ImeState(b);
            // The fragment receives the keyboard state before the animation starts.
            this.login.applyLoadingState(imeState);
            this.login.animator.addUpdateListener(new DismissAnimationUpdater(1, viewWithPadding, imeState));
            this.login.animator.start();
        }
        // The insets are returned as received, not consumed.
        return windowInsets;
    }
}

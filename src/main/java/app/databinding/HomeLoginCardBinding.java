package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the home login card: its frame, title and log-in button; the title is a variable.
 */
public abstract class HomeLoginCardBinding extends ViewDataBinding {
    public final AppCompatButton loginButton;
    public final TextView titleText;
    public final FrameLayout cardFrame;
    public String title;

    public HomeLoginCardBinding(Object bindingComponent, View root, AppCompatButton loginButton,
            TextView titleText, FrameLayout cardFrame) {
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.cardFrame = cardFrame;
    }

    public abstract void setTitle(String title);
}

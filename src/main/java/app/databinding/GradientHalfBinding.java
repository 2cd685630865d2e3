package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base binding of item_home_block_background_visual_gradient_half: the same views as the full-width
 * gradient block, at half width.
 */
public abstract class GradientHalfBinding extends QuickBuyBaseBinding {
    public GradientHalfBinding(Object bindingComponent, View root, AppCompatButton buttonOne, AppCompatButton buttonTwo,
            View dividerOne, LinearLayout ticketsLayout, View dividerTwo, View dividerThree, TextView subtitleText,
            TextView titleText) {
        super(bindingComponent, root, buttonOne, buttonTwo, dividerOne, ticketsLayout, dividerTwo, dividerThree,
                subtitleText, titleText);
    }
}

package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-night variant of selected_number_ball_view: its views stand in the same places as in the day
 * variant, so SelectedNumberBallViewBinding maps them.
 */
public class SelectedNumberBallViewNightBinding extends SelectedNumberBallViewBinding {
    public SelectedNumberBallViewNightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

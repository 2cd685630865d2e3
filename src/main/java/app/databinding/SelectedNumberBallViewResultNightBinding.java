package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-night variant of selected_number_ball_view_result: its views stand in the same places as in the day
 * variant, so SelectedNumberBallViewResultBinding maps them.
 */
public class SelectedNumberBallViewResultNightBinding extends SelectedNumberBallViewResultBinding {
    public SelectedNumberBallViewResultNightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Abstract binding that exposes a layout's button and label views and the Feature shown in them,
 * with subclasses deciding how setFeature updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.config.Feature;

public abstract class FeatureLabelBinding extends ViewDataBinding {

    // Views with ids
    public final AppCompatButton button;
    public final TextView label;

    // General
    public Feature feature;

    /**
     * Takes the root view first and the binding component last, and sets no Feature, so feature
     * stays null until setFeature assigns it.
     */
    public FeatureLabelBinding(View view2, final TextView label, final AppCompatButton button, Object obj) {
        super(obj, view2, 0);
        this.button = button;
        this.label = label;
    }

    public abstract void setFeature(Feature value);
}

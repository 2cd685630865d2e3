/*
 * Declares the variables of one ball view (its number and its selected, unselected and enabled
 * flags) with getters, and leaves the setters that bind them to a concrete subclass. inflate
 * creates that subclass from selected_number_ball_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

/**
 * Base binding of selected_number_ball_view: one lotto ball showing its number, drawn as selected,
 * unselected or disabled.
 */
public abstract class BallRowBinding extends ViewDataBinding {
    protected Integer number;
    protected Boolean isSelected;
    protected Boolean isUnselected;
    /**
     * Boxed values, so each stays null until its setter stores one.
     */
    protected Boolean isEnabled;

    protected BallRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public Integer getNumber() {
        return number;
    }

    public abstract void setNumber(Integer number);

    public Boolean getIsSelected() {
        return isSelected;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsUnselected() {
        return isUnselected;
    }

    public abstract void setIsUnselected(Boolean isUnselected);

    public abstract void setIsEnabled(Boolean isEnabled);

    /**
     * Returns the binding of the inflated layout. With attachToRoot false, the caller adds the
     * root to a parent itself.
     */
    public static BallRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.selected_number_ball_view, root, attachToRoot, null);
    }
}

/*
 * Holds the action-item list of an include. Setting the view model is left to a subclass, and two
 * public methods just call it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of include_actions: the list of action items.
 */
public abstract class IncludeActionsBinding extends ViewDataBinding {
    public final RecyclerView actionItems;

    public IncludeActionsBinding(Object bindingComponent, View root, RecyclerView actionItems) {
        super(bindingComponent, root, 0);
        this.actionItems = actionItems;
    }

    public abstract void setViewModel();

    public void onViewModelChanged() {
        // Both public entry points do nothing but this call.
        setViewModel();
    }

    public void setActionsViewModel() {
        setViewModel();
    }
}

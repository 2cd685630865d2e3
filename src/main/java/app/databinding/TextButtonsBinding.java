/*
 * Holds an action card's button and two texts, a public model slot readable through getModel, and
 * a static inflate for item_action.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import actions.ui.ActionItemState;

/**
 * Base binding of item_action: an action card's two texts and its button.
 */
public abstract class TextButtonsBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Inflates item_action into root, attaching it only when attachToRoot is true, and returns the
     * binding data binding makes for it, with no binding component.
     */
    public static TextButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl.delotto.lotto.R.layout.item_action, root, attachToRoot, null);
    }

    public ActionItemState getModel() {
        return mModel;
    }

    public TextButtonsBinding(Object bindingComponent, View root, AppCompatButton actionButton,
            TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Public, so it can be read directly or through getModel; this class never writes it.
     */
    public ActionItemState mModel;

    public abstract void setModel(ActionItemState model);
}

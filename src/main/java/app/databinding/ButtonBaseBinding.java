/*
 * Declares an abstract data binding for a single action button: the constructor hands the root
 * view to ViewDataBinding with two observable slots, and concrete subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AppViewModel;

public abstract class ButtonBaseBinding
        extends ViewDataBinding {

    public ButtonBaseBinding(Object object, View root, AppCompatButton appCompatButton) {
        super((Object)object, root, 2);

        this.actionButton= appCompatButton;
    }

    public AppViewModel model;

    public final AppCompatButton actionButton;

    public abstract void setModel(AppViewModel model);
}

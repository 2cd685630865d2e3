/*
 * Abstract binding that exposes its layout's button view and the AppDownloadViewModel item,
 * leaving how setItem stores the item and refreshes the view to subclasses.
 */
package app.databinding;

import adapters.AppDownloadViewModel;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding {

    // Views with ids
    public final AppCompatButton button;

    // General
    public AppDownloadViewModel item;

    public ButtonItemBinding(Object obj, View root, final AppCompatButton button) {
        super(obj, root, 0);
        this.button = button;
    }

    public abstract void setItem(AppDownloadViewModel value);
}

/*
 * Abstract binding base for a layout with one title text, which pairs it with a ContactViewModel
 * field and an abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import contact.ContactViewModel;

public abstract class OneTextBinding extends ViewDataBinding {
    public OneTextBinding(Object _bindingComponent, View _root
            , TextView titleText) {
        // Three local observable field slots are reserved for a subclass to register.
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
    }
    public final TextView titleText;
    public ContactViewModel mModel;

    public abstract void setModel(ContactViewModel model);
}

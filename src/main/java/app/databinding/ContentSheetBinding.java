/*
 * Abstract binding base shared by three sheet layouts. Each constructor fills the same two View
 * fields with different views: a title and content text, a title and an action button, or a
 * container and a list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentSheetBinding extends ViewDataBinding {
    public ContentSheetBinding(Object _bindingComponent, View _root
            , TextView titleText, TextView contentView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.contentView = contentView;
    }
    public Object mHandleIcon;
    public final View contentView;

    /**
     * Typed as View because the third constructor stores a ConstraintLayout here rather than a
     * text view.
     */
    public final View titleText;
    public ContentSheetBinding(View _root, TextView titleText, AppCompatButton actionButton,
                                     Object component) {
        super(component, _root, 0);
        this.contentView = actionButton;
        this.titleText = titleText;
    }

    public ContentSheetBinding(Object _bindingComponent, View _root, RecyclerView contentList,
                                     ConstraintLayout container, ImageView handleIcon) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentList;
        this.titleText = container;
        // Only this constructor sets the handle icon; the other two leave it null.
        this.mHandleIcon = handleIcon;
    }
    public Object viewModel;
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.NumberChooserViewModel;

/**
 * Base for the home list layout, with two included bindings and five plain views.
 */
public abstract class HomeListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView titleText;

    public final BallRowBinding toolbarBinding;

    public final EmptyBinding emptyBinding;

    public final ConstraintLayout rootLayout;

    public final FrameLayout listContainer;

    public final ImageView image;

    public final RecyclerView itemList;

    /**
     * Typed as NumberChooserViewModel; setItems takes the same type.
     */
    public NumberChooserViewModel items;

    /**
     * Positional parameters; the included bindings come second and third, ahead of the plain
     * views.
     */
    public HomeListBinding(Object _bindingComponent, View _root, TextView titleText, BallRowBinding toolbarBinding,
        EmptyBinding emptyBinding, ConstraintLayout rootLayout, FrameLayout listContainer,
        ImageView image, RecyclerView itemList) {
        // 3 goes in the slot BaseBinding2 names localFieldCount.
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.emptyBinding = emptyBinding;
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.image = image;
        this.itemList = itemList;
    }

    public abstract void setItems(NumberChooserViewModel items);
}

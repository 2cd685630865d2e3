/*
 * Abstract binding for the play number chooser screen. It exposes the screen's views and two
 * included bindings, one for the current selection and one for the footer, and holds a
 * NumberChooserViewModel in items. The static inflate builds the concrete subclass from the
 * layout. setViewModel is left to that subclass, and getViewModel reads items back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.NumberChooserViewModel;
import nl.delotto.lotto.R;

public abstract class HomeListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView allNumbers;

    public final SelectedNumbersBinding currentSelection;

    public final StatusImageBinding footer;

    public final ConstraintLayout rootLayout;

    public final FrameLayout hintContainer;

    public final ImageView pullHandle;

    public final RecyclerView selectableNumbers;

    /**
     * Typed as NumberChooserViewModel; setViewModel takes the same type.
     */
    public NumberChooserViewModel items;

    public HomeListBinding(Object _bindingComponent, View _root, TextView allNumbers, SelectedNumbersBinding currentSelection,
        StatusImageBinding footer, ConstraintLayout rootLayout, FrameLayout hintContainer,
        ImageView pullHandle, RecyclerView selectableNumbers) {
        // Reserves three observable local fields.
        super(_bindingComponent, _root, 3);
        this.allNumbers = allNumbers;
        this.currentSelection = currentSelection;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.hintContainer = hintContainer;
        this.pullHandle = pullHandle;
        this.selectableNumbers = selectableNumbers;
    }

    /**
     * Returns whatever was last stored in items, which is null until it is set.
     */
    public NumberChooserViewModel getViewModel() {
        return items;
    }

    public abstract void setViewModel(NumberChooserViewModel items);

    /**
     * Inflates fragment_play_number_chooser with a null binding component; attachToRoot decides
     * whether the result is added to root.
     */
    public static HomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_play_number_chooser, root, attachToRoot, null);
    }
}

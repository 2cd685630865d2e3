/*
 * Holds references to a screen's views. These include four BallRowBinding and four
 * SelectedNumbersBinding sub-bindings for nested layouts, four icons, six text views, two
 * maintenance views, next and previous floating buttons, a share button, a carousel and a result
 * list. The constructor only stores each argument in the field of the same name. setViewModel and
 * all binding logic belong to a concrete subclass. The nested layouts are exposed as bindings
 * rather than views, so callers reach their inner views through those objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;

public abstract class DrawResultBinding extends ViewDataBinding {

    /**
     * Nested bindings for included layouts, not views; their own fields give access to the inner
     * views.
     */
    public final BallRowBinding ballRowFour;
    public final BallRowBinding ballRowOne;
    public final BallRowBinding ballRowThree;
    public final BallRowBinding ballRowTwo;
    public final ConstraintLayout contentLayout;
    public final CarouselFrameView carouselView;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final LinearLayout infoLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleView;
    public final FloatingActionButton nextFab;
    public final FloatingActionButton previousFab;
    public final RecyclerView resultList;
    /**
     * Four more nested bindings, one for each included selected-numbers layout.
     */
    public final SelectedNumbersBinding selectedNumbersFour;
    public final SelectedNumbersBinding selectedNumbersOne;
    public final SelectedNumbersBinding selectedNumbersThree;
    public final SelectedNumbersBinding selectedNumbersTwo;
    /**
     * One of two separate MaintenanceView fields, each set from its own constructor argument.
     */
    public final MaintenanceView secondMaintenanceView;
    public final AppCompatButton shareButton;
    public final TextView subtitleView;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;
    public final MaintenanceView maintenanceView;
    public final RelativeLayout headerLayout2;
    /**
     * Stays null until assigned; nothing in this class writes it.
     */
    public DrawResultViewModel mViewModel;

    /**
     * The argument order differs from the field order, so a caller must pass views in the
     * positions listed here, not in the order the fields are declared.
     */
    public DrawResultBinding(Object _bindingComponent, View _root,
            MaintenanceView maintenanceView, AppCompatButton shareButton,
            FloatingActionButton nextFab, FloatingActionButton previousFab,
            ConstraintLayout contentLayout, CarouselFrameView carouselView,
            RelativeLayout headerLayout2, RecyclerView resultList, TextView titleView,
            MaintenanceView secondMaintenanceView, ConstraintLayout footerLayout,
            LinearLayout infoLayout, TextView subtitleView, BallRowBinding ballRowFour,
            BallRowBinding ballRowOne, BallRowBinding ballRowThree, BallRowBinding ballRowTwo,
            ImageView iconFour, ImageView iconOne, ImageView iconThree, ImageView iconTwo,
            SelectedNumbersBinding selectedNumbersFour, SelectedNumbersBinding selectedNumbersOne,
            SelectedNumbersBinding selectedNumbersThree, SelectedNumbersBinding selectedNumbersTwo,
            TextView textFive, TextView textFour, TextView textOne, TextView textSix,
            TextView textThree, TextView textTwo) {
        // Passes 29 as the superclass's local field count, which sizes its table of watched
        // observables.
        super(_bindingComponent, _root, 29);
        this.maintenanceView = maintenanceView;
        this.shareButton = shareButton;
        this.nextFab = nextFab;
        this.previousFab = previousFab;
        this.contentLayout = contentLayout;
        this.carouselView = carouselView;
        this.headerLayout2 = headerLayout2;
        this.resultList = resultList;
        this.titleView = titleView;
        this.secondMaintenanceView = secondMaintenanceView;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.subtitleView = subtitleView;
        this.ballRowFour = ballRowFour;
        this.ballRowOne = ballRowOne;
        this.ballRowThree = ballRowThree;
        this.ballRowTwo = ballRowTwo;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.selectedNumbersFour = selectedNumbersFour;
        this.selectedNumbersOne = selectedNumbersOne;
        this.selectedNumbersThree = selectedNumbersThree;
        this.selectedNumbersTwo = selectedNumbersTwo;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    /**
     * Left to the concrete binding class to implement.
     */
    public abstract void setViewModel(DrawResultViewModel DrawResultViewModel);

}

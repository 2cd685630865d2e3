package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Takes two view models, each with its own setter. Neither is set in the constructor, so either
 * can still be null while the other is set.
 */
public abstract class HomeActionsBinding extends ViewDataBinding {
    public HomeActionsBinding(Object _bindingComponent, View _root
            , FrameLayout topContainer, FrameLayout middleContainer, FrameLayout bottomContainer,
            HomeActionsBinding2 topSection, ActionsHomeBinding bottomSection,
             RecyclerView actionList, FooterSectionBinding footerSection,
             LinearLayout headerLayout, TextView titleText) {
        super(_bindingComponent, _root, 11);
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        // topSection, bottomSection and footerSection are nested bindings for included layouts.
        // Their views are reached through them, not through fields of this class.
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.actionList = actionList;
        this.footerSection = footerSection;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
    public final FrameLayout topContainer;
    public final FrameLayout middleContainer;
    public final FrameLayout bottomContainer;
    public final HomeActionsBinding2 topSection;
    public final ActionsHomeBinding bottomSection;
    public final RecyclerView actionList;
    public final FooterSectionBinding footerSection;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public HomeViewModel mHomeViewModel;
    public ActionsViewModel mActionsViewModel;

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);
}

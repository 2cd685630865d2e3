/*
 * Abstract base for a binding that holds a HomeViewModel; subclasses implement setViewModel, and
 * the super call reserves four observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {

    public HomeViewModel viewModel;

    public HomeBinding3(Object obj, View view) {
        super(obj, view, 4);
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}

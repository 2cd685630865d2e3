/*
 * Abstract binding that pairs an included SelectedNumberBaseBinding header and an included
 * CounterBinding footer with a DrawResultViewModel2 variable, which subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ticket.result.DrawResultViewModel2;

public abstract class ContainerBinding extends ViewDataBinding {

    public final SelectedNumberBaseBinding headerBinding;

    public final CounterBinding footerBinding;

    public DrawResultViewModel2 viewModel;

    public ContainerBinding(Object _bindingComponent, View _root,
        SelectedNumberBaseBinding headerBinding, CounterBinding footerBinding) {
        // Reserves seven observable local fields.
        super(_bindingComponent, _root, 7);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    public abstract void setViewModel(DrawResultViewModel2 viewModel);
}

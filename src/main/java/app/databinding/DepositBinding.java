/*
 * Holds view references and a view-model slot for a layout made of five preset radio buttons in a
 * container, an amount input with its labels, a method list and radio group, a maintenance view
 * and a footer. A concrete subclass supplies the views through the constructor and implements
 * setViewModel; this class contains no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.payment.DepositViewModel;

public abstract class DepositBinding extends ViewDataBinding {

    public final TextInputEditText amountField;
    public final TextView amountLabel;
    public final ConstraintLayout amountContainer;
    public final TextInputLayout amountLayout;
    public final TextView currencyLabel;
    public final ConstraintLayout footerContainer;
    /**
     * The five preset radio buttons are each assigned from their own constructor argument and sit
     * inside radioButtonContainer.
     */
    public final RadioButton radioButtonFive;
    public final RadioButton radioButtonFour;
    public final RadioButton radioButtonOne;
    public final LinearLayout radioButtonContainer;
    public final RadioButton radioButtonThree;
    public final RadioButton radioButtonTwo;
    public final TextView infoLabel;
    public final MaintenanceView maintenanceView;
    public final RecyclerView methodList;
    public final ConstraintLayout methodContainer;
    public final RadioGroup methodGroup;
    /**
     * Stays null until assigned; nothing in this class writes it.
     */
    public DepositViewModel mViewModel;
    /**
     * A view passed in separately from the root given to the superclass, so it need not be the
     * binding's root.
     */
    public final View rootView;

    /**
     * The parameters are positional and ordered differently from the fields, so callers must
     * follow this list.
     */
    public DepositBinding(Object _bindingComponent, View _root, View rootView,
            RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioButton radioButtonThree,
            RadioButton radioButtonFour, RadioButton radioButtonFive,
            LinearLayout radioButtonContainer, ConstraintLayout amountContainer,
            TextView amountLabel, TextView currencyLabel, TextView infoLabel,
            TextInputEditText amountField, TextInputLayout amountLayout,
            ConstraintLayout methodContainer, RadioGroup methodGroup, MaintenanceView maintenanceView,
            RecyclerView methodList, ConstraintLayout footerContainer) {
        // Passes 10 as the superclass's local field count, which sizes its table of observables
        // this binding can watch.
        super(_bindingComponent, _root, 10);
        this.rootView = rootView;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.radioButtonFour = radioButtonFour;
        this.radioButtonFive = radioButtonFive;
        this.radioButtonContainer = radioButtonContainer;
        this.amountContainer = amountContainer;
        this.amountLabel = amountLabel;
        this.currencyLabel = currencyLabel;
        this.infoLabel = infoLabel;
        this.amountField = amountField;
        this.amountLayout = amountLayout;
        this.methodContainer = methodContainer;
        this.methodGroup = methodGroup;
        this.maintenanceView = maintenanceView;
        this.methodList = methodList;
        this.footerContainer = footerContainer;
    }

    /**
     * Left to the concrete binding class to implement.
     */
    public abstract void setViewModel(DepositViewModel DepositViewModel);

}

/*
 * Declares the views of the retail code detail screen and a slot for its view model. The binding
 * of that model to the views is left to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel;

/**
 * Base binding of the retail code detail screen (activity_retail_code_detail): the views the screen and its
 * expand/collapse animators read, and its view model.
 */
public abstract class NorreTiaDetailBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, so the toolbar's own views are reached through its fields
     * rather than directly.
     */
    public final HeaderBinding toolbarLayout;
    public final View ticketCountContainer;
    public final ImageView closeIcon;
    public final View container;
    public final RecyclerView ticketList;
    public final ImageView qrImage;
    public final EditText codeInput;
    /**
     * Public and writable; this class never assigns it, so it stays null until a setter or caller
     * stores a model.
     */
    public NorreTiaDetailViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * by it.
     */
    public NorreTiaDetailBinding(Object bindingComponent, View root, int localFieldCount, HeaderBinding toolbarLayout,
            View ticketCountContainer, ImageView closeIcon, View container, RecyclerView ticketList, ImageView qrImage,
            EditText codeInput) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.ticketCountContainer = ticketCountContainer;
        this.closeIcon = closeIcon;
        this.container = container;
        this.ticketList = ticketList;
        this.qrImage = qrImage;
        this.codeInput = codeInput;
    }

    public abstract void setViewModel(NorreTiaDetailViewModel viewModel);
}

/*
 * Binds an AlertViewModel's icon, title, text and dismiss visibility onto the five views of
 * alert_error, plus a link button looked up by id. Only setViewModel feeds data in, because
 * setVariable and onFieldChange always refuse. Nothing is observed, so a changed model shows only
 * after setViewModel is called again. Each bind takes and clears the dirty bits under the lock and
 * does nothing while no model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import alert.PersistentExclamationAlertModel;
import android.view.View;
import app.lotto.extensions.BrowserUtils;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import alert.AlertViewModel;
import nl.delotto.lotto.R;

/**
 * Binding of alert_error: shows an AlertViewModel's icon, title and text, with a dismiss button
 * when the model is dismissable. Dirty bits: 1 viewModel, 2 full invalidation.
 */
public final class AlertErrorBinding extends ViewDataBinding {
    public long dirtyFlags = -1;
    public final LinearLayout alertLayout;
    public final ImageButton dismissButton;
    public final TextView message;
    private final ImageView icon;
    private final TextView title;
    public AlertViewModel viewModel;

    public AlertErrorBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for five slots, which the constructor reads as root layout, icon, title, message
        // and dismiss button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private AlertErrorBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0);
        this.alertLayout = (LinearLayout) objs[0];
        this.alertLayout.setTag(null);
        this.icon = (ImageView) objs[1];
        this.icon.setTag(null);
        this.title = (TextView) objs[2];
        this.title.setTag(null);
        this.message = (TextView) objs[3];
        this.message.setTag(null);
        this.dismissButton = (ImageButton) objs[4];
        this.dismissButton.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static AlertErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alert_error, root, attachToRoot, null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setViewModel(AlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertViewModel viewModel = this.viewModel;
        // Bit 1 (new model) or bit 2 (invalidateAll) starts a bind. With no model, the views keep
        // whatever they last showed.
        if ((dirty & 3) != 0 && viewModel != null) {
            this.icon.setImageResource(viewModel.getIconRes());
            TextViewBindingAdapter.setText(this.title, viewModel.getTitle());
            // A null title hides the title view. Any non-null title, even an empty one, shows it.
            this.title.setVisibility(viewModel.getTitle() == null ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.message, viewModel.getText());
            this.dismissButton.setVisibility(viewModel.getDismissable() ? View.VISIBLE : View.GONE);
            // A message's button (its title and link) shows only when both are given.
            TextView button = getRoot().findViewById(R.id.alert_button);
            // Only a PersistentExclamationAlertModel supplies a button title and link. Every other
            // model gets null for both, which hides the button.
            String buttonTitle = viewModel instanceof PersistentExclamationAlertModel ? ((PersistentExclamationAlertModel) viewModel).getButtonTitle() : null;
            String buttonUrl = viewModel instanceof PersistentExclamationAlertModel ? ((PersistentExclamationAlertModel) viewModel).getButtonUrl() : null;
            TextViewBindingAdapter.setText(button, buttonTitle);
            // Example: a model with a title but a null link still gets its text set, yet the
            // button stays GONE.
            button.setVisibility(buttonTitle == null || buttonUrl == null ? View.GONE : View.VISIBLE);
            // The listener captures this bind's link, so the next bind with another model replaces
            // it.
            button.setOnClickListener(view -> BrowserUtils.openUrl(view.getContext(), buttonUrl, false));
        }
    }
}

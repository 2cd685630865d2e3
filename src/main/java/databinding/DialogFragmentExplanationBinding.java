/*
 * Binds the explanation dialog layout to an ExplanationViewModel. The constructor maps seven views
 * and wires both buttons, and executeBindings copies the title, subtitle and button texts and
 * their visibilities from the model. The only state is one dirty flag, guarded by the binding's
 * own lock: invalidateAll sets it and executeBindings clears it. setVariable accepts nothing, so
 * callers assign the public viewModel field; an assignment made after the first bind only shows
 * once invalidateAll marks the binding dirty again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import adapters.TextBindingAdapter;
import kotlin.Unit;
import nl.jalsatra.android.explanation.data.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.explanation.ExplanationViewModel;
import nl.delotto.lotto.R;

/**
 * Binding of dialog_fragment_explanation: maps its views; imageView is the close image. Holds the explanation's view model.
 */
public class DialogFragmentExplanationBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView textView;
    public final LinearLayout buttonsLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public ExplanationViewModel viewModel;
    private boolean dirty = true;

    public DialogFragmentExplanationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of seven slots, with the root at 0 and the six tagged views
        // at 1 to 6; no include layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogFragmentExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Once each view is stored, the tag that was used to find it is cleared.
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        titleView = (TextView) bindings[2];
        textView = (TextView) bindings[3];
        buttonsLayout = (LinearLayout) bindings[4];
        primaryButton = (AppCompatButton) bindings[5];
        secondaryButton = (AppCompatButton) bindings[6];
        titleView.setTag(null);
        textView.setTag(null);
        buttonsLayout.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        // A button runs its own action, then the sheet closes.
        primaryButton.setOnClickListener(v -> onButton(viewModel.getExplanation().getButton()));
        // The secondary button uses the explanation's close button. Both listeners read viewModel
        // when they are clicked, so they act on whatever model is set at that moment.
        secondaryButton.setOnClickListener(v -> onButton(viewModel.getExplanation().getCloseButton()));
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    public static DialogFragmentExplanationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_fragment_explanation, root, attachToRoot, null);
    }

    /**
     * The dismiss event is posted even when the button has no onClick, so a button with only a
     * label still closes the sheet.
     */
    private void onButton(Button button) {
        if (button.getOnClick() != null) {
            button.getOnClick().invoke();
        }
        viewModel.getDismissEvent().setValue(Unit.INSTANCE);
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the model is read, so an invalidateAll that arrives during
        // the update marks the binding dirty again and causes another pass.
        synchronized (this) {
            dirty = false;
        }
        ExplanationViewModel viewModel = this.viewModel;
        // With no view model, the views keep whatever text and visibility they already had.
        if (viewModel == null) {
            return;
        }
        TextBindingAdapter.setText(titleView, viewModel.getTitle());
        TextBindingAdapter.setText(textView, viewModel.getSubtitle());
        textView.setVisibility(viewModel.getHasSubtitle() ? View.VISIBLE : View.GONE);
        buttonsLayout.setVisibility(viewModel.getHasButtons() ? View.VISIBLE : View.GONE);
        TextBindingAdapter.setText(primaryButton, viewModel.getPrimaryButtonText());
        primaryButton.setVisibility(viewModel.getHasPrimaryButton() ? View.VISIBLE : View.GONE);
        TextBindingAdapter.setText(secondaryButton, viewModel.getSecondaryButtonText());
        secondaryButton.setVisibility(viewModel.getHasSecondaryButton() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so nothing observable is registered and no field change ever
     * causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, because the view model is only set through the public field.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.explanation.ExplanationViewModel;
import nl.delotto.lotto.R;

/**
 * Binding of dialog_fragment_explanation: maps its views; imageView is the close image. Holds the explanation's view model.
 */
public class DialogFragmentExplanationBinding extends ViewDataBinding {
    public final ImageView imageView;
    public ExplanationViewModel viewModel;

    public DialogFragmentExplanationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogFragmentExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogFragmentExplanationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_fragment_explanation, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

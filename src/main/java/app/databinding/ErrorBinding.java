package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import common.Task;
import nl.jalsatra.android.core.error.Error;

/**
 * Base binding of an error state: its title text.
 */
public abstract class ErrorBinding extends ViewDataBinding {
    public final TextView errorTitleText;

    public ErrorBinding(Object bindingComponent, View root, TextView errorTitleText) {
        super(bindingComponent, root, 0);
        this.errorTitleText = errorTitleText;
    }

    public Error error;
    public Task retryHandler;

    /** The error to show; a binding that shows it rebinds. */
    public void setError(Error error) {
        this.error = error;
        requestRebind();
    }

    /** What the retry button runs. */
    public void setRetryHandler(Task retryHandler) {
        this.retryHandler = retryHandler;
        requestRebind();
    }
}

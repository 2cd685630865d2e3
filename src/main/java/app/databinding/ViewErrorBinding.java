/*
 * Binds the shared error view: an error's title and message, the error view itself, and a retry
 * button that runs the stored Task. setError and setRetryHandler store their value, set a dirty
 * bit (2 for the error, 1 for the retry handler) and request a rebind; invalidateAll sets bit 4,
 * which stands for everything. executeBindings takes and clears the bits under the lock and
 * updates only the views those bits cover. The button's one click listener calls onClicked, which
 * runs whatever handler is stored at the moment of the tap.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import app.binding.click.IndexedClickListener;
import common.Task;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.home.HomeViewModel;

public final class ViewErrorBinding extends ErrorBinding implements IndexedClickListener.ClickHandler {
    /**
     * Starts with every bit set, so the binding counts as pending before its first run; the
     * constructor's invalidateAll then sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public final ErrorView errorView;
    public final TextView errorMessageText;
    public final AppCompatButton retryButton;
    public final IndexedClickListener mRetryClickListener;

    public ViewErrorBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's four bound views into indices 0 to 3, which the private constructor
        // casts in turn.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ViewErrorBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Index 1 is the title view, which the base class holds as errorTitleText.
        super(bindingComponent, view, (TextView) objects[1]);
        this.errorView = (ErrorView) objects[0];
        this.errorView.setTag(null);
        this.errorMessageText = (TextView) objects[2];
        this.errorMessageText.setTag(null);
        this.retryButton = (AppCompatButton) objects[3];
        this.retryButton.setTag(null);
        this.errorTitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The 1 comes back as onClicked's second argument, which onClicked does not read.
        this.mRetryClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes executeBindings refresh every view and attach the retry click listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i9) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override // app.databinding.ErrorBinding
    public final void setError(Error error) {
        this.error = error;
        synchronized (this) {
            // Marks only the error's views for the next run; the retry button keeps its state.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.databinding.ErrorBinding
    public final void setRetryHandler(Task task) {
        this.retryHandler = task;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override // app.binding.click.IndexedClickListener.ClickHandler
    public final void onClicked(View view, int i) {
        // Read at tap time, so a handler set after binding is used without setting the listener
        // again; with no handler the tap does nothing.
        Task task = this.retryHandler;
        if (task != null ? true : false) {
            task.run();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step keeps any bit a setter marks after
        // this point for the next run.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Task retryHandler = this.retryHandler;
        Error error = this.error;
        // The retry button needs work when its handler changed (bit 1) or on a full refresh (bit
        // 4).
        long retryFlags = j & 5;
        int messageVisibility = 8;
        boolean titleMissing = true;
        int retryVisibility;
        if (retryFlags != 0) {
            boolean noRetryHandler = retryHandler == null;
            if (retryFlags != 0) {
                if (noRetryHandler) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if (noRetryHandler) {
                // 8 is View.GONE and 0 is View.VISIBLE: with no handler the button is removed from
                // the layout.
                retryVisibility = 8;
            } else {
                retryVisibility = 0;
            }
        } else {
            retryVisibility = 0;
        }
        // Error views are refreshed when the error changed (bit 2) or on a full refresh; otherwise
        // nothing below writes them.
        long errorFlags = j & 6;
        String errorMessage;
        String errorTitle;
        int errorVisibility;
        if (errorFlags != 0) {
            boolean noError = error == null;
            if (errorFlags != 0) {
                if (noError) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (error != null) {
                errorMessage = error.getErrorMessage();
                errorTitle = error.getErrorTitle();
            } else {
                errorMessage = null;
                errorTitle = null;
            }
            // A null error hides the whole error view; its title and message are then null too.
            errorVisibility = noError ? 8 : 0;
            if (errorTitle != null) {
                titleMissing = false;
            }
            if ((6 & j) != 0) {
                long extraFlag;
                if (titleMissing) {
                    j |= 16;
                    extraFlag = 256;
                } else {
                    j |= 8;
                    extraFlag = 128;
                }
                j |= extraFlag;
            }
            // Example: title "A" and message "B" show both views; a null title puts "B" in the
            // title view and hides the message view.
            if (!titleMissing) {
                messageVisibility = 0;
            }
        } else {
            messageVisibility = 0;
            titleMissing = false;
            errorVisibility = 0;
            errorMessage = null;
            errorTitle = null;
        }
        long bindFlags = 6 & j;
        // Without a title, the message takes the title's place and its own view is hidden.
        String titleText = bindFlags != 0 ? titleMissing ? errorMessage : errorTitle : null;
        if (bindFlags != 0) {
            this.errorView.setVisibility(errorVisibility);
            BindingAdapters.setError(this.errorView, error, false);
            TextBindingAdapter.setText(this.errorMessageText, errorMessage);
            this.errorMessageText.setVisibility(messageVisibility);
            TextBindingAdapter.setText(this.errorTitleText, titleText);
        }
        // Set only on a full refresh, since the listener object never changes.
        if ((4 & j) != 0) {
            this.retryButton.setOnClickListener(this.mRetryClickListener);
        }
        if ((j & 5) != 0) {
            this.retryButton.setVisibility(retryVisibility);
        }
    }
}

/*
 * Binds the password-expired layout to a PasswordExpiredViewModel and turns its two button clicks
 * into view-model events. setViewModel stores the model and sets dirty bit 0x1, invalidateAll sets
 * the full-refresh bit 0x2, and executeBindings takes and clears both under the lock before
 * writing views. A full refresh wires the buttons to IndexedClickListeners, which call back into
 * onClicked with their id. Either bit rebuilds the message text, whose trailing link carries a
 * LinkSpan that holds the view model.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import app.binding.click.IndexedClickListener;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;
import span.LinkSpan;

public final class PasswordExpiredBinding extends PasswordExpiredBaseBinding implements IndexedClickListener.ClickHandler {

    /**
     * Carries id 1, so its clicks reach onClicked and post ConfirmChange.
     */
    public final IndexedClickListener changeListener;

    /**
     * Carries id 2, so its clicks post Cancel.
     */
    public final IndexedClickListener closeListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh; any non-zero value means a rebind
     * is pending.
     */
    public long dirtyFlags;

    /**
     * Maps the icon and title ids to slots 4 and 5 of the six-slot array that mapBindings fills;
     * slots 0 to 3 are the root layout and the three views passed to the base constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put((int) R.id.icon_image, (int) 4);
        VIEW_IDS.put((int) R.id.text_title, (int) 5);
    }

    public PasswordExpiredBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private PasswordExpiredBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1]);
        // Views without bindings; only their types are checked.
        ImageView iconImage = (ImageView) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        this.dirtyFlags = -0x1L;
        this.buttonCancel.setTag(null);
        this.buttonChange.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        changeListener = new IndexedClickListener(this, 1);
        closeListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only variable id 58 is taken; any other id returns false and leaves the binding
        // untouched.
        if (variableId != 58) {
            return false;
        }
        setViewModel((PasswordExpiredViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(PasswordExpiredViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Reports the change under the same id 58 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClicked(View v, int id) {
        PasswordExpiredViewModel viewModel;
        boolean viewModelNull = false;
        // Id 1 comes from changeListener and id 2 from closeListener; any other id is ignored.
        if (id != 1) {
            if (id == 2) {
                viewModel = this.viewModel;
                // True when a view model is set, so a click that arrives before setViewModel posts
                // nothing.
                viewModelNull = (viewModel != null) ? true : false;
                if (viewModelNull) {
                    // cancel password change
                    viewModel.getEvents().setValue(PasswordExpiredViewModel.Event.Cancel.INSTANCE);
                }
            }
        } else {
            viewModel = this.viewModel;
            viewModelNull = viewModel != null ? true : false;
            if (viewModelNull) {
                // change password
                viewModel.getEvents().setValue(PasswordExpiredViewModel.Event.ConfirmChange.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SpannableString messageTextGetValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PasswordExpiredViewModel viewModel = this.viewModel;
        // Mask 3 covers both the view-model bit and the full-refresh bit, so the message is
        // rebuilt after either; without a view model the text is set to null.
        boolean viewModelNull = ((3 & dirtyFlags) != 0) && viewModel != null;

        if (viewModelNull) {
            Context context = getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            String message = context.getString(R.string.change_password_recommendation_message);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…d_recommendation_message)");
            String link = context.getString(R.string.change_password_recommendation_message_link);
            Intrinsics.checkNotNullExpressionValue(link, "context.getString(R.stri…ommendation_message_link)");
            // The link sits on its own line after the message, and the span covers only that line:
            // for a message of 3 characters and a link of 2, str has length 6 and the span runs
            // from 4 to 6.
            String str = message + "\n" + link;
            SpannableString spannableString = new SpannableString(str);
            int startSpan = message.length() + 1;
            int endSpan = str.length();
            spannableString.setSpan(new LinkSpan(context, viewModel), startSpan, endSpan, 33);
            messageTextGetValue = spannableString;
        } else {
            messageTextGetValue = null;
        }

        // Listeners and the clickable setup are applied only on a full refresh, since they do not
        // depend on the view model.
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.prepareClickable(this.buttonCancel);
            this.buttonCancel.setOnClickListener(this.closeListener);
            this.buttonChange.setOnClickListener(this.changeListener);
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextGetValue);
        }
    }
}

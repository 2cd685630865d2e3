/*
 * Shows an error title and message from a ContactViewModel, plus a retry button whose text and
 * visibility also come from the model. Each observed LiveData has a local field id (0 button text,
 * 1 button visibility, 2 error) that onFieldChange turns into a dirty bit, while setModel and
 * invalidateAll set their own bits. executeBindings reads and clears the bits, re-registers the
 * affected LiveData on the current model and writes only the views those bits touch. The retry
 * button posts the model's action through its actionEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.click.IndexedClickListener;
import contact.ContactViewModel;
import nl.delotto.lotto.R;

import nl.jalsatra.android.home.HomeViewModel;

public final class NorreTiaErrorBinding extends OneTextBinding implements IndexedClickListener.ClickHandler {
    /**
     * The only click handler, with id 1; it is attached to the retry button on a full rebind.
     */
    public final IndexedClickListener mCallback;
    /**
     * Bits: 1 button text, 2 button visibility, 4 error, 8 model set, 16 full rebind.
     */
    public long mDirtyFlags = -1;
    /**
     * Filled from slot 2 of the mapped array and shows the error message.
     */
    public final TextView mMessageView;
    /**
     * Filled from slot 3; its text, visibility and click listener are all set by executeBindings.
     */
    public final AppCompatButton mRetryButton;

    public NorreTiaErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the title text passed to the superclass, 2
        // the message and 3 the retry button; there are no includes and no extra view ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NorreTiaErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mMessageView = textView;
        textView.setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[3];
        this.mRetryButton = appCompatButton;
        appCompatButton.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // Field ids must match the indices passed to updateLiveDataRegistration in
        // executeBindings, and only sourceId 0 marks a field dirty.
        if (localFieldId == 0) {
            if (sourceId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            return onChangeModelVisibility(sourceId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeModelError(sourceId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The id is not checked, so any value reaches setModel through the cast; a non-null value
        // that is not a ContactViewModel throws ClassCastException.
        setModel((ContactViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setModel(ContactViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new model re-registers and rereads all
            // three LiveData.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean onChangeModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClicked(View view, int id) {
        // The click id is not checked. With no model the click is dropped; otherwise the model's
        // current action value becomes the event payload.
        ContactViewModel contactViewModel = this.mModel;
        if (contactViewModel != null) {
            contactViewModel.actionEvent.setValue(contactViewModel.action);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        String errorMessage;
        String errorTitle;
        int i;
        boolean z;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactViewModel contactViewModel = this.mModel;
        // 31 covers bits 1 to 16, so any pending bit enters this block. Example: after setModel
        // alone j is 8; 8 & 25, 8 & 26 and 8 & 28 are all non-zero, so all three LiveData are
        // re-registered, while 8 & 16 is zero, so the retry listener is not reattached.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> textData;
                if (contactViewModel != null) {
                    textData = contactViewModel.buttonText;
                } else {
                    textData = null;
                }
                // Registering null when there is no model removes any observer left on an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, textData);
                if (textData != null) {
                    str = textData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> visibleData;
                if (contactViewModel != null) {
                    visibleData = contactViewModel.buttonVisible;
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(1, visibleData);
                // safeUnbox turns a missing model, LiveData or value into false, so the button is
                // hidden with GONE (8) unless buttonVisible holds true.
                z = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    if (z) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (z) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<nl.jalsatra.android.core.error.Error> liveData = contactViewModel != null ? contactViewModel.error : null;
                updateLiveDataRegistration(2, liveData);
                nl.jalsatra.android.core.error.Error d = liveData != null ? liveData.getValue() : null;
                // With no error value both texts are set to null, which clears whatever an earlier
                // error showed.
                if (d != null) {
                    errorMessage = d.getErrorMessage();
                    errorTitle = d.getErrorTitle();
                } else {
                    errorTitle = null;
                    errorMessage = null;
                }
            } else {
                errorTitle = null;
                errorMessage = null;
            }
        } else {
            // Nothing is dirty, so these defaults are never written: every view update below is
            // also gated by a bit.
            str = null;
            i = 0;
            errorTitle = null;
            errorMessage = null;
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMessageView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, errorTitle);
        }
        // Only the full-rebind bit reattaches the listener; the listener reads the model when the
        // click happens.
        if ((dirtyFlags & 16) != 0) {
            this.mRetryButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRetryButton, str);
        }
        if ((dirtyFlags & 26) != 0) {
            // 0 shows the button and 8 hides it with GONE.
            this.mRetryButton.setVisibility(i);
        }
    }
}

/*
 * Abstract data-binding holder linking a VerifyAgeViewModel to a RecyclerView, a title TextView
 * and an AppCompatTextView message, with the binding left to the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding2 extends ViewDataBinding {

    /**
     * Null until the setter or a caller assigns it.
     */
    public VerifyAgeViewModel verifyAgeViewModel;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final AppCompatTextView messageText;

    public VerifyAgeBinding2(Object obj, View view, RecyclerView recyclerView, TextView titleText, AppCompatTextView messageText) {
        // Two observable field slots are reserved for the concrete subclass's registrations.
        super(obj, view, 2);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setVerifyAgeViewModel(VerifyAgeViewModel verifyAgeViewModel);
}

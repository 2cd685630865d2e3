/*
 * Binds a HintViewModel to a hint row made of a close button, an icon, a text and a key label on a
 * colored ConstraintLayout. setViewModel sets bit 1 and invalidateAll sets bit 2. Either bit makes
 * executeBindings read the model, resolve its color resources through the root's Context, and push
 * text, tint, background and visibility to all five views in one step. With no model set, the
 * texts are null and the text, key and icon are shown (visibility 0), while the color resource ids
 * fall back to 0.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import hint.HintViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;

public final class ResultItemBinding extends ResultItemBindingBase {

    // General
    public long dirtyFlags = -1L;

    public ResultItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps five views from the layout, with no includes and no extra id map, before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Takes the views mapped once from the layout
    private ResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 0, 3 and 2 become closeButton, icon, constraint, text and key, as the later
        // setTag calls use them.
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        this.closeButton.setTag(null);
        this.icon.setTag(null);
        this.constraint.setTag(null);
        this.text.setTag(null);
        this.key.setTag(null);

        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int languageId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Treats any variable as the view model regardless of its id, so a model of another type
        // fails the cast with ClassCastException.
        setViewModel((HintViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(HintViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 1 marks a new model; together with bit 2 from invalidateAll it is all
            // executeBindings checks.
            this.dirtyFlags |= 1L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a model set during this pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HintViewModel viewModel = this.viewModel;
        String binding_8 = null;
        String binding_6;
        int binding_21;
        int binding_10;
        int binding_11;
        int binding_41;
        int binding_92;
        int binding_72;
        // Bits 1 and 2 are the only inputs, so any new model or invalidation recomputes every view
        // value.
        boolean viewsBound = (dirtyFlags & 3L) != 0L;
        if (viewsBound) {
            int binding_1;
            int backgroundColorRes;
            if (viewModel != null) {
                // The one text color resource later tints the close button and the icon and colors
                // both text views.
                binding_1 = viewModel.getTextColorRes();
                binding_8 = viewModel.getText();
                binding_6 = viewModel.getKey();
                // The value from getDuration is used as both the icon image resource and the test
                // for whether the icon is shown.
                binding_11 = viewModel.getDuration();
                backgroundColorRes = viewModel.getBackgroundColorRes();
            } else {
                binding_8 = null;
                binding_6 = null;
                backgroundColorRes = 0;
                binding_1 = 0;
                binding_11 = 0;
            }

            Context context = getRoot().getContext();
            // Color resource ids become color ints through the root's Context.
            binding_21 = ContextCompat.getColor(context, binding_1);
            boolean hasText = binding_8 != null;
            boolean hasKey = binding_6 != null;
            int iconRes = safeUnbox(binding_11);
            binding_10 = ContextCompat.getColor(getRoot().getContext(), backgroundColorRes);
            if (viewsBound) {
                // Bits 4 to 128 record which visibility branch was taken; only bits 1 and 2 decide
                // whether the views are updated below.
                dirtyFlags |= hasText ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasKey ? 128L : 64L;
            }
            // Visibility 0 is VISIBLE and 8 is GONE: a null text hides the text view, and a null
            // key hides the key view.
            binding_41 = hasText ? 0 : 8;
            binding_92 = hasKey ? 0 : 8;
            boolean hasIcon = iconRes != 0;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasIcon ? 32L : 16L;
            }
            // A value of 0 hides the icon; for example, 0 gives visibility 8 while any nonzero
            // value gives 0.
            binding_72 = hasIcon ? 0 : 8;
        } else {
            binding_6 = null;
            binding_72 = 0;
            binding_10 = 0;
            binding_21 = 0;
            binding_41 = 0;
            binding_92 = 0;
            binding_11 = 0;
        }

        // All views are written together, so a partial model change still rewrites every view.
        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.setTint(this.closeButton, binding_21);
            BindingAdapters.setImageResource(this.icon, binding_11);
            this.icon.setVisibility(binding_72);
            BindingAdapters.setTint(this.icon, binding_21);
            // The background is replaced with a new ColorDrawable on each pass.
            this.constraint.setBackground(new ColorDrawable(binding_10));
            TextBindingAdapter.setText(this.text, binding_8);
            this.text.setTextColor(binding_21);
            this.text.setVisibility(binding_41);
            TextBindingAdapter.setText(this.key, binding_6);
            this.key.setTextColor(binding_21);
            this.key.setVisibility(binding_92);
        }

    }
}

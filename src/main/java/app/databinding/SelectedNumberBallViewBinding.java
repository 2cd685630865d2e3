/*
 * Binds one number ball by hand. The typed setters store the number and three flags, mark the
 * binding pending and request a rebind. executeBindings then copies those values into the texts,
 * the images and the root alpha.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import nl.delotto.lotto.R;

/**
 * Binding of selected_number_ball_view: the ball's number in its two texts, the selected or unselected image, and
 * the ball dimmed while disabled.
 */
public class SelectedNumberBallViewBinding extends BallRowBinding {
    private final ImageView selectedImage;
    private final ImageView unselectedImage;
    private final TextView numberText;
    private final TextView numberTextOverlay;
    /** Set by each setter until the next bind, so the containing row binding runs this one. */
    private boolean pending = true;

    public SelectedNumberBallViewBinding(DataBindingComponent bindingComponent, View root) {
        // Maps seven view slots of the layout, with no includes and no id-only views; the private
        // constructor keeps slots 2, 3, 4 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private SelectedNumberBallViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        selectedImage = (ImageView) bindings[2];
        unselectedImage = (ImageView) bindings[3];
        numberText = (TextView) bindings[4];
        numberTextOverlay = (TextView) bindings[6];
        // Clears the binding tag of every mapped view; slots the layout does not fill are null and
        // are skipped.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        // Registers this binding on the root view, where data binding looks it up for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Boxes the value and goes through the Integer setter, so both paths mark the binding pending.
     */
    public void setNumber(int number) {
        setNumber(Integer.valueOf(number));
    }

    public void setEnabled(boolean enabled) {
        setIsEnabled(enabled);
    }

    @Override
    public void setNumber(Integer number) {
        this.number = number;
        pending = true;
        requestRebind();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        pending = true;
        requestRebind();
    }

    @Override
    public void setIsUnselected(Boolean isUnselected) {
        this.isUnselected = isUnselected;
        pending = true;
        requestRebind();
    }

    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
        pending = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        pending = false;
        // A null number clears both texts; 7 becomes the string 7 in both the text and its
        // overlay.
        String text = number == null ? null : String.valueOf(number);
        numberText.setText(text);
        numberTextOverlay.setText(text);
        // Only an explicit true shows an image, so null hides it; both images show when both flags
        // are true.
        selectedImage.setVisibility(Boolean.TRUE.equals(isSelected) ? View.VISIBLE : View.GONE);
        unselectedImage.setVisibility(Boolean.TRUE.equals(isUnselected) ? View.VISIBLE : View.GONE);
        // Only an explicit false dims the ball to half opacity; null counts as enabled.
        getRoot().setAlpha(Boolean.FALSE.equals(isEnabled) ? 0.5f : 1f);
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

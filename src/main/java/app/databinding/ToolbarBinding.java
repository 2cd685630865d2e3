package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the profile page's header: the player's photo and the link that changes it.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView profilePhoto;
    public final TextView changeProfilePhoto;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView profilePhoto,
            TextView changeProfilePhoto) {
        super(bindingComponent, root, localFieldCount);
        this.profilePhoto = profilePhoto;
        this.changeProfilePhoto = changeProfilePhoto;
    }
}

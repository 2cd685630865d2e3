/*
 * Holds two icon views, a nested LabelBinding and a HomeViewModel field; it declares no setter, so
 * mViewModel is only reached directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBinding2 extends ViewDataBinding {

    public final LabelBinding bannerBinding;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public HomeViewModel mViewModel;

    public HomeBinding2(Object _bindingComponent, View _root, ImageView leftIcon,
            ImageView rightIcon, LabelBinding bannerBinding) {
        // Passes 3 as the superclass's local field count.
        super(_bindingComponent, _root, 3);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bannerBinding = bannerBinding;
    }

}

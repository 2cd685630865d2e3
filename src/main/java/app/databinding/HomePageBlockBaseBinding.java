/*
 * Holds a home page block's button row (the layout and its primary and secondary buttons) for data
 * binding with no observable slots; subclasses implement setBlock to bind the block.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class HomePageBlockBaseBinding
        extends ViewDataBinding {

    public HomePageBlockBaseBinding(Object object, View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LinearLayout linearLayout) {
        super((Object)object, root, 0);

        this.primaryButton= appCompatButton;
        this.secondaryButton= appCompatButton2;
        this.buttonLayout= linearLayout;
    }

    public final LinearLayout buttonLayout;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public abstract void setBlock(HomePageBlock homepageblock);

    /**
     * Starts null; assigning it is left to setBlock implementations.
     */
    public HomePageBlock block;


    public static final int NO_ID= 0;

}

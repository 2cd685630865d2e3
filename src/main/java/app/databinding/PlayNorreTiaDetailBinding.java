/*
 * Abstract binding base for a play detail screen. It holds sixteen views and one nested toolbar
 * binding, and keeps a PlayNorreTiaDetailViewModel field with an abstract setter. It also offers a
 * lookup for the content container, which has no field of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.lotto.R;
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel;

public abstract class PlayNorreTiaDetailBinding extends ViewDataBinding {
    public PlayNorreTiaDetailBinding(Object _bindingComponent, View _root
            , AppCompatButton shareButton, TextView codeText, TextView dateText, TextView priceText,
             ToolbarBinding6 includedLayout, EditText codeInput, NestedScrollView scrollView, ImageView qrCodeImage,
             ImageView shareIcon, ImageView copyIcon, LinearLayout container, TextView headerText, RecyclerView codeList,
             TextView emptyText, ImageView badgeIcon, View divider, TextView footerText) {
        // Eight local observable field slots are reserved for a subclass to register.
        super(_bindingComponent, _root, 8);
        this.shareButton = shareButton;
        this.codeText = codeText;
        this.dateText = dateText;
        this.priceText = priceText;
        // Nested binding of the included layout; its own views and state live in that object.
        this.includedLayout = includedLayout;
        this.codeInput = codeInput;
        this.scrollView = scrollView;
        this.qrCodeImage = qrCodeImage;
        this.shareIcon = shareIcon;
        this.copyIcon = copyIcon;
        this.container = container;
        this.headerText = headerText;
        this.codeList = codeList;
        this.emptyText = emptyText;
        this.badgeIcon = badgeIcon;
        this.divider = divider;
        this.footerText = footerText;
    }
    public final AppCompatButton shareButton;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView priceText;
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public PlayNorreTiaDetailViewModel mViewModel;
    public final ToolbarBinding6 includedLayout;
    public final EditText codeInput;
    public final NestedScrollView scrollView;
    public final ImageView qrCodeImage;
    public final ImageView shareIcon;
    public final ImageView copyIcon;
    public final LinearLayout container;
    public final TextView headerText;
    public final RecyclerView codeList;
    public final TextView emptyText;
    public final ImageView badgeIcon;
    public final View divider;
    public final TextView footerText;

    public abstract void setViewModel(PlayNorreTiaDetailViewModel viewModel);

    /** The content_container view, whose width the ticket list is measured against. */
    public View getContentContainer() {
        // Searches the hierarchy on every call rather than keeping a field, and returns null if no
        // view has that id.
        return getRoot().findViewById(R.id.content_container);
    }
}

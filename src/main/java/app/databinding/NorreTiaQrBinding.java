/*
 * Holds an expanded QR screen's toolbar include, QR image and code text, plus a view model field
 * that is set through the abstract setViewModel. It declares two observed fields to the binding
 * base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrViewModel;

public abstract class NorreTiaQrBinding extends ViewDataBinding {
    public NorreTiaExpandedQrViewModel viewModel;
    public final TextView codeText;
    public final ImageView qrImage;
    public final ToolbarBinding6 toolbar;

    public NorreTiaQrBinding(Object obj, View view, ToolbarBinding6 appToolbarBinding, ImageView imageView, TextView textView) {
        // Argument order is toolbar, then image, then text.
        super(obj, view, 2);
        this.toolbar = appToolbarBinding;
        this.qrImage = imageView;
        this.codeText = textView;
    }

    public abstract void setViewModel(NorreTiaExpandedQrViewModel norreTiaExpandedQrViewModel);
}

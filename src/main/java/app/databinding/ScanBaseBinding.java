/*
 * Holds the views of the ticket scanning screen for data binding with two observable slots: the
 * camera preview, barcode reading overlay, loading circles, help text, an image, a maintenance
 * view, an included toolbar binding and the root container. The constructor only stores its
 * arguments; binding a ScanTicketViewModel is left to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public abstract class ScanBaseBinding
        extends ViewDataBinding {

    /**
     * Arguments map by position; the toolbar binding is kept under the name includedMaintenance
     * and the container as rootLayout.
     */
    public ScanBaseBinding(Object object, View root, TextView textView, ToolbarBinding6 toolbarBinviewdatabinding, BarcodeLoadingCirclesView barcodeLoadingCirclesView, MaintenanceView maintenanceView, CameraPreview cameraPreview, BarcodeReadingOverlayView barcodeReadingOverlayView, ImageView imageView, ConstraintLayout container) {
        super((Object)object, root, 2);

        this.helpText= textView;
        this.includedMaintenance= toolbarBinviewdatabinding;
        this.loading= barcodeLoadingCirclesView;
        this.maintenanceView= maintenanceView;
        this.cameraPreview= cameraPreview;
        this.overlayView= barcodeReadingOverlayView;
        this.imageView= imageView;
        this.rootLayout= container;
    }

    /**
     * Starts null; assigning it is left to setViewModel implementations.
     */
    public ScanTicketViewModel viewModel;

    public final CameraPreview cameraPreview;

    public final ImageView imageView;

    public final ToolbarBinding6 includedMaintenance;

    public final BarcodeLoadingCirclesView loading;

    public final TextView helpText;

    public final MaintenanceView maintenanceView;

    public final BarcodeReadingOverlayView overlayView;

    public final ConstraintLayout rootLayout;

    public abstract void setViewModel(ScanTicketViewModel barcodeviewmodel);
}

/*
 * Drives camera zoom through the zoom-ratio capture key: limits come from the device's
 * CONTROL_ZOOM_RATIO_RANGE, and setZoom writes the stored ratio into each request builder.
 * resetZoom returns the ratio to 1.0.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import cameracompat.CameraInfoHolder;
import capture.RequestOptions;

public final class ZoomRatioController implements ZoomControl.ZoomImpl {
    public final Range<Float> zoomRange;
    /**
     * Starts at 1.0, meaning no zoom; within this class it is only ever set to 1.0.
     */
    public float zoomRatio = 1.0f;

    public ZoomRatioController(CameraInfoHolder characteristics) {
        this.zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public final float getMaxZoom() {
        // Both bounds read the range captured at construction, so they stay fixed for the
        // controller's lifetime.
        return this.zoomRange.getUpper().floatValue();
    }

    @Override
    public final float getMinZoom() {
        return this.zoomRange.getLower().floatValue();
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public final void resetZoom() {
        this.zoomRatio = 1.0f;
    }

    @Override
    public final void setZoom(RequestOptions.Builder builder) {
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, this.zoomRatio);
    }
}

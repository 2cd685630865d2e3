/*
 * Zooms the camera through one of two implementations, chosen once from the platform level and the
 * camera characteristics. The chosen implementation supplies the min and max zoom, which seed the
 * zoom values. An observable snapshot is built from those values after they are reset. Every
 * capture result the controller reports is forwarded to the implementation.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import async.ResultAdapter;
import compat.CharacteristicsWrapper;
import state.ZoomSnapshot;

public final class ZoomControl {

    public final CameraController cameraControl;
    public final ZoomImpl zoomImpl;
    public final ZoomValues zoomState;
    public final androidx.lifecycle.t_2<Object> zoomRatio;
    public boolean zoomActive = false;

    public ZoomControl(CameraController cameraControl, CharacteristicsWrapper cameraCharacteristics) {
        // Forwards each result to zoomImpl and always returns false.
        CameraController.CaptureResultListener captureResultListener = new CameraController.CaptureResultListener() {
            @Override
            public final boolean onCaptureResult(TotalCaptureResult result) {
                ZoomControl.this.zoomImpl.onCaptureResult(result);
                return false;
            }
        };
        this.cameraControl = cameraControl;
        // The ratio path needs Android R or later and a zoom ratio range in the characteristics;
        // otherwise crop-region zoom is used.
        boolean zoomRatioSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;
        zoomImpl = zoomRatioSupported ? new ZoomRatioController(cameraCharacteristics) : new CropRegionZoomController(cameraCharacteristics);
        float minZoom;
        float maxZoom;
        zoomState = new ZoomValues(minZoom = zoomImpl.getMinZoom(), maxZoom = zoomImpl.getMaxZoom());
        // Reset runs before the snapshot is built, so the first snapshot holds the reset ratio and
        // linear zoom.
        zoomState.reset();
        zoomRatio = new androidx.lifecycle.t_2<>(new ZoomSnapshot(zoomState.zoomRatio, minZoom, maxZoom, zoomState.linearZoom));
        cameraControl.addCaptureResultListener(captureResultListener);
    }

    /**
     * Each implementation reports its own zoom limits and receives every capture result through
     * onCaptureResult.
     */
    public interface ZoomImpl {
        void setZoom(ResultAdapter.ResultCompleter completer);

        void resetZoom();

        float getMinZoom();

        float getMaxZoom();

        void onCaptureResult(TotalCaptureResult captureResult);
    }
}

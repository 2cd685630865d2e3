/*
 * Tracks whether the camera has a flash unit and switches its torch through the camera controller,
 * publishing 0 or 1 into an observable torch state. The constructor reads FLASH_INFO_AVAILABLE
 * once and registers a capture result listener that holds this instance. enableTorch fails the
 * caller's completer when there is no flash or the controller is inactive. Otherwise it sets the
 * torch, publishes the new value, fails any earlier pending completer and keeps the new one as
 * pending.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import compat.CharacteristicsWrapper;
import control.CanceledException;
import futures.FutureAdapter;

public final class FlashController {

    public final CameraController cameraControl;
    public final androidx.lifecycle.t_2<Integer> torchState;
    public final boolean hasFlash;
    /**
     * Set only by enableTorch, and replaced on each call that reaches the torch; the previous
     * holder is failed first.
     */
    public FutureAdapter.Completer<Void> pendingTorchCompleter;
    public boolean torchEnabled;
    public boolean isActive;

    public FlashController(CameraController cameraControl, CharacteristicsWrapper cameraCharacteristics) {
        this.cameraControl = cameraControl;
        Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing (null) characteristic counts as no flash.
        boolean hasFlash = (flashAvailable != null && flashAvailable);
        this.hasFlash = hasFlash;
        this.torchState = new androidx.lifecycle.t_2<>(0);
        cameraControl.addCaptureResultListener(new TorchCaptureListener(this));
    }

    public final void enableTorch(FutureAdapter.Completer<Void> completer, boolean enabled) {
        if (!hasFlash) {
            if (completer != null) {
                completer.setException(new IllegalStateException("No flash unit"));
            }
            return;
        }
        // When inactive, the published state is forced to 0, and torchEnabled and the pending
        // completer are left as they were.
        if (!isActive) {
            // set directly on the main thread, post otherwise
            if (androidx.activity.r_2.W()) {
                torchState.k(0);
            } else {
                torchState.i(0);
            }
            if (completer != null) {
                completer.setException(new CanceledException("Camera is not active."));
            }
            return;
        }
        torchEnabled = enabled;
        cameraControl.setTorch(enabled);
        if (androidx.activity.r_2.W()) {
            torchState.k(enabled ? 1 : 0);
        } else {
            torchState.i(enabled ? 1 : 0);
        }

        // Failing the older completer before replacing it leaves at most one request pending; a
        // null completer leaves none.
        if (pendingTorchCompleter != null) {
            pendingTorchCompleter.setException(new CanceledException("There is a new enableTorch being set"));
        }
        pendingTorchCompleter = completer;
    }
}

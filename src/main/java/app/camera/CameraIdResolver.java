/*
 * Returns "1" or "0" for a requested LENS_FACING value only when both ids are listed and the
 * camera under the other id reports that same facing; every other case yields null.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import java.util.List;

public final class CameraIdResolver {

    // Only applies when both "0" and "1" are listed; otherwise no id is returned.
    public static String findCameraIdForFacing(CameraManagerCompat cameraManager, Integer num, List<String> cameraIds) throws CameraAccessExceptionCompat {
        // A null facing request returns null before the id list or the camera manager is
        // consulted.
        if (num == null) {
            return null;
        }

        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (num.intValue() == 1) {
                // Example: ids ["0","1"], num 1, camera "0" reporting LENS_FACING 1 returns "1";
                // if camera "0" reports 0 instead, the method falls through to null.
                if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    return "1";
                }
            } else if (num.intValue() == 0 && cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                return "0";
            }
        }

        return null;
    }
}

/*
 * Reports whether a list of capture requests holds one with AE mode 2 or 3, but only on devices
 * with StillCaptureFlashStopRepeatingQuirk and only when auto-flash mode is on.
 */
package app.runtime;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

public final class CameraAeModeChecker {

    public final boolean hasAeModeControl;

    {
        boolean hasAeModeControl = (StillCaptureFlashStopRepeatingQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class)
                != null;
        this.hasAeModeControl = hasAeModeControl;
    }

    public final boolean containsFlashAeRequest(ArrayList requestList, boolean autoFlashMode) {
        // If either gate is off, the method returns false before the list is touched.
        if (!hasAeModeControl
                || !autoFlashMode) {
            return false;
        }
        Iterator iterator = requestList.iterator();
        while (iterator.hasNext()) {
            CaptureRequest request = (CaptureRequest) iterator.next();
            // Every request must carry CONTROL_AE_MODE, because a null value throws
            // NullPointerException on unboxing. The first match returns true, and an empty list
            // gives false.
            Integer aeMode = (Integer) request.get(CaptureRequest.CONTROL_AE_MODE);
            if (aeMode.intValue() == 2 ||
                    aeMode.intValue() == 3) {
                return true;
            }
        }
        return false;
    }
}

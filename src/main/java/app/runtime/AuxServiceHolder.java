/*
 * Fetches the device's ExtraCroppingQuirk once per instance; the final field stays null on devices
 * without that quirk.
 */
package app.runtime;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class AuxServiceHolder {

    public final ExtraCroppingQuirk service;

    {
        ExtraCroppingQuirk service = DeviceQuirks.get(ExtraCroppingQuirk.class);
        this.service = service;
    }
}

package app.runtime;

import quirks.CaptureQuirk;

public final class CoreServiceHolder {

    public final CaptureQuirk service;

    {
        // Resolved once when the holder is built, not on each use.
        CaptureQuirk service = quirks.DeviceQuirks.get(CaptureQuirk.class);
        this.service = service;
    }
}

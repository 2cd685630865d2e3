/*
 * Extends the base capture option applier with a zero-shutter-lag switch. After the base step, if
 * the capture options carry a mode and the device reports ZslQuirk, mode 0 sets CONTROL_ENABLE_ZSL
 * to true and mode 1 sets it to false; any other case leaves the key unset.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import c0.ImageCaptureOptions;
import c0.OptionKey;
import c0.ReadOnlyOptions;
import c0.SessionOptionsConfig;
import u.CameraRequestConfig;
import y.DeviceQuirks;
import y.ZslQuirk;
import app.runtime.ZslWorkaround;

public final class ZslOptionApplier extends CaptureOptionApplier {
    /**
     * Shared instance that the config provider installs for IMAGE_CAPTURE.
     */
    public static final ZslOptionApplier INSTANCE = new ZslOptionApplier(new ZslWorkaround());
    public final ZslWorkaround workaround;

    public ZslOptionApplier(ZslWorkaround workaround) {
        this.workaround = workaround;
    }

    @Override
    public final void apply(ImageCaptureOptions captureOptions, SessionOptionsConfig.Builder builder) {
        super.apply(captureOptions, builder);
        CameraRequestConfig.Builder requestBuilder = new CameraRequestConfig.Builder();
        OptionKey optionKey = ImageCaptureOptions.MODE_OPTION;
        // With no mode option nothing is set, but the empty request options are still added below.
        if (((ReadOnlyOptions) captureOptions.getOptions()).containsOption(optionKey)) {
            int intValue = ((Integer) ((ReadOnlyOptions) captureOptions.getOptions()).retrieveOption(optionKey)).intValue();
            this.workaround.getClass();
            if (DeviceQuirks.get(ZslQuirk.class) != null) {
                // Mode values other than 0 and 1 leave ZSL untouched even on quirky devices.
                if (intValue == 0) {
                    requestBuilder.setRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
                } else if (intValue == 1) {
                    requestBuilder.setRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
                }
            }
        }
        builder.addOptions(requestBuilder.build());
    }
}

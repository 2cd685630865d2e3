/*
 * Records once, from the camera's quirk set, whether AutoFlashUnderExposedQuirk is present, next
 * to a featureActive flag that starts false.
 */
package app.runtime;

import androidx.camera.core.impl.Quirks;

public final class FeatureAvailability {

    public final boolean featureAvailable;
    public boolean featureActive;

    public FeatureAvailability(Quirks cameraCapabilities) {
        this.featureActive = false;
        this.featureAvailable = cameraCapabilities.get(androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk.class)
                != null;
    }
}

package app.runtime;

import camera.QuirkList;

public final class FeatureAvailability {

    public final boolean featureAvailable;
    public boolean featureActive;

    /**
     * featureAvailable is fixed at construction; featureActive starts false and can change later.
     */
    public FeatureAvailability(QuirkList cameraCapabilities) {
        this.featureActive = false;
        this.featureAvailable = cameraCapabilities.find(quirks.RequestQuirk.class)
                != null;
    }
}

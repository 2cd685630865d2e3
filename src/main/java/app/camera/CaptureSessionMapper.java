/*
 * Async step that opens a capture session from values captured when it was built. The incoming
 * value is ignored, so the step only orders session opening after the preceding stage; its result
 * is the future returned by CaptureSessionOpener.openSession for the stored owner, device, config
 * and surfaces.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import futures.AsyncFunction;

import listenable.ListenableFuture;

import params.CaptureSessionConfig;

final public class CaptureSessionMapper implements AsyncFunction {

    final private CaptureSessionOpener owner;
    final private CameraDevice cameraDevice;
    final private CaptureSessionConfig config;
    final private List surfaces;

    public CaptureSessionMapper(final CaptureSessionOpener owner, final CameraDevice cameraDevice, final CaptureSessionConfig config, final List surfaces) {
        this.owner = owner;
        this.cameraDevice = cameraDevice;
        this.config = config;
        this.surfaces = surfaces;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        return CaptureSessionOpener.openSession(this.owner, this.cameraDevice, this.config, this.surfaces);
    }

}

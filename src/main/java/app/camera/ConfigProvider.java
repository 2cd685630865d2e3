/*
 * Produces the default option set a camera use case starts from, keyed by its capture type. Each
 * call builds a fresh mutable set holding a capture config, session defaults, the shared unpacker,
 * an applier chosen by type, the display rotation and, for preview only, a target size, then
 * returns it read-only. All instances share one process-wide CameraConfigHolder, created lazily on
 * first construction, and the preview size is computed once and cached on that holder.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;

import c0.CaptureConfig;
import c0.ConfigFactory;
import c0.ImageInputConfig;
import c0.MutableOptions;
import c0.OptionKey;
import c0.OptionSet;
import c0.OutputConfig;
import c0.ReadOnlyOptions;
import c0.SessionOptionsConfig;
import u.CameraRequestConfig;
import y.DeviceQuirks;
import y.TonemapQuirk;

public final class ConfigProvider implements ConfigFactory {
    public final CameraConfigHolder configHolder;

    public ConfigProvider(Context context) {
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner one stops two racing threads from both creating it. Only the context from the
        // first construction is ever used.
        if (CameraConfigHolder.instance == null) {
            synchronized (CameraConfigHolder.lock) {
                if (CameraConfigHolder.instance == null) {
                    CameraConfigHolder.instance = new CameraConfigHolder(context);
                }
            }
        }
        this.configHolder = CameraConfigHolder.instance;
    }

    @Override
    public final OptionSet getConfig(ConfigFactory.CaptureType captureType) {
        MutableOptions options = MutableOptions.create();
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        int ordinal = captureType.ordinal();
        SessionOptionsConfig.Builder optionsBuilder = builder.optionsBuilder;
        // Ordinals 0, 1 and 2 give template 1 and ordinal 3 gives template 3; any other ordinal
        // leaves the builder's default.
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                optionsBuilder.templateType = 1;
            } else if (ordinal == 3) {
                optionsBuilder.templateType = 3;
            }
        } else {
            optionsBuilder.templateType = 1;
        }
        ConfigFactory.CaptureType preview = ConfigFactory.CaptureType.PREVIEW;
        // Only preview requests on devices reporting TonemapQuirk get the extra TONEMAP_MODE
        // request option.
        if (captureType == preview && DeviceQuirks.get(TonemapQuirk.class) != null) {
            CameraRequestConfig.Builder requestBuilder = new CameraRequestConfig.Builder();
            requestBuilder.setRequestOption(CaptureRequest.TONEMAP_MODE, 2);
            optionsBuilder.addOptions(requestBuilder.build());
        }
        options.insert(ImageInputConfig.DEFAULT_CAPTURE_CONFIG, builder.build());
        options.insert(ImageInputConfig.OPTION_UNPACKER, SessionConfigurer.INSTANCE);
        SessionOptionsConfig.Builder defaultsBuilder = new SessionOptionsConfig.Builder();
        int ordinal2 = captureType.ordinal();
        // Same mapping as above except ordinal 0, which gets template 2 here while its capture
        // config got template 1.
        if (ordinal2 != 0) {
            if (ordinal2 == 1 || ordinal2 == 2) {
                defaultsBuilder.templateType = 1;
            } else if (ordinal2 == 3) {
                defaultsBuilder.templateType = 3;
            }
        } else {
            defaultsBuilder.templateType = 2;
        }
        options.insert(ImageInputConfig.DEFAULT_SESSION_OPTIONS, defaultsBuilder.build());
        // IMAGE_CAPTURE gets the ZSL-aware applier; every other type uses the base applier.
        options.insert(ImageInputConfig.OPTION_APPLIER, captureType == ConfigFactory.CaptureType.IMAGE_CAPTURE ? ZslOptionApplier.INSTANCE : CaptureOptionApplier.INSTANCE);
        CameraConfigHolder cameraConfigHolder = this.configHolder;
        if (captureType == preview) {
            OptionKey optionKey = OutputConfig.TARGET_SIZE;
            Size size;
            // Computed on the first preview request and stored on the shared holder, so later
            // calls from any instance reuse it.
            if (cameraConfigHolder.previewSize != null) {
                size = cameraConfigHolder.previewSize;
            } else {
                Size computed = cameraConfigHolder.computePreviewSize();
                cameraConfigHolder.previewSize = computed;
                size = computed;
            }
            options.insert(optionKey, size);
        }
        // Rotation is read on each call, so it reflects the display at the moment the config is
        // built.
        options.insert(OutputConfig.TARGET_ROTATION, Integer.valueOf(cameraConfigHolder.getDisplay().getRotation()));
        return ReadOnlyOptions.from(options);
    }
}

/*
 * Turns a use case's ImageInputConfig into settings on a capture config builder. It starts from
 * the use case's default capture config when one exists, taking its template, device and session
 * callbacks and session options, then lets explicit options in the config override the template
 * and supply callbacks, falling back to default callback objects. Last, it appends event
 * callbacks, an extra session option and request options built from the config. The shared
 * INSTANCE holds no state.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

import a0.RequestOptions;
import c0.CaptureConfig;
import c0.ImageInputConfig;
import c0.MutableOptions;
import c0.OptionKey;
import c0.OptionSet;
import c0.ReadOnlyOptions;
import c0.SessionOptionsConfig;
import u.CameraRequestConfig;
import u.EventCallback;
import u.EventCallbacks;

public final class SessionConfigurer implements CaptureConfig.OptionUnpacker {
    public static final SessionConfigurer INSTANCE = new SessionConfigurer();

    @Override
    public final void unpack(ImageInputConfig<?> imageInputConfig, CaptureConfig.Builder builder) {
        CaptureConfig useCaseDefault = imageInputConfig.getDefaultCaptureConfig();
        // Used when there is no default capture config: empty options and the template of a
        // freshly created default config.
        OptionSet options = ReadOnlyOptions.EMPTY;
        int templateType = CaptureConfig.createDefault().sessionOptions.templateType;
        ArrayList arrayList = builder.sessionCallbacks;
        ArrayList arrayList2 = builder.deviceCallbacks;
        SessionOptionsConfig.Builder optionsBuilder = builder.optionsBuilder;
        if (useCaseDefault != null) {
            SessionOptionsConfig sessionOptionsConfig = useCaseDefault.sessionOptions;
            templateType = sessionOptionsConfig.templateType;
            for (CameraDevice.StateCallback stateCallback : useCaseDefault.deviceCallbacks) {
                // Each callback is added only if not already present, so the default's callbacks
                // follow any the builder already had, without repeats.
                if (!arrayList2.contains(stateCallback)) {
                    arrayList2.add(stateCallback);
                }
            }
            for (CameraCaptureSession.StateCallback stateCallback2 : useCaseDefault.sessionCallbacks) {
                if (!arrayList.contains(stateCallback2)) {
                    arrayList.add(stateCallback2);
                }
            }
            optionsBuilder.addCallbacks((List) sessionOptionsConfig.callbacks);
            options = sessionOptionsConfig.options;
        }
        optionsBuilder.getClass();
        // The builder's options are replaced by the default's options, not merged; anything it
        // held before is discarded.
        optionsBuilder.options = MutableOptions.copyOf(options);
        Object templateKey = CameraRequestConfig.TEMPLATE_TYPE;
        Integer integer = templateType;
        // An explicit TEMPLATE_TYPE option wins; otherwise the template from the default config,
        // or the fallback, stays.
        optionsBuilder.templateType = (Integer) imageInputConfig.retrieveOption(CameraRequestConfig.TEMPLATE_TYPE, integer);
        // A new default callback object is built on every call and used only when the config sets
        // none.
        CameraDevice.StateCallback deviceCallback = imageInputConfig.retrieveOption(CameraRequestConfig.DEVICE_STATE_CALLBACK, new DefaultDeviceStateCallback());
        if (!arrayList2.contains(deviceCallback)) {
            arrayList2.add(deviceCallback);
        }
        CameraCaptureSession.StateCallback sessionCallback = imageInputConfig.retrieveOption(CameraRequestConfig.SESSION_STATE_CALLBACK, new DefaultSessionStateCallback());
        if (!arrayList.contains(sessionCallback)) {
            arrayList.add(sessionCallback);
        }
        CameraCaptureSession.CaptureCallback captureCallback = imageInputConfig.retrieveOption(CameraRequestConfig.CAPTURE_CALLBACK, new DefaultCaptureCallback());
        // The capture callback is always wrapped in an adapter and added, with no duplicate check.
        builder.addCaptureCallback(new CaptureCallbackAdapter(captureCallback));
        MutableOptions extraOptions = MutableOptions.create();
        OptionKey optionKey = CameraRequestConfig.EVENT_CALLBACKS;
        // Event callbacks default to an empty set, and the extra session option is inserted even
        // when its value is null.
        extraOptions.insert(optionKey, imageInputConfig.retrieveOption(optionKey, new EventCallbacks(new EventCallback[0])));
        OptionKey optionKey2 = CameraRequestConfig.EXTRA_SESSION_OPTION;
        extraOptions.insert(optionKey2, imageInputConfig.retrieveOption(optionKey2, null));
        optionsBuilder.addOptions(extraOptions);
        // Request options read from the config are added after everything else.
        optionsBuilder.addOptions(RequestOptions.Builder.from(imageInputConfig).build());
    }
}

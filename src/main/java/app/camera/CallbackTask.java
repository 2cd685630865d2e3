/*
 * Packs one of several deferred callbacks into a single Runnable so it can be handed to an
 * executor. The constructor stores an int selector and two untyped arguments, and run() switches
 * on the selector, casts the arguments to the types that branch expects and makes one call.
 * Branches forward camera session and device close events to wrapped callbacks, wait for a surface
 * to terminate, deliver errors or metrics, or pass a login error to the hosting activity. No state
 * is shared between instances, and nothing is checked until run() executes.
 */
package app.camera;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Size;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import ab.ResultSource;
import app.callback.CameraLog;
import bf.MetricTransport;
import bf.PendingMetric;
import c0.CaptureConfig;
import c0.DeferrableSurface;

import com.google.firebase.messaging.FirebaseMessaging;

import n9.Platform;
import o9.ResultHandler;
import app.auth0.Auth0LoginFragment;
import ve.Logger;
import vh.Intrinsics;
import w.DeviceCallbackCompat;
import w.SessionCallbackCompat;
import x3.Consumer;
import app.login.LoginCallbacks;

/**
 * Instances never change after construction, so a wrong pairing of kind and arguments shows up
 * only when run() is called, as a ClassCastException.
 */
public final class CallbackTask implements Runnable {
    /** Selects which action {@link #run()} performs. */
    public final int kind;
    /**
     * Receiver of the selected call, such as a callback wrapper, listener, transport or fragment;
     * its type depends on kind.
     */
    public final Object first;
    /**
     * Argument passed along with first; for kind 4 it is the stack trace text that gets logged if
     * termination fails.
     */
    public final Object second;

    public CallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 0 to 7 falls through to default, which treats first as the login
        // fragment.
        switch (kind) {
            case 0:
                ((CaptureConfig.ErrorListener) first).onError();
                return;
            case 1:
                SessionCallbackCompat.Wrapper sessionWrapper = (SessionCallbackCompat.Wrapper) first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) second;
                // Passes the close event to the callback held inside the wrapper.
                sessionWrapper.callback.onClosed(cameraCaptureSession);
                return;
            case 2:
                DeviceCallbackCompat.Wrapper deviceWrapper = (DeviceCallbackCompat.Wrapper) first;
                CameraDevice cameraDevice = (CameraDevice) second;
                deviceWrapper.callback.onClosed(cameraDevice);
                return;
            case 3:
                Consumer consumer = (Consumer) first;
                Surface surface = (Surface) second;
                consumer.accept(new androidx.camera.core.b_2(3, surface));
                return;
            case 4:
                DeferrableSurface deferrableSurface = (DeferrableSurface) first;
                String stackTrace = (String) second;
                Size minimumSize = DeferrableSurface.minimumSize;
                deferrableSurface.getClass();
                try {
                    // Blocks the running thread until the surface's termination future completes;
                    // on success the active count is decremented and logged with the total.
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.logCounts("Surface terminated", DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get());
                    return;
                } catch (Exception e) {
                    CameraLog.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)), e);
                    }
                }
            case 5:
                ResultHandler.Listener listener = (ResultHandler.Listener) first;
                Exception exc = (Exception) second;
                listener.getClass();
                int apiLevel = Platform.apiLevel;
                // Sends the exception to the listener's handler.
                listener.handler.deliverError(exc);
                return;
            case 6:
                FirebaseMessaging.d((FirebaseMessaging) first, (ResultSource) second);
                return;
            case 7:
                MetricTransport metricTransport = (MetricTransport) first;
                PendingMetric pendingMetric = (PendingMetric) second;
                Logger logger = MetricTransport.logger;
                metricTransport.getClass();
                // Queues the pending metric's builder together with its stored state.
                metricTransport.enqueue(pendingMetric.builder, pendingMetric.state);
                return;
            default:
                Auth0LoginFragment auth0LoginFragment = (Auth0LoginFragment) first;
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) second;
                Intrinsics.checkNotNullParameter(auth0LoginFragment, "this$0");
                // getActivity() is null when the fragment is detached, so the instanceof test
                // yields null and the error is dropped, as it is when the activity does not
                // implement LoginCallbacks.
                FragmentActivity activity = auth0LoginFragment.getActivity();
                LoginCallbacks loginCallbacks = activity instanceof LoginCallbacks ? (LoginCallbacks) activity : null;
                if (loginCallbacks != null) {
                    // The error travels to the activity as the "error" extra of an otherwise empty
                    // Intent.
                    Intent putExtra = new Intent().putExtra("error", error);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "Intent().putExtra(\"error\", error)");
                    loginCallbacks.launchIntent(putExtra);
                    return;
                }
                return;
        }
    }
}

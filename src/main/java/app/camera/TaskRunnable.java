/*
 * Runs one deferred action per call. Each kind fixes the types that target and argument are cast
 * to, so a kind paired with the wrong objects fails with ClassCastException. The actions include
 * releasing camera surfaces, forwarding capture session and image callbacks, stamping or clearing
 * view tags, and delivering playback, session, display and state callbacks. Others set up a worker
 * thread, complete a future from a callable, or sample a metric, and the default handles a scanned
 * barcode. No state is kept between runs beyond the three final fields.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.dispatch.ScanTicketActivity2;
import compat.CaptureSessionWrapper;
import concurrent.DelegatingFuture;
import concurrent.DelegatingFuture$DefaultResolver;
import concurrent.PriorityThreadFactory;
import display.DisplayListener;
import extractor.SeekTable;
import fonts.TypefaceLoader;
import gauges.MetricCollector;
import logging.PerfLogger;
import media.TrackFormat;
import metrics.MetricReading;
import playback.PlaybackListener;
import session.SessionEventListener;
import session.SessionManager;
import source.LoadingPeriod;
import source.PeriodListener;
import stats.Counters;
import text.StringExtensions;
import timing.TimeStamp;
import usecase.AttachConfig;
import usecase.AttachState;
import util.Platform;
import util.StateObserver;

/**
 * Runs one of several deferred actions, selected by its kind, on the two objects it was given.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Chosen by the creator, together with the object types that the chosen case expects.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AttachState) target).handle((AttachConfig) argument);
                return;
            case 1: {
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // The surface is released before the texture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 2: {
                CaptureSessionWrapper.StateCallbackWrapper wrapper = (CaptureSessionWrapper.StateCallbackWrapper) target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                wrapper.callback.onReady(session);
                return;
            }
            case 3: {
                androidx.camera.core.n_2.d_2 callback = (androidx.camera.core.n_2.d_2) target;
                androidx.camera.core.q_2 image = (androidx.camera.core.q_2) argument;
                androidx.camera.core.n_2.c_2 defaults = androidx.camera.core.n_2.r;
                // Hands the image straight to the callback; the static read above has no effect on
                // it.
                callback.a(image);
                return;
            }
            case 4: {
                androidx.constraintlayout.motion.widget.c_2 helper = (androidx.constraintlayout.motion.widget.c_2) target;
                View[] views = (View[]) argument;
                // A tag key of -1 turns that step off; otherwise every view gets the current
                // System.nanoTime under key p.
                if (helper.p != -1) {
                    for (View view : views) {
                        view.setTag(helper.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // Runs after the stamping step, so if p and q are the same key the tag ends up
                // null.
                if (helper.q != -1) {
                    for (View view : views) {
                        view.setTag(helper.q, null);
                    }
                }
                return;
            }
            case 5:
                ((TypefaceLoader.Callback) target).onLoaded((Typeface) argument);
                return;
            case 6:
                DefaultInAppMessageViewWrapper$open$2.a((DefaultInAppMessageViewWrapper) target, (ViewGroup) argument);
                return;
            case 7: {
                PlaybackListener.Dispatcher dispatcher = (PlaybackListener.Dispatcher) target;
                Counters counters = (Counters) argument;
                // synchronizes with the writers of the counters
                synchronized (counters) {}
                // The listener is read only after the synchronized block, then gets the counters
                // through onDisabled.
                PlaybackListener listener = dispatcher.listener;
                int sdkVersion = Platform.version;
                listener.onDisabled(counters);
                return;
            }
            case 8: {
                SessionManager.SessionReference reference = (SessionManager.SessionReference) target;
                TrackFormat format = (TrackFormat) argument;
                SessionManager manager = reference.this$0;
                // A session is acquired only while the manager still has references and this
                // reference was not released; otherwise nothing happens.
                if (manager.referenceCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // Throws NullPointerException before acquiring when no playback looper is set.
                    Objects.requireNonNull(looper);
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    manager.references.add(reference);
                }
                return;
            }
            case 9: {
                SessionEventListener.Dispatcher dispatcher = (SessionEventListener.Dispatcher) target;
                ((SessionEventListener) argument).onSessionReleased(dispatcher.windowIndex, dispatcher.periodId);
                return;
            }
            case 10: {
                LoadingPeriod period = (LoadingPeriod) target;
                SeekTable seekTable = (SeekTable) argument;
                // -9223372036854775807L marks an unset time
                period.seekMap = period.metadataHeaders == null ? seekTable : new SeekTable.Unseekable(-9223372036854775807L);
                // The duration comes from the given table in both cases.
                period.durationUs = seekTable.getDurationUs();
                // Live means the length is unknown and the duration is unset. For example,
                // lengthKnown false and an unset duration give live true and dataType 7; any known
                // length gives dataType 1.
                boolean live = !period.lengthKnown && seekTable.getDurationUs() == -9223372036854775807L;
                period.live = live;
                period.dataType = live ? 7 : 1;
                long durationUs = period.durationUs;
                boolean seekable = seekTable.isSeekable();
                boolean isLive = period.live;
                ((PeriodListener) period.listener).onSourceInfoRefreshed(durationUs, seekable, isLive);
                // Preparation is finished here only if it has not already finished.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 11: {
                StateObserver observer = (StateObserver) target;
                ((StateObserver.Listener) argument).onStateChanged(observer.getState());
                return;
            }
            case 12: {
                DisplayListener.Dispatcher dispatcher = (DisplayListener.Dispatcher) target;
                Counters counters = (Counters) argument;
                int sdkVersion = Platform.version;
                // Same delivery as the disabled case, through onEnabled, but without synchronizing
                // on the counters.
                dispatcher.listener.onEnabled(counters);
                return;
            }
            case 13: {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable task = (Runnable) argument;
                // The priority and, when set, the StrictMode policy apply to the current thread,
                // so the task runs under both; a null policy keeps the thread's existing one.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
            }
            case 14: {
                Callable callable = (Callable) target;
                DelegatingFuture.Resolver resolver = (DelegatingFuture.Resolver) argument;
                // The callable's value completes the future and any Exception fails it; Errors are
                // not caught and pass out of run.
                try {
                    Object result = callable.call();
                    ((DelegatingFuture$DefaultResolver) resolver).this$0.set(result);
                } catch (Exception e) {
                    ((DelegatingFuture$DefaultResolver) resolver).this$0.setException(e);
                }
                return;
            }
            case 15: {
                MetricCollector collector = (MetricCollector) target;
                TimeStamp timestamp = (TimeStamp) argument;
                PerfLogger logger = MetricCollector.logger;
                MetricReading reading = collector.readMetric(timestamp);
                // A null reading is skipped, so only real readings are added.
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            }
            default: {
                ScanTicketActivity2 activity = (ScanTicketActivity2) target;
                String barcode = (String) argument;
                int scanMode = ScanTicketActivity2.scanMode;
                // The scan is ignored unless this check of scanInProgress against Boolean.TRUE
                // returns false.
                if (!vh.h_2.a(activity.getViewModel().scanInProgress.d(), Boolean.TRUE)) {
                    Number blockedUntil = activity.scanBlockedUntil;
                    if (blockedUntil != null) {
                        long longValue = blockedUntil.longValue();
                        // A non-null scanBlockedUntil is a time in milliseconds; until it passes,
                        // scans are dropped without a state change.
                        if (System.currentTimeMillis() < longValue) {
                            return;
                        }
                    }
                    Uri uri = Uri.parse(barcode);
                    // a hierarchical URI may carry the code in its "bc" parameter
                    if (uri.isHierarchical()) {
                        String queryParameter = uri.getQueryParameter("bc");
                        // A missing or blank bc falls back to the whole string. For example, a
                        // query of bc=123 sends "123".
                        if (queryParameter != null && !StringExtensions.isBlank(queryParameter)) {
                            activity.getViewModel().onBarcodeScanned(queryParameter);
                        } else {
                            activity.getViewModel().onBarcodeScanned(barcode);
                        }
                    } else {
                        activity.getViewModel().onBarcodeScanned(barcode);
                    }
                    // Every scan that gets past the checks above moves the activity to state 2.
                    activity.updateState(2);
                }
                return;
            }
        }
    }
}

/*
 * Another kind-switched Runnable: the int picks a branch and the object is cast to that branch's
 * type. Two branches are longer and live in their own private methods. a() shuts down a change
 * tracker under its lock and b() counts down a task. Kinds 0 to 9 each have a case, and any other
 * value runs the default, which relaunches the app's own launch activity through ProcessPhoenix.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.jakewharton.processphoenix.ProcessPhoenix;

import executors.ImmediateExecutor;

import imaging.ReaderSession;

import java.io.Closeable;

import nl.jalsatra.android.speak.SpeakFriendActivity;

public final class l_2 implements Runnable {
    public final int b;
    public final Object c;

    public l_2(Object target, int kind) {
        b = kind;
        c = target;
    }

    /**
     * Under the tracker's lock it marks the tracker inactive, resets its table tracker and closes
     * the held resource if there is one. Any Throwable, including a checked exception from close,
     * is rethrown unchanged.
     */
    private final void a() {
        try {
            storage.ChangeTracker tracker = (storage.ChangeTracker) c;
            synchronized (tracker.lock) {
                tracker.active = false;
                tracker.tableTracker.reset();
                Closeable resource = tracker.resource;
                if (resource != null) {
                    resource.close();
                    base.Unit unit = base.Unit.a;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Each run takes one from remaining under the task's lock, unless the task is cancelled. For
     * example, 2 goes to 1 with no action, 1 goes to 0 and completes the task, and a further run
     * goes from 0 to -1 and fails it with IllegalStateException.
     */
    private final void b() {
        tasks.CountdownTask task = (tasks.CountdownTask) c;
        synchronized (task.lock) {
            if (!task.cancelled) {
                long remaining = task.remaining -= 1L;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        task.fail(new IllegalStateException());
                    } else {
                        task.complete();
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                ((OnBackPressedDispatcher) c).b();
                return;
            case 1:
                {
                    camera.CameraStateMachine stateMachine = (camera.CameraStateMachine) c;
                    stateMachine.applyState(stateMachine.config.state);
                    return;
                }
            case 2:
                {
                    ReaderSession session = (ReaderSession) c;
                    // The closed flag is checked and set under the session lock, so the reader,
                    // the surface and the close listener are handled at most once, in that order.
                    synchronized (session.lock) {
                        if (!session.closed) {
                            session.reader.close();
                            session.surface.release();
                            session.closeListener.onClosed();
                            session.closed = true;
                        }
                        return;
                    }
                }
            case 3:
                ((androidx.emoji2.text.k_2.b_2) c).c();
                return;
            case 4:
                androidx.profileinstaller.b_2.b((Context) c, new ImmediateExecutor(), androidx.profileinstaller.b_2.a, false);
                return;
            case 5:
                a();
                return;
            case 6:
                b();
                return;
            case 7:
                {
                    DefaultTimeBar timeBar = (DefaultTimeBar) c;
                    int value = DefaultTimeBar.O;
                    timeBar.f(false);
                    return;
                }
            case 8:
                {
                    registration.RegistrationManager manager = (registration.RegistrationManager) c;
                    Object lock = registration.RegistrationManager.lock;
                    manager.refresh(false);
                    return;
                }
            case 9:
                {
                    AppStartTrace trace = (AppStartTrace) c;
                    // The null check on q makes only the first run record anything. The subtrace
                    // starts at the wall time of c(), and its duration is q's monotonic time minus
                    // the monotonic time of c(). It is added to the trace builder f before trace.e
                    // is called.
                    if (trace.q == null) {
                        trace.d.getClass();
                        trace.q = new perfutil.Timestamp();
                        perfproto.TraceMetric.Builder builder = perfproto.TraceMetric.newBuilder();
                        builder.setName("_experiment_preDrawFoQ");
                        builder.setStartTime(trace.c().wallTime);
                        perfutil.Timestamp start = trace.c();
                        perfutil.Timestamp end = trace.q;
                        start.getClass();
                        builder.setDuration(end.monotonicTime - start.monotonicTime);
                        perfproto.TraceMetric metric = builder.build();
                        perfproto.TraceMetric.Builder traceBuilder = trace.f;
                        traceBuilder.addSubtrace(metric);
                        trace.e(traceBuilder);
                    }
                    return;
                }
            default:
                {
                    Context activity = (SpeakFriendActivity) c;
                    int code = SpeakFriendActivity.code;
                    internal.Intrinsics.f(activity, "this$0");
                    Intent[] intents = new Intent[1];
                    String packageName = activity.getPackageName();
                    // The launch intent is resolved for the app's own package; a null intent
                    // throws IllegalStateException naming the package. Otherwise the one-element
                    // intent array is passed to ProcessPhoenix.a.
                    Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launchIntentForPackage == null) {
                        throw new IllegalStateException(android.support.v4.media.session.a_2.k("Unable to determine default activity for ",
                                packageName, ". Does an activity specify the DEFAULT category in its intent filter?"));
                    }
                    intents[0] = launchIntentForPackage;
                    ProcessPhoenix.a(activity, intents);
                    return;
                }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, and the cast to T is erased, so the original throwable
        // is thrown as-is without a throws clause.
        throw (T) thrown;
    }
}

/*
 * Runs one of twelve unrelated deferred actions, chosen by the kind passed with the payload, so a
 * single Runnable type can be posted for many jobs. The constructor stores the payload as an
 * Object and run casts it to the type its kind expects, so a payload that doesn't match its kind
 * fails with ClassCastException only when the task runs. Kinds 0 to 10 have their own cases; every
 * other value falls to the default alert-focus case.
 */
package app.camera;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import alert.AlertView;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import fontprovider.FontEntry;
import fonts.FontFiles;
import fonts.TypefaceFactory;
import jobs.JobHost;
import jobs.TaskHost;
import loading.ContentLoader;
import metrics.MetricRecord;
import sync.StateSync;
import sync.StateTargets;
import androidx.activity.DeferredTask;
import timing.TimePoint;
import tracing.Tracing;

import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RunnableTask implements Runnable {
    public final Object payload;
    /**
     * Selects the branch in run; values outside 0 to 10 select the default branch, which expects
     * an AlertView payload.
     */
    public final int kind;

    public RunnableTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int currentKind = kind;
        boolean inExpectedState = false;
        Object target = payload;
        switch (currentKind) {
            case 0:
                CameraUseCaseManager.Scheduler.ScheduledRun scheduledRun = (CameraUseCaseManager.Scheduler.ScheduledRun) target;

                // A cancelled ScheduledRun does nothing; otherwise its owner's manager is applied
                // on the direct or deferred path, decided by owner.isDirect(), with true passed
                // either way.
                if (!scheduledRun.cancelled) {
                    CameraUseCaseManager manager = scheduledRun.owner.manager;

                    // inExpectedState is true only when the manager's state is exactly 6, and that
                    // flag is passed to p6_2.s before either apply call.
                    if (manager.state == 6) {
                        inExpectedState = true;
                    }

                    p6_2.s(null, inExpectedState);

                    if (scheduledRun.owner.isDirect()) {
                        scheduledRun.owner.manager.applyDirect(true);
                    } else {
                        scheduledRun.owner.manager.applyDeferred(true);
                    }
                }

                break;
            case 1:
                Set<SessionItem> items = (LinkedHashSet<SessionItem>) target;
                int registryMarker = SessionRegistry.Defaults.MARKER;
                // Walks the LinkedHashSet in insertion order, handing each item to its own
                // callback.
                Iterator<SessionItem> it = items.iterator();

                while (it.hasNext()) {
                    SessionItem item = it.next();
                    item.getCallback().notifyItem(item);
                }

                break;
            case 2:
                ((androidx.camera.core.p_2) target).b();
                break;
            case 3:
                ((androidx.camera.core.q_2) target).d.cancel(true);
                break;
            case 4: {
                androidx.emoji2.text.k_2.b_2 fontLoader = (androidx.emoji2.text.k_2.b_2) target;
                // Returns early, before any fetch, when field h is null, read under the lock held
                // on field d.
                synchronized (fontLoader.d) {
                    if (fontLoader.h == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = fontLoader.d();
                    int resultCode = font.resultCode;
                    // A result code of 2 only takes and releases the lock; any non-zero code, 2
                    // included, then throws, so only 0 goes on to build the typeface.
                    if (resultCode == 2) {
                        synchronized (fontLoader.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 repo;
                    try {
                        int traceMarker = Tracing.MARKER;
                        // Tracing sections are paired: a failure in MetadataRepo.create ends the
                        // inner section in its own catch and the outer one in the enclosing catch,
                        // while success ends them at the two plain end calls that follow.
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 helper = fontLoader.c;
                        Context context = fontLoader.a;
                        helper.getClass();
                        FontEntry[] fontEntries = {font};
                        Typeface typeface = TypefaceFactory.IMPL.createFromFonts(context, fontEntries, 0);
                        MappedByteBuffer buffer = FontFiles.mapFile(fontLoader.a, font.uri);
                        // A missing buffer or typeface throws here and, through the outer catch,
                        // still ends the buildTypeface section before reaching the error callback.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                        } catch (Throwable innerError) {
                            int innerMarker = Tracing.MARKER;
                            Tracing.Section.end();
                            throw innerError;
                        }
                        Tracing.Section.end();
                    } catch (Throwable buildError) {
                        int outerMarker = Tracing.MARKER;
                        Tracing.Section.end();
                        throw buildError;
                    }
                    Tracing.Section.end();
                    // The callback field is re-read under the lock, so a callback cleared during
                    // the build receives neither the repo nor an error.
                    synchronized (fontLoader.d) {
                        androidx.emoji2.text.f_2.h_2 loadCallback = fontLoader.h;
                        if (loadCallback != null) {
                            loadCallback.b(repo);
                        }
                    }
                    fontLoader.b();
                } catch (Throwable error) {
                    synchronized (fontLoader.d) {
                        androidx.emoji2.text.f_2.h_2 loadCallback = fontLoader.h;
                        if (loadCallback != null) {
                            loadCallback.a(error);
                        }
                    }
                    fontLoader.b();
                }
                break;
            }
            case 5: {
                Context context = (Context) target;
                // A pool of zero core threads and at most one thread, with no keep-alive, runs the
                // single submitted task on a new thread that ends once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new androidx.activity.l_2(context, 4));
                break;
            }
            case 6:
                vh.h_2.f((TaskHost) target, "this$0");
                throw null;
            case 7:
                vh.h_2.f((JobHost) target, "this$0");
                throw null;
            case 8: {
                ContentLoader loader = (ContentLoader) target;
                loader.getClass();
                // The work is posted to the loader's handler, so it runs later on that handler's
                // thread rather than inside this run.
                DeferredTask deferredTask = new DeferredTask(loader, 3);
                loader.handler.post(deferredTask);
                break;
            }
            case 9: {
                AppStartTrace trace = (AppStartTrace) target;
                // Only the first run records anything: p becomes non-null here, so later runs skip
                // the block.
                if (trace.p == null) {
                    trace.d.getClass();
                    trace.p = new TimePoint();
                    long startTime = trace.c().wallTime;
                    MetricRecord.Builder metric = trace.f;
                    metric.setStartTime(startTime);
                    TimePoint startPoint = trace.c();
                    TimePoint endPoint = trace.p;
                    startPoint.getClass();
                    // Duration is the tick difference between the two TimePoints, e.g. start ticks
                    // 1000 and end ticks 1500 give 500, while the start time uses the wallTime
                    // field of c()'s result.
                    metric.setDuration(endPoint.ticks - startPoint.ticks);
                    trace.e(metric);
                }
                break;
            }
            case 10: {
                StateSync stateSync = (StateSync) target;
                StateTargets targets = stateSync.target;
                boolean enabled = stateSync.enabled;
                // Both targets receive the same enabled flag, keeping them in step.
                targets.primary.setEnabled(enabled);
                targets.secondary.setEnabled(enabled);
                break;
            }
            default: {
                AlertView alertView = (AlertView) target;
                vh.h_2.f(alertView, "$newAlert");
                // The container is fetched and null-checked anew before each step, so each step is
                // skipped on its own if getLayoutContainer returns null at that moment.
                View layoutContainer = alertView.getLayoutContainer();
                if (layoutContainer != null) {
                    layoutContainer.setFocusable(true);
                }
                View layoutContainer1 = alertView.getLayoutContainer();
                if (layoutContainer1 != null) {
                    layoutContainer1.setFocusableInTouchMode(true);
                }
                View layoutContainer2 = alertView.getLayoutContainer();
                if (layoutContainer2 != null) {
                    // 8 is the view-focused accessibility event type.
                    layoutContainer2.sendAccessibilityEvent(8);
                }
                break;
            }
        }
    }
}

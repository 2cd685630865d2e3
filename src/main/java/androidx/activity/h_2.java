/*
 * Like the other kind-switched Runnables in this package, it pairs one target object with an int,
 * and run() casts the target to the type that the int selects before acting on it. The largest
 * branch, kind 10, initializes a performance transport: it resolves context, configuration, rate
 * limiting and a log source name, builds app info, marks itself initialized and then drains events
 * that were queued earlier onto its executor. The default branch reloads a draw's result from its
 * view model. There is no case for kind 3, so 3, like any value outside 0 to 10, falls through to
 * the default branch.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.widget.s1_2;

import camera.CaptureSession;
import camera.IndexedTask;

import cancellation.CancellationHolder;

import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.google.firebase.messaging.j0_2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import nl.jalsatra.android.core.openapi.models.Draw;

import perftransport.PerfTransport;
import perftransport.RateLimiter;

public final class h_2 implements Runnable {
    public final int b;
    public final Object c;

    public h_2(Object target, int kind) {
        b = kind;
        c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                i_2.a((i_2) c);
                return;
            case 1:
                ((s1_2) c).a();
                return;
            case 2:
                ((CaptureSession.StateCallback) c).listener.complete();
                return;
            // The listener is cleared after it is notified, so running this again does nothing and
            // onCancel is called at most once per listener set.
            case 4:
                {
                    CancellationHolder holder = (CancellationHolder) c;
                    cancellation.Cancellation.Listener listener = holder.listener;
                    if (listener != null) {
                        ((cancellation.CancelListener) listener).onCancel();
                        holder.listener = null;
                    }
                    return;
                }
            case 5:
                internal.Intrinsics.f((storage.TrackerTask) c, "this$0");
                throw null;
            case 6:
                BrazeXamarinFormsFeedFragment.a((BrazeXamarinFormsFeedFragment) c);
                return;
            case 7:
                {
                    analytics.EventCollector collector = (analytics.EventCollector) c;
                    analytics.EventListener.EventTime eventTime = collector.currentEventTime();
                    // The event is sent before the listeners are released, so the listeners still
                    // receive it.
                    collector.sendEvent(eventTime, 1028, new analytics.EventTask(eventTime, 1));
                    collector.listeners.release();
                    return;
                }
            case 8:
                ((loading.LoadTask) c).finish(null);
                return;
            case 9:
                {
                    j0_2.a_2 intentTask = (j0_2.a_2) c;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + intentTask.a.getAction() + " Releasing WakeLock.");
                    intentTask.b.d(null);
                    return;
                }
            case 10:
                {
                    // The app is checked for being active before its context is read; the package
                    // name and context are stored together from the same read.
                    PerfTransport transportManager = (PerfTransport) c;
                    appcore.App app = transportManager.app;
                    app.checkActive();
                    transportManager.packageName = (transportManager.context = app.context).getPackageName();
                    transportManager.config = perfconfig.PerfConfig.getInstance();
                    Context context = transportManager.context;
                    TimeUnit unit = TimeUnit.MINUTES;
                    // The rate limiter is built from the context and a RateLimit of 100 with a 1
                    // minute unit.
                    perfutil.RateLimit rateLimit = new perfutil.RateLimit(100L, 1L, unit);
                    transportManager.rateLimiter = new RateLimiter(context, rateLimit);
                    transportManager.appStateMonitor = appstate.ForegroundMonitor.getInstance();
                    Object transportLock = perftransport.LogTransport.lock;
                    inject.ValueProvider<delivery.SenderFactory> senderProvider = transportManager.senderProvider;
                    perfconfig.PerfConfig config = transportManager.config;
                    config.getClass();
                    perfconfig.LogSourceFlag previousFlag = perfconfig.LogSourceFlag.instance;
                    perfconfig.LogSourceFlag flag;
                    // The log source flag is a lazily created singleton; creating it under the
                    // class lock means concurrent runs share one instance.
                    synchronized (perfconfig.LogSourceFlag.class) {
                        if (perfconfig.LogSourceFlag.instance == null) {
                            perfconfig.LogSourceFlag.instance = new perfconfig.LogSourceFlag();
                        }
                        flag = perfconfig.LogSourceFlag.instance;
                    }
                    String logSource;
                    // The log source comes from one of three places: the build flag forces
                    // FIREPERF; otherwise the remote value fpr_log_source, which defaults to -1,
                    // is looked up in the name map and a hit is cached for later runs; a miss or a
                    // null name uses the cached string, and FIREPERF when nothing is cached.
                    if (buildflags.BuildFlags.useDefaultLogSource) {
                        flag.getClass();
                        logSource = "FIREPERF";
                    } else {
                        flag.getClass();
                        long longValue = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                        Map<Long, String> logSourceNames = perfconfig.LogSourceFlag.logSourceNames;
                        perfutil.OptionalValue<String> cached;
                        if (logSourceNames.containsKey(longValue)) {
                            logSource = logSourceNames.get(longValue);
                            if (logSource != null) {
                                config.cache.setValue("com.google.firebase.perf.LogSourceName", logSource);
                            } else {
                                cached = config.getCachedString(flag);
                                logSource = cached.isPresent() ? cached.get() : "FIREPERF";
                            }
                        } else {
                            cached = config.getCachedString(flag);
                            logSource = cached.isPresent() ? cached.get() : "FIREPERF";
                        }
                    }
                    transportManager.logTransport = new perftransport.LogTransport(senderProvider, logSource);
                    appstate.ForegroundMonitor monitor = transportManager.appStateMonitor;
                    PerfTransport instance = PerfTransport.instance;
                    // The monitor gets a weak reference to the static instance, so registering
                    // does not keep that instance reachable.
                    monitor.register(new WeakReference<>(instance));
                    perfproto.AppInfo.Builder appInfo = perfproto.AppInfo.newBuilder();
                    transportManager.appInfoBuilder = appInfo;
                    appcore.App currentApp = transportManager.app;
                    currentApp.checkActive();
                    appInfo.setAppId(currentApp.options.appId);
                    perfproto.AndroidInfo.Builder androidInfo = perfproto.AndroidInfo.newBuilder();
                    androidInfo.setPackageName(transportManager.packageName);
                    androidInfo.setSdkInfo();
                    Context appContext = transportManager.context;
                    String versionName;
                    // A missing package or a null versionName both become an empty string, so the
                    // builder never receives null.
                    try {
                        versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                        if (versionName == null) {
                            versionName = "";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        versionName = "";
                    }
                    androidInfo.setVersionName(versionName);
                    appInfo.setAndroidInfo(androidInfo);
                    transportManager.initialized.set(true);
                    // The queue is drained until empty; poll may still return null if another
                    // consumer took the last event, so a null is skipped. Each event goes to the
                    // executor as an IndexedTask of kind 7 with this transport.
                    while (true) {
                        ConcurrentLinkedQueue<perftransport.PendingEvent> queue = transportManager.pendingEvents;
                        if (queue.isEmpty()) {
                            return;
                        }
                        perftransport.PendingEvent event = queue.poll();
                        if (event != null) {
                            transportManager.executor.execute(new IndexedTask(7, transportManager, event));
                        }
                    }
                }
            default:
                {
                    // The reload runs only when the view model and its draw id are both present.
                    // It sets loading to true, subscribes to loadResult with the helper's
                    // schedulers and with separate error and result handlers, then adds the
                    // disposable to the view model's disposables so that it is disposed with them.
                    drawitem.DrawItemView view = (drawitem.DrawItemView) c;
                    int code = drawlist.DrawListAdapter.code;
                    internal.Intrinsics.f(view, "$this_apply");
                    drawdetail.DrawViewModel viewModel = view.getBinding().viewModel;
                    if (viewModel != null) {
                        Draw draw = viewModel.draw;
                        if ((draw != null ? draw.getDrawId() : null) != null) {
                            viewModel.loading.setValue(Boolean.TRUE);
                            String drawId = draw.getDrawId();
                            internal.Intrinsics.c(drawId);
                            io.reactivex.disposables.b_2 disposable = io.reactivex.rxkotlin.a_2.d(
                                    rxutil.SchedulerHelper.applySchedulers(viewModel.service.loadResult(drawId)),
                                    new drawdetail.DrawErrorHandler(viewModel, draw), null,
                                    new app.results.DrawResultHandler(viewModel, draw), 2);
                            com.auth0.android.request.internal.j_2.K(viewModel.disposables, disposable);
                        }
                    }
                    return;
                }
        }
    }
}

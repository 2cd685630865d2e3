/*
 * Several unrelated roles share one class: a constructor sets kind, primary and secondary, and
 * each method casts the two slots to the types its role needs. The roles are a cross-process file
 * lock (tryLock, then release), a call dispatcher filled by register and used by evaluate, sinks
 * for named analytics XML settings, a continuation that resends a messenger request, a
 * class-triple cache, and factories whose output get and compute choose by kind. A method called
 * on an instance built for a different role fails its casts.
 */
package app.runtime;

import analytics.AnalyticsConfig;
import analytics.AnalyticsContext;
import analytics.AnalyticsLogger;

import android.content.ComponentName;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import assetpacks.ContextSource;
import assetpacks.PackController;
import assetpacks.PackSession;
import assetpacks.SessionRegistry;
import assetpacks.StoreOperation;

import checks.Checks;

import collect.SmallMap;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x_2;

import provider.ConfigProvider;

import continuations.SuccessContinuations;

import coreutil.Components;
import coreutil.InstanceFactory;

import deferred.DeferredProvider;

import hh.Provider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassTripleKey;

import local.ContextStorage;

import messaging.MessengerRpc;

import modules.ConfigModule;

import nl.jalsatra.android.core.data.service.ConfigService;

import quirks.QuirkGroup;

import tasks.TaskContinuation;
import tasks.TaskHandle;

public final class MultiFacade
        implements TaskContinuation, c0_2, StoreOperation, InstanceFactory, Provider {
    // Selects which behaviour the shared methods run.
    public final int kind;
    /**
     * Depending on the constructor, this is the lock's FileChannel, a handler map, an analytics
     * context, the application context, a factory or a provider.
     */
    public final Object primary;
    /**
     * Paired with primary, this is the FileLock, the fallback d0_2, an AnalyticsConfig, a SmallMap
     * cache, or the provider handed to a factory.
     */
    public Object secondary;

    public MultiFacade(int kind, Object receiver, Object arg) {
        this.kind = kind;
        this.primary = receiver;
        this.secondary = arg;
    }

    // Takes a file lock shared between processes; returns null when it cannot be taken.
    public static MultiFacade tryLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file sits in the app's files directory, so the app's processes contend for
            // one file. FileChannel.lock blocks until the exclusive lock is granted.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            // Kind 10 puts the channel in primary and the lock in secondary, the layout that
            // release relies on.
            return new MultiFacade(10, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was acquired is undone, close errors are swallowed, and the caller gets
            // null instead of an exception.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public final s3_2 a(p_2 result) {
        Object captured = primary;
        s3_2 session = (s3_2) primary;
        String event = (String) secondary;
        // The session receives the result under the event name held in secondary, and that same
        // session is returned.
        session.e(event, result);
        return (s3_2) captured;
    }

    @Override
    public final Object then(TaskHandle task) {
        MessengerRpc rpc = (MessengerRpc) primary;
        Bundle data = (Bundle) secondary;
        rpc.getClass();
        // A failed task, or a reply without the key, is returned untouched. Otherwise the same
        // data is sent again, and the new task is chained through a direct Runnable::run executor.
        if (task.isSuccessful()) {
            BaseBundle bundle = (Bundle) task.getResult();
            // A reply holding "google.messenger" makes the request go out again.
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = rpc.send(data).thenOnSuccess(Runnable::run, SuccessContinuations.DEFAULT);
            }
        }
        return task;
    }

    public final void putClasses(Class first, Class second, Class third, List classes) {
        // Locking on the map itself serializes writers. The int constructor supplies this SmallMap
        // for every kind except 5 and 6.
        synchronized ((SmallMap) secondary) {
            ((SmallMap) secondary).put(new ClassTripleKey(first, second, third), classes);
        }
    }

    public final void release() {
        // The lock is released before its channel is closed, and an IOException is only logged.
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public final p_2 evaluate(s3_2 scope, p_2 event) {
        n4_2.c(scope);
        // Only q_2 calls are dispatched; any other event comes back unchanged.
        if (event instanceof q_2) {
            q_2 call = (q_2) event;
            ArrayList arguments = call.c;
            Map handlers = (Map) primary;
            String name = call.b;
            // A name with no registered handler falls back to the d0_2 in secondary, which gets
            // the same name, scope and arguments.
            return (handlers.containsKey(name)
                    ? (w_2) handlers.get(name) : (d0_2) secondary)
                    .a(name, scope, arguments);
        }
        return event;
    }

    public final void register(w_2 handler) {
        // Each entry is keyed by the decimal text of its b value, so 35 becomes "35". Because
        // HashMap.put replaces, a later handler with the same key replaces an earlier one.
        for (f0_2 event : (ArrayList<f0_2>) handler.a) {
            String key = Integer.valueOf(event.b).toString();
            ((Map) primary).put(key, handler);
        }
    }

    @Override
    public final Object get() {
        int k = kind;
        Object ctx = primary;
        // Kind 12 wraps the ConfigService's subject in a new ConfigProvider. Other kinds need a
        // j_2 in primary and return a new ContextStorage on each call.
        switch (k) {
            case 12:
                {
                    ConfigModule module = (ConfigModule) ctx;
                    ConfigService configService = (ConfigService) ((Provider) secondary).get();
                    module.getClass();
                    vh.Intrinsics.f(configService, "configService");
                    return new ConfigProvider<>(configService.subject);
                }
            default:
                {
                    com.auth0.android.request.internal.j_2 factory = (com.auth0.android.request.internal.j_2) ctx;
                    Context context = (Context) ((Provider) secondary).get();
                    factory.getClass();
                    vh.Intrinsics.f(context, "context");
                    return new ContextStorage(context);
                }
        }
    }

    public final void setBooleanSetting(String key, boolean flag) {
        // A dry-run flag is stored as 1 or 0. Any unknown key is only logged as a warning, after
        // the logger is initialized, and its value is dropped.
        if ("ga_dryRun".equals(key)) {
            ((AnalyticsConfig) secondary).dryRun = flag ? 1 : 0;
            return;
        }
        AnalyticsLogger logger = ((AnalyticsContext) primary).monitor;
        AnalyticsContext.ensureInitialized(logger);
        logger.warn(key,
                "Bool xml configuration name not recognized");
    }

    public final void setIntSetting(int what, String tag) {
        // Only ga_dispatchPeriod is stored; other names just produce a warning.
        if ("ga_dispatchPeriod".equals(tag)) {
            ((AnalyticsConfig) secondary).dispatchPeriod = what;
            return;
        }
        AnalyticsLogger logger = ((AnalyticsContext) primary).monitor;
        AnalyticsContext.ensureInitialized(logger);
        logger.warn(tag,
                "Int xml configuration name not recognized");
    }

    public final void setStringSetting(String name, String value) {
        // The three accepted names copy the value as given, null included.
        if ("ga_appName".equals(name)) {
            ((AnalyticsConfig) secondary).appName = value;
            return;
        }
        if ("ga_appVersion".equals(name)) {
            ((AnalyticsConfig) secondary).appVersion = value;
            return;
        }
        if ("ga_logLevel".equals(name)) {
            ((AnalyticsConfig) secondary).logLevel = value;
            return;
        }
        AnalyticsLogger logger = ((AnalyticsContext) primary).monitor;
        AnalyticsContext.ensureInitialized(logger);
        logger.warn(name,
                "String xml configuration name not recognized");
    }

    @Override
    public final Object compute() {
        int k = kind;
        Object ctx = primary;
        switch (k) {
            case 8:
                {
                    SessionRegistry meta = (SessionRegistry) ctx;
                    List packs = (List) secondary;
                    meta.getClass();
                    // Keeps, per requested pack, the session with the highest id.
                    HashMap copy = new HashMap<>();
                    for (PackSession pack : (Collection<PackSession>) meta.sessions.values()) {
                        String name = pack.pack.packName;
                        if (packs.contains(name)) {
                            PackSession saved = (PackSession) copy.get(name);
                            // Here -1 means no saved session yet, so any session id above -1 is
                            // stored first. For example, sessions 3 and 7 of requested pack "a"
                            // leave 7, and a requested pack with no session is absent from the
                            // map.
                            int savedVersion = saved == null ? -1 : saved.sessionId;
                            if (savedVersion < pack.sessionId) {
                                copy.put(name, pack);
                            }
                        }
                    }
                    return copy;
                }
            default:
                {
                    Object complete = ((InstanceFactory) ctx).compute();
                    Context context = ((ContextSource) secondary).context();
                    PackController receiver = (PackController) complete;
                    // The nested factory's result must be a PackController. Both extraction
                    // service components of this app's package are updated before ve.b_2.y0
                    // receives the controller.
                    Components.update(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                                    "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                    Components.update(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                                    "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                    ve.b_2.y0(receiver);
                    return receiver;
                }
        }
    }

    /**
     * Kind 4: the fresh AnalyticsConfig collects the values set by the setting setters.
     */
    public MultiFacade(AnalyticsContext analytics) {
        this.kind = 4;
        this.primary = analytics;
        this.secondary = new AnalyticsConfig();
    }

    /**
     * Kind 3: both slots hold the application context, and a null context or application context
     * fails Checks.notNull.
     */
    public MultiFacade(Context context) {
        this.kind = 3;
        Checks.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.notNull(applicationContext, "Application context can't be null");
        this.primary = applicationContext;
        this.secondary = this.primary;
    }

    /**
     * Kind 5 gets an empty list and leaves secondary null. Kind 6 builds the handler map with a
     * d0_2 fallback and registers seven handlers in order, so later ones win shared keys. Any
     * other kind gets an AtomicReference and the SmallMap used by putClasses.
     */
    public MultiFacade(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 6) {
                this.primary = new AtomicReference<>();
                this.secondary = new SmallMap<>();
                return;
            }
            this.primary = new HashMap<>();
            this.secondary = new d0_2();
            register(new v_2());
            register(new x_2(0));
            register(new com.google.android.gms.internal.measurement.y_2(0));
            register(new com.google.android.gms.internal.measurement.b0_2());
            register(new x_2(1));
            register(new com.google.android.gms.internal.measurement.y_2(1));
            register(new e0_2());
            return;
        }
        this.primary = new ArrayList<>();
    }

    public MultiFacade(QuirkGroup quirks) {
        this.kind = 0;
        this.primary = quirks;
        // Kind 0: a HashSet copy of the group's items, or an immutable empty set when quirks is
        // null.
        this.secondary = quirks != null ? new HashSet<>(new ArrayList(quirks.items)) : Collections.emptySet();
    }

    public MultiFacade(DeferredProvider provider) {
        this.kind = 11;
        // Kind 11: each single call on this map is synchronized.
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = provider;
    }
}

/*
 * One object serves several callback interfaces: the constructor sets kind and primary, and each
 * method casts primary to the type its role needs. onEvent records error bundles, isDebugLoggable
 * queries a tracking log, get builds a value chosen by kind, and onSuccess prunes stale asset pack
 * directories. An instance must be used through the method that matches how it was built.
 */
package app.runtime;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import assetpacks.PackStorage;

import deferred.DeferredProvider;

import delivery.Sender;

import events.EventSink;

import hh.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.SuccessListener;

import local.DefaultStorage;

import reporting.ContextReporter;
import reporting.ReportingOptions;

import setup.Registrar;

import tracking.EventInterceptor;
import tracking.EventRecorder;
import tracking.TrackingLog;
import tracking.TrackingService;

public final class InjectedProvider
        implements EventSink, EventInterceptor, SuccessListener, Provider {
    // Selects which behaviour get() runs.
    public final int kind;
    /**
     * EventRecorder for onEvent, TrackingService for isDebugLoggable, PackStorage for onSuccess,
     * and for get a Context Provider (kind 3), a Registrar (kind 10) or a j_2; null after the
     * no-argument and int constructors.
     */
    public Object primary;

    public InjectedProvider() {
        this.kind = 5;
    }

    // The argument only picks this overload.
    public InjectedProvider(int ignored) {
        this.kind = 8;
    }

    public InjectedProvider(Object receiver, int kind) {
        this.kind = kind;
        this.primary = receiver;
    }

    public InjectedProvider(TrackingService service) {
        this.kind = 6;
        this.primary = service;
    }

    /**
     * Kind 4: the list holds one ContextReporter only when the options are enabled, and is empty
     * otherwise.
     */
    public InjectedProvider(Context context, ReportingOptions options) {
        this.kind = 4;
        this.primary = new ArrayList<>();
        if (options.isEnabled()) {
            ((List) this.primary).add(new ContextReporter(context));
        }
    }

    @Override
    public final void onEvent(String callback, Bundle event) {
        EventRecorder client = (EventRecorder) primary;
        // TextUtils.isEmpty is true for null or "", so only an empty callback name gets recorded.
        if (!TextUtils
                .isEmpty(callback)) {
            client.getClass();
            throw new IllegalStateException(
                    "Unexpected call on client side");
        }
        // getClass() only forces a NullPointerException when the clock is missing; the timestamp
        // comes from the system wall clock.
        client.host.clock.getClass();
        long timestamp = System.currentTimeMillis();
        client.record(
                "auto",
                "_err",
                event,
                true,
                true,
                timestamp);
    }

    public final boolean isDebugLoggable() {
        // A non-empty identifier always gives false; otherwise the log is readied first.
        if (!TextUtils.isEmpty(((TrackingService) primary).identifier)) {
            return false;
        }
        TrackingLog log = ((TrackingService) primary).log;
        TrackingService.ensureReady(log);
        return Log.isLoggable(
                log.getTag(),
                3);
    }

    @Override
    public final Object get() {
        int k = kind;
        Object dep = primary;
        // Kind 3 refuses a null package name, and kind 10 passes the sender provider to j_2.p and
        // returns it unchanged. Other kinds need a j_2 in primary and return a new DefaultStorage
        // on each call.
        switch (k) {
            case 3:
                String pkg = ((Context) ((Provider) dep).get()).getPackageName();
                if (pkg == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable @Provides method");
                }
                return pkg;
            case 10:
                DeferredProvider<Sender> api = ((Registrar) dep).senderProvider;
                com.auth0.android.request.internal.j_2.p(api);
                return api;
            default:
                ((com.auth0.android.request.internal.j_2) dep).getClass();
                return new DefaultStorage();
        }
    }

    @Override
    public final void onSuccess(Object state) {
        PackStorage storage = (PackStorage) primary;
        List payloads = (List) state;
        int currentVersion = storage.versionInfo.getVersionCode();
        Iterator iterator = storage.listPackDirectories()
                .iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            // Deletion needs both conditions. With current version 12: unlisted "a" at 12 stays,
            // unlisted "b" at 11 is removed, and listed "c" at 11 stays.
            if (!payloads.contains(file.getName())
                    && PackStorage.readVersion(file,
                    true) != currentVersion) {
                PackStorage.remove(file);
            }
        }
    }
}

/*
 * Packs one of several three-argument deferred actions into a single Runnable for posting to an
 * executor. The selector chosen at construction decides how run() casts first, second and third
 * and which single call it makes. Branches mark a camera use case active and rebuild its session,
 * refresh a result handler before delivering a payload, submit a runnable to a task group, run a
 * callable and forward its async result, or wrap a gauge sample in a metric record and queue it.
 * Instances hold no other state.
 */
package app.camera;

import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import a8.Metadata;
import ab.AsyncResult;
import ab.ResultSource;
import bf.MetricTransport;
import c0.CaptureConfig;
import c0.UseCaseConfigStore;
import df.GaugeData;
import df.MetricRecord;
import df.ProcessState;
import n9.Platform;
import o9.ResultHandler;
import pc.TaskRunner;
import s.TaskGroup;
import sd.ExecutorHolder;
import ve.Logger;
import x7.Payload;

/**
 * Arguments are cast only in run(), so a mismatched kind fails there, not at construction.
 */
public final class DispatchTask implements Runnable {
    /** Selects which action {@link #run()} performs. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds other than 0 to 3 fall to default, which treats first as a metric transport.
        switch (kind) {
            case 0:
                CameraUseCaseManager cameraUseCaseManager = (CameraUseCaseManager) first;
                String useCaseId = (String) second;
                CaptureConfig captureConfig = (CaptureConfig) third;
                cameraUseCaseManager.getClass();
                cameraUseCaseManager.log("Use case " + useCaseId + " ACTIVE", null);
                UseCaseConfigStore useCaseConfigStore = cameraUseCaseManager.useCaseStore;
                LinkedHashMap linkedHashMap = useCaseConfigStore.entries;
                // A use case seen for the first time gets a new entry built from this config; an
                // existing entry is reused. Either way it is marked active and given the new
                // config before the session is rebuilt.
                UseCaseConfigStore.Entry entry = (UseCaseConfigStore.Entry) linkedHashMap.get(useCaseId);
                if (entry == null) {
                    entry = new UseCaseConfigStore.Entry(captureConfig);
                    linkedHashMap.put(useCaseId, entry);
                }
                entry.active = true;
                useCaseConfigStore.updateConfig(useCaseId, captureConfig);
                cameraUseCaseManager.updateSession();
                return;
            case 1:
                ResultHandler.Listener listener = (ResultHandler.Listener) first;
                Payload payload = (Payload) second;
                Metadata metadata = (Metadata) third;
                listener.getClass();
                int apiLevel = Platform.apiLevel;
                ResultHandler resultHandler = listener.handler;
                // The handler is refreshed before the payload and metadata are delivered.
                resultHandler.refresh();
                resultHandler.deliver(payload, metadata);
                return;
            case 2:
                ((TaskRunner) first).submit((TaskGroup) second, (Runnable) third);
                return;
            case 3:
                Callable callable = (Callable) first;
                Executor executor = (Executor) second;
                ResultSource resultSource = (ResultSource) third;
                ExecutorService executorService = ExecutorHolder.executor;
                try {
                    ((AsyncResult) callable.call()).addCompletionListener(executor, new CompletionForwarder(resultSource, 9));
                    return;
                } catch (Exception e) {
                    // Exceptions from call(), from the cast or from registering the listener all
                    // go to resultSource instead of escaping run().
                    resultSource.setException(e);
                    return;
                }
            default:
                MetricTransport metricTransport = (MetricTransport) first;
                GaugeData gaugeData = (GaugeData) second;
                ProcessState processState = (ProcessState) third;
                Logger logger = MetricTransport.logger;
                metricTransport.getClass();
                // Each gauge sample gets its own record builder, queued with the process state
                // passed alongside it.
                MetricRecord.Builder builder = MetricRecord.newBuilder();
                builder.setGauge(gaugeData);
                metricTransport.enqueue(builder, processState);
                return;
        }
    }
}

/*
 * Packs one of four three-argument deferred actions into a Runnable, the selector deciding how
 * run() casts its arguments. Branches record a changed config for a camera use case and rebuild
 * the session, hand a runnable wrapped with a tracking token to a queue's executor, make a
 * messaging call with an intent and result source, or report a query error to a handler.
 */
package app.camera;

import android.content.Intent;

import ab.ResultSource;
import c0.CaptureConfig;
import h.TrackedRunnable;
import nd.TaskQueue;
import nd.TaskTracker;
import rp.ErrorHandler;
import rp.QueryErrorCallback;

public final class EventTask implements Runnable {
    /** Selects which action {@link #run()} performs. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventTask(int kind, Object first, Object second, Object third) {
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
        // Kinds other than 0 to 2 fall to default, which treats first as a query error callback.
        switch (kind) {
            case 0:
                CameraUseCaseManager cameraUseCaseManager = (CameraUseCaseManager) first;
                String useCaseId = (String) second;
                CaptureConfig captureConfig = (CaptureConfig) third;
                cameraUseCaseManager.getClass();
                cameraUseCaseManager.log("Use case " + useCaseId + " UPDATED", null);
                // Unlike activation, this only replaces the stored config and leaves the active
                // flag alone.
                cameraUseCaseManager.useCaseStore.updateConfig(useCaseId, captureConfig);
                cameraUseCaseManager.updateSession();
                return;
            case 1:
                TaskQueue taskQueue = (TaskQueue) first;
                Runnable runnable = (Runnable) second;
                TaskTracker.Token token = (TaskTracker.Token) third;
                taskQueue.getClass();
                // The runnable is wrapped with the token and runs on the queue's executor, not on
                // the thread calling run().
                TrackedRunnable trackedRunnable = new TrackedRunnable(runnable, token);
                taskQueue.executor.execute(trackedRunnable);
                return;
            case 2:
                com.google.firebase.messaging.g_2.b((com.google.firebase.messaging.g_2) first, (Intent) second, (ResultSource) third);
                return;
            default:
                QueryErrorCallback callback = (QueryErrorCallback) first;
                ErrorHandler errorHandler = (ErrorHandler) second;
                Throwable error = (Throwable) third;
                // The handler gets the callback's outer instance together with the error.
                errorHandler.onError(callback.this$0, error);
                return;
        }
    }
}

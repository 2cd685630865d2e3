/*
 * Async step that receives a TotalCaptureResult, extends the callback's timeout when the result is
 * in the expected state, and then lets the callback's result handler produce the next future.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import futures.AsyncFunction;

import listenable.ListenableFuture;

final public class CaptureResultMapper implements AsyncFunction {

    final private CaptureCallbacks.Callback callback;
    final private int expectedState;

    public CaptureResultMapper(final CaptureCallbacks.Callback callback, final int expectedState) {
        this.callback = callback;
        this.expectedState = expectedState;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        final var callback = this.callback;
        final var result = (TotalCaptureResult)input;
        // Only a result matching expectedState switches the timeout to EXTENDED_TIMEOUT; otherwise
        // the timeout keeps its current value.
        if (CaptureCallbacks.matchesState(expectedState, result)) {
            callback.timeout = CaptureCallbacks.Callback.EXTENDED_TIMEOUT;
        }
        // The result is handed on in both cases.
        return callback.resultHandler.handle(result);
    }

}

/*
 * Resolver that ties a future to a session update id by registering a SessionUpdateEvent, which
 * holds the id and the completer, as a capture result listener on the dispatcher.
 */
package app.camera;

import concurrent.CallbackToFutureAdapter;

final public class SessionUpdateWaiter implements CallbackToFutureAdapter.Resolver {

    final private SessionEventDispatcher tracker;

    final private long updateId;

    public SessionUpdateWaiter(final SessionEventDispatcher tracker, final long updateId) {
        this.tracker = tracker;
        this.updateId = updateId;
    }

    @Override
    public final String attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        this.tracker.addCaptureResultListener(new SessionUpdateEvent(this.updateId, completer));
        // Builds the label from the id, so update id 42 gives "waitForSessionUpdateId:42".
        final StringBuilder resolverString = new StringBuilder();
        resolverString.append("waitForSessionUpdateId:");
        resolverString.append(this.updateId);
        return resolverString.toString();
    }

}

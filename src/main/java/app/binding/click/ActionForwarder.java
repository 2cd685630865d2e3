/*
 * Adapts a zero-argument callback to the Task interface, so running the task simply invokes the
 * stored callback once.
 */
package app.binding.click;

import common.Task;

public final class ActionForwarder implements Task {
    public final Callback action;

    public interface Callback
    {
        void run();
    }

    public ActionForwarder(final Callback action, int flag) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        action.run();
    }
}

/*
 * Wraps one object and one int into a Runnable, so that a callback can be posted as a plain task.
 * run() casts the object to the type that the int selects and performs a single action on it.
 * Kinds 0 to 5 each have a case and every other value takes the default branch, so kind and target
 * type must match or the cast throws ClassCastException.
 */
package androidx.activity;

import java.util.Arrays;
import java.util.Map;

import app.databinding.TicketsOverviewBinding;

import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;

import playback.PlaybackTask;

import source.MediaLoader;

public final class b_2 implements Runnable {
    public final int b;
    public final Object c;

    /**
     * Arguments arrive as target then kind, and both are final, so one instance repeats the same
     * action every time it runs.
     */
    public b_2(Object target, int kind) {
        b = kind;
        c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                ((ComponentActivity) c).invalidateMenu();
                return;
            case 1:
                {
                    functions.Function0 function = (functions.Function0) c;
                    internal.Intrinsics.f(function, "$tmp0");
                    function.invoke();
                    return;
                }
            case 2:
                {
                    storage.TrackerClient client = (storage.TrackerClient) c;
                    internal.Intrinsics.f(client, "this$0");
                    storage.ChangeTracker tracker = client.tracker;
                    storage.ChangeTracker.Observer observer = client.observer;
                    // A missing observer is an error here: Intrinsics.m is called with the field
                    // name and the following throw null ends the branch, so the tracker is never
                    // touched.
                    if (observer == null) {
                        internal.Intrinsics.m("observer");
                        throw null;
                    }
                    tracker.getClass();
                    storage.ChangeTracker.ObserverEntry entry;
                    // The removal happens under the observers lock so it cannot race other threads
                    // that change the observer map; a null entry means the observer was not
                    // registered and nothing more happens.
                    synchronized (tracker.observers) {
                        entry = tracker.observers.remove(observer);
                    }
                    if (entry != null) {
                        storage.ChangeTracker.TableTracker tableTracker = tracker.tableTracker;
                        int[] tableIds = entry.tableIds;
                        // Triggers are resynced only when the table tracker reports a change for
                        // the removed table ids and the database is still open; a closed database
                        // is skipped.
                        if (tableTracker.onRemoved(Arrays.copyOf(tableIds, tableIds.length))) {
                            storage.Database database = tracker.database;
                            if (database.isOpen()) {
                                tracker.syncTriggers(database.getHelper().getWritable());
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    PlaybackTask task = (PlaybackTask) c;
                    int code = PlaybackTask.Constants.code;
                    task.execute();
                    return;
                }
            case 4:
                {
                    MediaLoader loader = (MediaLoader) c;
                    Map<String, String> headers = MediaLoader.HEADERS;
                    loader.resume();
                    return;
                }
            case 5:
                {
                    AccountService accountService = (AccountService) c;
                    internal.Intrinsics.f(accountService, "this$0");
                    logging.Logger.instance.info("Updating account page because content max age has elapsed.");
                    accountService.fetchAccountPage(false, null);
                    return;
                }
            default:
                {
                    ui.base.BaseActivity activity = (TicketsResultOverviewActivity) c;
                    internal.Intrinsics.f(activity, "this$0");
                    int code = TicketsResultOverviewActivity.code;
                    ((TicketsOverviewBinding) activity.getBinding()).carousel.getBinding().addButton.setVisibility(4);
                    return;
                }
        }
    }
}

/*
 * Dispatches many unrelated callback interfaces onto one stored target object. Each callback
 * method casts target_ to the one type it expects and acts on it, so an instance only works for
 * the callbacks that match the object it was built with; any other call fails with
 * ClassCastException. kind_ is read only by subscribe, where it chooses between loading game info
 * and refreshing the session account; every other method ignores it.
 */
package app.camera;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.p6_2;

import concurrent.CallbackToFutureAdapter;

import java.util.concurrent.CountDownLatch;

import nl.delotto.lotto.R;

import app.databinding.RetailCodesOverviewBinding;

import app.session.SessionService;

import nl.jalsatra.android.user.login.LoginFragment;
import nl.jalsatra.android.user.pin.PinEntryFragment;

import app.api.game.GameInfoSource;

import app.retail.codes.RetailCodesAdapter;
import app.retail.codes.RetailCodesOverviewFragment;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import functions.Function2;

import io.reactivex.functions.BiConsumer;

import messaging.MessageBus;

import metadata.StreamMetadata;

import navigation.FragmentNavigator;

import persistence.SQLiteEventStore;

import player.PlayerImpl;
import player.PlayerState;

import tasks.Continuation;
import tasks.Task;

import tracking.Tracker;

/**
 * 他の型のインスタンスのメソッドを呼び出すためのアダプター。
 */
final public class CallbackAdapter implements CallbackToFutureAdapter.Resolver, androidx.camera.core.h_2.g_2.b_2,
        SQLiteEventStore.Function, PlayerImpl.Invoker, Tracker.Listener, Continuation, io.reactivex.r_2,
        MessageBus.MessageListener, BiConsumer, Toolbar.OnMenuItemClickListener, ActivityResultCallback {

    // subscribe で実行する処理の種類
    private final int kind_;
    /**
     * The object every callback acts on; its required type depends on which interface method is
     * invoked.
     */
    private final Object target_;

    public CallbackAdapter(Object target, int kind) {
        this.kind_ = kind;
        this.target_ = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Requires target_ to be a PinEntryFragment; the activity result is expected to come from
        // the PIN entry screen.
        Fragment fragment = (PinEntryFragment) target_;
        ActivityResult result = (ActivityResult) value;
        Intent data = result.getData();
        // A result code of -1 equals Activity.RESULT_OK; a cancelled result or one without an
        // Intent does nothing.
        if (result.getResultCode() == -1 && data != null) {
            String pinCode = data.getStringExtra("pin_code");
            String message = data.getStringExtra("key_message");
            FragmentActivity activity = fragment.getActivity();
            // The activity is null once the fragment is detached, so navigation is skipped then;
            // otherwise the host activity must implement FragmentNavigator or the cast fails.
            if (activity != null) {
                FragmentNavigator navigator = (FragmentNavigator) activity;
                // Passes the PIN code and message read from the result extras on to the login
                // screen.
                navigator.navigate(LoginFragment.Companion.newInstance(2, pinCode, message));
            }
        }
    }

    @Override
    public final Object apply(Object arg) {
        SQLiteEventStore store = (SQLiteEventStore) target_;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        // Clears every row of log_event_dropped first, then records the upload time from
        // store.c.a() in the single state row; the value is concatenated straight into the SQL
        // text.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.a()).execute();
        return null;
    }

    @Override
    public final void accept(Object a, Object b) {
        // Forwards both arguments unchanged to the stored two-argument function.
        Function2 tmp0 = (Function2) target_;
        tmp0.invoke(a, b);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target_;
        // The task is not inspected; its completion only releases one count of the latch, letting
        // a thread waiting on it continue.
        latch.countDown();
        return null;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final CaptureSessionController session = (CaptureSessionController) target_;
        // Holding session.lock makes the null check and the assignment of releaseCompleter one
        // step relative to other code that takes the same lock.
        synchronized (session.lock) {
            p6_2.s("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            // Returns a label naming the session, built while the lock is still held.
            return "Release[session=" + session + "]";
        }
    }

    @Override
    public final void invoke(Object arg) {
        // Pushes the stored metadata to the listener passed in.
        StreamMetadata metadata = (StreamMetadata) target_;
        ((PlayerState.Listener) arg).onMetadataChanged(metadata);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RetailCodesOverviewFragment fragment = (RetailCodesOverviewFragment) target_;

        // Only the edit item is handled, yet true is returned for every item, so the click is
        // always reported as consumed.
        if (menuItem.getItemId() == R.id.action_edit_retail_codes) {
            // Starts the action mode only when none is active, so repeated clicks reuse the
            // existing one.
            if (fragment.actionMode == null) {
                fragment.actionMode = ((RetailCodesOverviewBinding) fragment.getBinding()).toolbarLayout.toolbar.startActionMode(fragment.actionModeCallback);
            }

            RetailCodesAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.enterEditMode();
            }

            ActionMode actionMode = fragment.actionMode;
            if (actionMode != null) {
                // The title shows the number of selected codes, for example three selected codes
                // give the title "3"; invalidate then refreshes the action mode's menu.
                actionMode.setTitle(String.valueOf(fragment.getViewModel().selectedCodes.size()));
                actionMode.invalidate();
            }
        }
        return true;
    }

    @Override
    public final void subscribe(io.reactivex.p_2 emitter) {
        switch (kind_) {
            // Kind 6 loads game info from the GameInfoSource target into the emitter.
            case 6:
                GameInfoSource.load((GameInfoSource) target_, emitter);
                return;

            // Any other kind value treats the target as a SessionService and refreshes the account
            // in a coroutine on the background dispatcher, passing it the emitter.
            default: {
                final SessionService session = (SessionService) target_;
                CoroutineLauncher.launch(androidx.activity.r_2.f(CoroutineDispatchers.background), null, 0, new SessionService.RefreshAccountCoroutine(session, emitter, null), 3);
                return;
            }
        }
    }

}

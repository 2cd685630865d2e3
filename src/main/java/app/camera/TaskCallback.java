/*
 * Several callback interfaces share one object that stores a target and a type code. Each method
 * casts the target to its own class. Only c and a branch on the type: c logs a report enqueue
 * result or applies a fetched configuration, and a reacts to one activity result code. The
 * remaining methods ignore the type: one adds an auth header, one passes device info to a
 * listener, one marks cursor rows, and one forwards an exception.
 */
package app.camera;

import android.database.Cursor;
import android.util.Log;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

import org.json.JSONArray;
import org.json.JSONException;

import app.retail.codes.RetailCodesOverviewFragment;
import ticket.read.ReadBarcodeActivity;
import app.camera.w0_2;

public final class TaskCallback implements w0_2.a_2, t7.p_2.a_2, n9.o_2.a_2, ab.a_2, ab.e_2, ab.h_2, androidx.activity.result.b_2 {
    // Selects which of the merged callbacks this instance performs.
    public final int type;
    /**
     * Each method casts this to a different class, so it must match the method that will be
     * invoked.
     */
    public final Object target;

    public TaskCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public ab.i_2 e(Object obj) {
        URLConnection uRLConnection = (HttpURLConnection) this.target;
        ke.i_2 installationToken = (ke.i_2) obj;
        // The header carries the token's a() value. The task returned is ab.l_2.e(null) rather
        // than one tied to the connection.
        uRLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken.a());
        return ab.l_2.e(null);
    }

    @Override
    public void invoke(Object obj) {
        x7.m_2 deviceInfo = (x7.m_2) this.target;
        ((x7.f1_2.c_2) obj).g0(deviceInfo);
    }

    @Override
    public Object c(ab.i_2 task) {
        switch (this.type) {
            case 4:
                androidx.activity.r_2 logger = androidx.activity.r_2.t;
                // On success the report file is deleted; failing to delete is only logged, and the
                // result is still true. An unsuccessful task logs its exception and yields false.
                if (task.n()) {
                    sd.d0_2 report = (sd.d0_2) task.j();
                    logger.x("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null);
                    File reportFile = report.b();
                    if (reportFile.delete()) {
                        logger.x("Deleted report file: " + reportFile.getPath(), null);
                    } else {
                        logger.k0("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    return true;
                }
                logger.k0("Crashlytics report could not be enqueued to DataTransport", task.i());
                return false;
            default:
                ff.d_2 remoteConfig = (ff.d_2) this.target;
                boolean activated = false;
                if (task.n()) {
                    gf.e_2 activatedStorage = remoteConfig.c;
                    // Replacing c under the storage's lock keeps readers that synchronize on it
                    // from seeing a half-done update; b.a() then runs outside the lock.
                    synchronized (activatedStorage) {
                        activatedStorage.c = ab.l_2.e(null);
                    }
                    activatedStorage.b.a();
                    // A null result is logged, but activated is still set to true below.
                    if (task.j() != null) {
                        JSONArray jSONArray = ((com.google.firebase.remoteconfig.internal.b_2) task.j()).d;
                        gd.c_2 experiments = remoteConfig.a;
                        if (experiments != null) {
                            // Parse and update failures are logged and swallowed, so a bad
                            // experiment list never fails the activation.
                            try {
                                experiments.c(ff.d_2.d(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (gd.a_2 e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }

    @Override
    public void a(Object obj) {
        // Type 8 serves the retail-codes fragment; any other type is treated as the
        // barcode-reading activity.
        switch (this.type) {
            case 8:
                RetailCodesOverviewFragment retailCodesOverviewFragment = (RetailCodesOverviewFragment) this.target;
                androidx.activity.result.a_2 retailResult = (androidx.activity.result.a_2) obj;
                // Only result code 46000 triggers a refresh; any other code is ignored.
                if (retailResult.b == 46000) {
                    retailCodesOverviewFragment.getRetailCodesViewModel().refresh();
                    return;
                } else {
                    return;
                }
            default:
                ReadBarcodeActivity readBarcodeActivity = (ReadBarcodeActivity) this.target;
                androidx.activity.result.a_2 barcodeResult = (androidx.activity.result.a_2) obj;
                // On result code 42100 the view model is marked busy and navigateDetail is
                // cleared; other codes change nothing.
                if (barcodeResult.b == 42100) {
                    ReadBarcodeViewModel viewModel = readBarcodeActivity.getViewModel();
                    viewModel.isBusy.k(Boolean.TRUE);
                    viewModel.navigateDetail.k(null);
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        t7.p_2 store = (t7.p_2) this.target;
        Cursor cursor = (Cursor) obj;
        // Same row handling as the matching cursor callback, but each row is marked
        // MAX_RETRIES_REACHED; an empty cursor does nothing.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.x(id, p7.c_2.b_2.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    @Override
    public void b(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }
}

/*
 * A single Runnable runs one of sixteen jobs, chosen by the type code, each reading its own pair
 * of objects from first and second. Most of the jobs hand the second object to a callback on the
 * first. Others change camera state, such as detaching use cases and closing the camera, or
 * clearing a pending surface request. The rest notify table observers, wrap a player delivery
 * error, or lazily open preferences. Run is the only entry point; none of the jobs return a value.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.p6_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import l0.k_2$a;

import app.camera.a0_2;
import app.camera.i_2;
import app.camera.o_2;
import app.camera.z_2;

import z4.l_2$a;

public final class RunnableTask2 implements Runnable {

    // Selects which of the merged tasks this instance runs.
    public final int type;
    /**
     * Interpreted per type code; each case casts these two objects to its own classes.
     */
    public final Object first;
    public final Object second;

    public RunnableTask2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Holder.b starts equal to the marker md.s_2.d; this swaps in the provider and hands it to the
     * handler that was waiting.
     */
    private final void provideOnce() {
        md.s_2 holder = (md.s_2) this.first;
        je.b_2 provider = (je.b_2) this.second;
        // A second call finds b already replaced and throws, so the handler is notified at most
        // once.
        if (holder.b != md.s_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        je.a_2.a_3 handler;
        // Taking the handler and clearing it under the holder's lock means only one caller gets
        // it. The handler is then called outside the lock, so its code runs without holding the
        // holder's monitor.
        synchronized (holder) {
            handler = holder.a;
            holder.a = null;
            holder.b = provider;
        }
        handler.f(provider);
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean exit = false;
        switch (this.type) {
            case 0:
                o_2 cameraControl = (o_2) this.first;
                b3.b_2.a_2 completer = (b3.b_2.a_2) this.second;
                long sessionId = cameraControl.q();
                // This reads the session id before building the future from it, so the future is
                // tied to the session current when the task runs.
                f0.f_2.f(true, b3.b_2.a(new i_2(cameraControl, sessionId)), completer, oa.a0_2.c0());
                return;
            case 1:
                ((c0.g_2) this.first).c((androidx.activity.r_2) this.second);
                return;
            case 2:
                z_2 useCaseManager = (z_2) this.first;
                List list = (List) this.second;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                boolean flaggedUseCaseDetached = false;
                while (it.hasNext()) {
                    z_2.e_2 useCaseInfo = (z_2.e_2) it.next();
                    c0.p1_2 attachState = useCaseManager.b;
                    String useCaseId = useCaseInfo.c();
                    // A use case counts only if its id is in the attach map and that entry's b
                    // flag is set; others are skipped.
                    if (attachState.b.containsKey(useCaseId) ? ((c0.p1_2.a_2) attachState.b.get(useCaseId)).b : false) {
                        c0.p1_2 attachState2 = useCaseManager.b;
                        String useCaseId2 = useCaseInfo.c();
                        attachState2.b.remove(useCaseId2);
                        ((ArrayList) arrayList).add(useCaseInfo.c());
                        // This compares classes exactly, so subclasses of n_2 do not set the flag.
                        if (useCaseInfo.d() == androidx.camera.core.n_2.class) {
                            flaggedUseCaseDetached = true;
                        }
                    }
                }
                // With nothing removed, the camera state is left entirely alone.
                if (!((ArrayList) arrayList).isEmpty()) {
                    useCaseManager.p("Use cases [" + TextUtils.join(", ", arrayList) + "] now DETACHED for camera", null);
                    if (flaggedUseCaseDetached) {
                        Objects.requireNonNull(useCaseManager.i.h);
                    }
                    useCaseManager.m();
                    // When no attached use cases remain, the camera is closed. Otherwise the
                    // session is rebuilt and, in state 4, w is also called.
                    if (useCaseManager.b.b().isEmpty()) {
                        useCaseManager.i.f();
                        useCaseManager.z();
                        useCaseManager.i.o(false);
                        useCaseManager.n = useCaseManager.u();
                        useCaseManager.p("Closing camera.", null);
                        // Close handling by state code: 1 sets state 1; 2 and 5 both fall through
                        // to the pending check; 3 sets state 5 and calls n; any other code is
                        // logged and ignored.
                        int i = a0_2.c(useCaseManager.f);
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 5) {
                                        useCaseManager.p("close() ignored due to being in state: ".concat(a6.b0_2.t(useCaseManager.f)), null);
                                        return;
                                    }
                                } else {
                                    useCaseManager.A(5);
                                    useCaseManager.n();
                                    return;
                                }
                            }
                            // Read before A(5) changes the state, so the old pending status
                            // decides whether q runs.
                            boolean wasPending = useCaseManager.j.a();
                            useCaseManager.A(5);
                            if (wasPending) {
                                p6_2.s(null, useCaseManager.t());
                                useCaseManager.q();
                                return;
                            }
                            return;
                        }
                        if (useCaseManager.l == null) {
                            // Exit is true only when l is null, and that value goes to the check.
                            exit = true;
                        }
                        p6_2.s(null, exit);
                        useCaseManager.A(1);
                        return;
                    }
                    useCaseManager.G();
                    useCaseManager.z();
                    if (useCaseManager.f == 4) {
                        useCaseManager.w();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((w.g_2.c_2) this.first).a.onActive((CameraCaptureSession) this.second);
                return;
            case 4:
                ((w.u_2.b_2) this.first).a.onOpened((CameraDevice) this.second);
                return;
            case 5:
                ((w.a0_2.a_2) this.first).b.onCameraAvailable((String) this.second);
                return;
            case 6:
                ((l0.i_2) this.first).a((androidx.camera.core.q_2.g_2) this.second);
                return;
            case 7:
                k_2$a surfaceListener = (k_2$a) this.first;
                surfaceListener.this$0.i.a((androidx.camera.core.q_2) this.second);
                return;
            case 8:
                l0.t_2 implementation = (l0.t_2) this.first;
                androidx.camera.core.q_2 request = (androidx.camera.core.q_2) this.second;
                androidx.camera.core.q_2 currentRequest = implementation.h;
                // Compares by identity, so h and g are cleared only if this exact request is still
                // the current one.
                if (currentRequest != null && currentRequest == request) {
                    implementation.h = null;
                    implementation.g = null;
                }
                l0.l_2.a_2 listener = implementation.l;
                // The listener is fired and then nulled, so a later run finds null and does
                // nothing.
                if (listener != null) {
                    ((l0.j_2) listener).a();
                    implementation.l = null;
                    return;
                }
                return;
            case 9:
                z4.l_2 client = (z4.l_2) this.first;
                String[] strArr = (String[]) this.second;
                z4.j_2 tracker = client.b;
                // The copy is made before taking the lock, so each wrapper gets the same array
                // even if the caller's array changes later.
                String[] copyOf = Arrays.copyOf(strArr, strArr.length);
                synchronized (tracker.j) {
                    Iterator<Map.Entry<z4.j_2.c_2, z4.j_2.d_2>> iterator = tracker.j.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<z4.j_2.c_2, z4.j_2.d_2> entry = iterator.next();
                        z4.j_2.c_2 observer = entry.getKey();
                        z4.j_2.d_2 wrapper = entry.getValue();
                        // Observers of type l_2$a are excluded, and every other registered wrapper
                        // receives the table names.
                        if (!(observer instanceof l_2$a)) {
                            wrapper.b(copyOf);
                        }
                    }
                }
                return;
            case 10:
                try {
                    x7.h0_2.d((x7.g1_2) this.second);
                    return;
                } catch (x7.o_2 e) {
                    n9.p_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 11:
                b8.f_2.a_2 format = (b8.f_2.a_2) this.first;
                ((b8.f_2) this.second).I(format.a, format.b);
                return;
            case 12:
                provideOnce();
                return;
            case 13:
                FirebaseMessaging.g((FirebaseMessaging) this.first, (ab.j_2) this.second);
                return;
            case 14:
                se.v_2 prefsHolder = (se.v_2) this.first;
                Context context = (Context) this.second;
                // Preferences are opened only once and only with a context. Mode 0 is
                // Context.MODE_PRIVATE.
                if (prefsHolder.a == null && context != null) {
                    prefsHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            default:
                af.e_2 collector = (af.e_2) this.first;
                cf.i_2 metric = (cf.i_2) this.second;
                df.b_2 reading = collector.c(metric);
                // A null reading is dropped, so the collector's list only ever gains non-null
                // entries.
                if (reading != null) {
                    collector.b.add(reading);
                    return;
                }
                return;
        }
    }
}

/*
 * One object stands in for several callback interfaces: the constructor stores a target and a type
 * code, and each interface method casts the target to the class it needs before acting on it. Only
 * d reads the type code, to pick among four capture-related jobs, each of which returns a short
 * label naming the job. The other methods ignore the type, so which one is called decides how the
 * target is used.
 */
package app.camera;

import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.Display;

import java.util.Collections;

import app.camera.i0_2;
import app.camera.s1_2;
import app.camera.t1_2;

public final class MultiCallback implements b3.b_2.c_2, t7.p_2.a_2, n9.o_2.a_2, c8.a_2.d_2, o9.l_2.b_2.a_2, qd.a_2, ab.a_2 {
    // Selects which of the merged callbacks this instance performs.
    public final int type;
    /**
     * Each method casts this to a different class, so the caller must pair the target with the
     * method that will be invoked; a mismatch fails with ClassCastException at call time.
     */
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public long a(long timeUs) {
        c8.p_2 metadata = (c8.p_2) this.target;
        // Multiplying before dividing keeps fractions of a second: with e = 30 and timeUs =
        // 500,000 the product gives 15, where dividing first would give 0. The result goes to h
        // along with 0 and j - 1.
        return n9.g0_2.h((metadata.e * timeUs) / 1000000, 0L, metadata.j - 1);
    }

    @Override
    public Object apply(Object obj) {
        t7.p_2 store = (t7.p_2) this.target;
        Cursor cursor = (Cursor) obj;
        // An empty cursor reports nothing; every row passes its int id and string name (columns 0
        // and 1) to the store with the same status.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.x(id, p7.c_2.b_2.MESSAGE_TOO_OLD, name);
        }
        return null;
    }

    @Override
    public String d(b3.b_2.a_2 completer) {
        switch (this.type) {
            case 0:
                i0_2.a_2 pipeline = (i0_2.a_2) this.target;
                t1_2 control = pipeline.a.h;
                // When control.b is false, the completer is failed at once and no request is sent.
                if (!control.b) {
                    completer.b(new b0.j_2("Camera is not active."));
                } else {
                    c0.x_2.a_2 configBuilder = new c0.x_2.a_2();
                    configBuilder.c = control.c;
                    configBuilder.e = true;
                    u.a_2.a_3 optionsBuilder = new u.a_2.a_3();
                    // A value of 1 is the camera2 START value for the auto-exposure precapture
                    // trigger.
                    optionsBuilder.e(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    configBuilder.c(optionsBuilder.c());
                    configBuilder.b(new s1_2(completer));
                    control.a.p(Collections.singletonList(configBuilder.d()));
                }
                // Set on both branches, so the flag is raised even when the completer was just
                // failed.
                pipeline.b.b = true;
                return "AePreCapture";
            case 1:
                ((i0_2.e_2) this.target).a = completer;
                return "waitFor3AResult";
            case 2:
                a0.c_2 optionsControl = (a0.c_2) this.target;
                h.r_2 clearTask = new h.r_2(1, optionsControl, completer);
                optionsControl.d.execute(clearTask);
                return "clearCaptureRequestOptions";
            default:
                vc.a_2 future = (vc.a_2) this.target;
                f0.f_2.f(false, future, completer, oa.a0_2.c0());
                return "nonCancellationPropagating[" + future + "]";
        }
    }

    @Override
    public void f(Bundle bundle) {
        ((od.a_2) this.target).a.f(bundle);
    }

    @Override
    public Object c(ab.i_2 task) {
        ab.j_2 taskSource = (ab.j_2) this.target;
        // A successful task forwards its result; a failed one forwards its exception; if neither
        // applies, the source is left untouched.
        if (task.n()) {
            taskSource.b(task.j());
        } else if (task.i() != null) {
            taskSource.a(task.i());
        }
        return null;
    }

    public void b(Display display) {
        o9.l_2 helper = (o9.l_2) this.target;
        if (display != null) {
            // This converts refresh rate to a frame period in nanoseconds. At 60 Hz it is
            // 16,666,666, and l becomes 80 percent of that, 13,333,332.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.k = refreshRate;
            helper.l = refreshRate * 80 / 100;
            return;
        }
        n9.p_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get the same fixed value, one above Long.MIN_VALUE.
        helper.k = -9223372036854775807L;
        helper.l = -9223372036854775807L;
    }

    @Override
    public void invoke(Object obj) {
        x7.d1_2 playbackInfo = (x7.d1_2) this.target;
        x7.f1_2.c_2 listener = (x7.f1_2.c_2) obj;
        listener.j0(playbackInfo.f);
    }
}

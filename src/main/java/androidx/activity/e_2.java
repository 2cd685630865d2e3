/*
 * Holds a registry, a request code and a synchronous contract result; when run, it reads the
 * result's value and dispatches it to the registry under that code.
 */
package androidx.activity;

public final class e_2 implements Runnable {
    public final androidx.activity.result.ActivityResultRegistry d;
    public final int b;
    public final androidx.activity.result.contract.ActivityResultContract.SynchronousResult<?> c;

    public e_2(androidx.activity.result.ActivityResultRegistry owner, int requestCode, androidx.activity.result.contract.ActivityResultContract.SynchronousResult<?> result) {
        d = owner;
        b = requestCode;
        c = result;
    }

    @Override
    public final void run() {
        Object value = c.getValue();
        this.d.dispatchResult(b, value);
    }
}

package androidx.activity;

/**
 * Delivers an immediate result for request code b. If b has no key, the result is dropped.
 */
public final class e_2 implements Runnable {
    public final ComponentActivity$b d;
    public final int b;
    public final contract.ResultContract.ImmediateResult c;

    public e_2(ComponentActivity$b owner, int requestCode, contract.ResultContract.ImmediateResult result) {
        d = owner;
        b = requestCode;
        c = result;
    }

    @Override
    public final void run() {
        Object value = c.value;
        androidx.activity.result.g_2 registry = this.d;
        String key = (String) registry.b.get(b);
        if (key != null) {
            androidx.activity.result.g_2.a_2 holder = (androidx.activity.result.g_2.a_2) registry.f.get(key);
            if (holder != null) {
                androidx.activity.result.b_2 callback = holder.a;
                if (callback != null) {
                    // A registered callback fires only if the key could still be removed from e.
                    // Otherwise the value is stored in g and the key is dropped from h.
                    if (registry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}

/*
 * Abstract base that holds an optional Boolean consumer, a copy-on-write list of Cancellable
 * handles and a flag that starts false.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class j_2 {
    public androidx.core.util.Consumer<Boolean> c;
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();
    public boolean a = false;

    public abstract void a();
}

/*
 * Binder that is its own IInterface, so asBinder returns this instance.
 */
package app.codec;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

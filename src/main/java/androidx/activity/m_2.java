/*
 * Static wrappers around typed platform calls. The Intent and Bundle readers pass the expected
 * class along with the keys key_order_created, super-state and order. Other helpers ask
 * PackageManager for activity info, set shortcut surface exclusion, and e() does nothing.
 */
package androidx.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.Parcelable;

import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated;

public final class m_2 {
    public static Object b(Intent intent) {
        return intent.getParcelableExtra("key_order_created", ProductOrderCreated.class);
    }

    public static Object c(Bundle bundle) {
        return bundle.getParcelable("super-state", Parcelable.class);
    }

    public static void e() {}

    /**
     * The returned info is discarded, so the call's only effect is to throw NameNotFoundException
     * when the component does not exist.
     */
    public static void f(PackageManager pm, ComponentName name, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        pm.getActivityInfo(name, flags);
    }

    public static void g(ShortcutInfo.Builder builder) {
        // Passing 0 sets no exclusion flags, so the shortcut is not hidden from any surface.
        builder.setExcludedFromSurfaces(0);
    }

    public static Object h(Bundle bundle) {
        return bundle.getParcelable("order", ProductOrder.class);
    }
}

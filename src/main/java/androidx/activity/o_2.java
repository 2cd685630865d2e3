/*
 * Static helpers that build PackageManager flag objects (128 for application info, 0 for resolve
 * info) and read the list_product_order_overview extra as a typed ProductOrderOverview list.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import nl.jalsatra.android.product.ProductOrderOverview;

public final class o_2 {
    public static PackageManager.ApplicationInfoFlags c() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ResolveInfoFlags d() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ArrayList e(Intent intent) {
        return intent.getParcelableArrayListExtra("list_product_order_overview", ProductOrderOverview.class);
    }
}

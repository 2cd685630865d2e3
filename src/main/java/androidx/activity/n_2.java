/*
 * Static wrappers around platform calls: an empty package info flag set, a BoringLayout
 * constructor that adds the fallback line spacing argument, typed readers for the
 * key_subscription_created intent extra and the draws bundle list, and a WebSettings switch that
 * allows algorithmic darkening.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated;
import nl.jalsatra.android.core.openapi.models.Draw;

public final class n_2 {
    public static PackageManager.PackageInfoFlags a() {
        // A flag value of 0 requests no extra package information.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static BoringLayout b(CharSequence text, TextPaint paint, int contentWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Every argument is passed through unchanged; metrics would normally come from a prior
        // isBoring call on the same text and paint.
        return new BoringLayout(text, paint, contentWidth, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static Object d(Intent intent) {
        return intent.getParcelableExtra("key_subscription_created", SubscriptionOrderCreated.class);
    }

    public static ArrayList e(Bundle bundle) {
        // The class argument makes the Bundle check each element's type when it reads the list.
        return bundle.getParcelableArrayList("draws", Draw.class);
    }

    public static void f(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}

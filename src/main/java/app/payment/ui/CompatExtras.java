/*
 * Static helpers that read typed values out of intents and bundles with the class-typed Parcelable
 * getters, and read one SDK extension version. Results come back as Object or a raw ArrayList, so
 * callers cast them.
 */
package app.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.productorder.ticket.MidaRex;
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder;
import nl.jalsatra.android.core.data.OrderStatus;

public final class CompatExtras {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * Each getter returns null when the key is missing or holds another type, so callers must
     * check for null before casting.
     */
    public static Object getOrderStatus(Intent intent) {
        return intent.getParcelableExtra("ORDER_STATUS_KEY", OrderStatus.class);
    }

    public static Object getSubscriptionOrder(Bundle bundle) {
        return bundle.getParcelable("order", SubscriptionOrder.class);
    }

    public static ArrayList getTicketOverviews(Bundle bundle) {
        return bundle.getParcelableArrayList("all_tickets", MidaRex.class);
    }
}

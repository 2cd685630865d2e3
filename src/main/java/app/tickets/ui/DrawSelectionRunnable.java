/*
 * Deferred step that smoothly scrolls the draw carousel on the tickets result overview screen to a
 * fixed position. Before scrolling, it resets the activity's selected index to -1 when the target
 * draw is the product order's own draw.
 */
package app.tickets.ui;

import app.databinding.TicketsOverviewBinding;
import nl.jalsatra.android.core.data.local.DrawNavigationData;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DrawSelectionRunnable implements Runnable {
    public final DrawNavigationData draw;
    public final ProductOrderOverview productOrderOverview;
    public final TicketsResultOverviewActivity activity;
    /**
     * Adapter position handed to smoothScrollToPosition; it is not checked against the carousel's
     * item count here.
     */
    public final int index;

    public DrawSelectionRunnable(DrawNavigationData drawNavigationData, ProductOrderOverview productOrderOverview, TicketsResultOverviewActivity ticketsResultOverviewActivity, int i) {
        this.draw = drawNavigationData;
        this.productOrderOverview = productOrderOverview;
        this.activity = ticketsResultOverviewActivity;
        this.index = i;
    }

    @Override
    public final void run() {
        DrawNavigationData draw = this.draw;
        Intrinsics.checkNotNullParameter(draw, "$draw");
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        TicketsResultOverviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Clear the selection when the target draw is the order's own draw
        if (Intrinsics.areEqual(draw.getDraw().getDrawId(), productOrderOverview.getDraw().getDrawId())) {
            activity.setSelectedIndex(-1);
        }
        ((TicketsOverviewBinding) activity.getBinding()).carousel.getBinding().carousel.smoothScrollToPosition(index);
    }
}

/*
 * Handles a tap on a check-draw-result row. It reads the row's product order overview and asks the
 * result cache repository about that draw's id and order ids. A true answer opens the tickets
 * result overview screen; false opens the ticket detail screen. Both screens get the same
 * overview, draw date range and draw dates. After the launch it runs a PostOverviewAction built
 * from the view holder, the overview view model and the order overview.
 */
package app.tickets.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nl.jalsatra.android.core.data.local.DrawDateRange;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CheckDrawResultClickListener implements View.OnClickListener {
    public final TicketsResultOverviewAdapter.CheckDrawResult checkDrawResult;
    public final ProductOrdersViewModel productOrdersViewModel;
    public final TicketsResultOverviewAdapter.CheckDrawResultViewHolder holder;
    public final TicketsResultOverviewViewModel ticketsResultOverviewViewModel;

    public CheckDrawResultClickListener(TicketsResultOverviewAdapter.CheckDrawResult checkDrawResult, ProductOrdersViewModel productOrdersViewModel, TicketsResultOverviewAdapter.CheckDrawResultViewHolder checkDrawResultViewHolder, TicketsResultOverviewViewModel ticketsResultOverviewViewModel) {
        this.checkDrawResult = checkDrawResult;
        this.productOrdersViewModel = productOrdersViewModel;
        this.holder = checkDrawResultViewHolder;
        this.ticketsResultOverviewViewModel = ticketsResultOverviewViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Each captured value is null-checked first, so a missing one throws before any cache
        // lookup or screen launch.
        TicketsResultOverviewAdapter.CheckDrawResult checkDrawResult = this.checkDrawResult;
        Intrinsics.checkNotNullParameter(checkDrawResult, "$checkDrawResult");
        ProductOrdersViewModel productOrdersViewModel = this.productOrdersViewModel;
        Intrinsics.checkNotNullParameter(productOrdersViewModel, "$productOrdersViewModel");
        TicketsResultOverviewAdapter.CheckDrawResultViewHolder checkDrawResultViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(checkDrawResultViewHolder, "this$0");
        TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.ticketsResultOverviewViewModel;
        Intrinsics.checkNotNullParameter(ticketsResultOverviewViewModel, "$ticketsResultOverviewViewModel");
        ProductOrderOverview productOrderOverview = checkDrawResult.getProductOrderOverview();
        String drawId = productOrderOverview.getDraw().getDrawId();
        List<String> productOrderIds = productOrderOverview.getProductOrderIds();
        // This boolean alone decides which screen opens. It is keyed by the draw id plus the full
        // list of product order ids.
        boolean hasCachedResults = productOrdersViewModel.getResultCacheRepository().hasAllCheckedResults(drawId, productOrderIds);
        // The context for both launches is taken from the row's item view.
        Context context = checkDrawResultViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        DrawDateRange drawDateRange = checkDrawResult.getDrawDateRange();
        ArrayList<String> drawDates = checkDrawResult.getDrawDates();
        // The follow-up action is built before the branch and invoked after it, so it runs
        // whichever screen was started.
        PostOverviewAction postOverviewAction = new PostOverviewAction(checkDrawResultViewHolder, ticketsResultOverviewViewModel, productOrderOverview);
        if (hasCachedResults) {
            TicketsResultOverviewActivity.Launcher.start(context, productOrderOverview, drawDateRange, drawDates, false);
        } else {
            // The detail launch passes two false flags where the overview launch passes one; both
            // share the first four arguments.
            TicketDetailActivity.Launcher.launch(context, productOrderOverview, drawDateRange, drawDates, false, false);
        }
        postOverviewAction.invoke();
    }
}

/*
 * RxJava Action that refreshes the view model's login state and then starts loading the overview
 * of one fixed product order.
 */
package app.tickets.ui;

import io.reactivex.functions.Action;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOrderDisplayRunnable implements Action {
    public final TicketsResultOverviewViewModel viewModel;
    public final ProductOrderOverview productOrderOverview;

    public ProductOrderDisplayRunnable(TicketsResultOverviewViewModel ticketsResultOverviewViewModel, ProductOrderOverview productOrderOverview) {
        this.viewModel = ticketsResultOverviewViewModel;
        this.productOrderOverview = productOrderOverview;
    }

    @Override
    public final void run() {
        final TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(ticketsResultOverviewViewModel, "this$0");
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        // Unlike ProductOrderRefreshRunnable, this always loads the order's overview, whatever the
        // tickets or session state. The login update runs first.
        ticketsResultOverviewViewModel.updateLoginState();
        ticketsResultOverviewViewModel.loadOverviewAsync(productOrderOverview);
    }
}

/*
 * RxJava Action that refreshes the view model's login state and then chooses between loading the
 * user's draw results and loading one product order's overview.
 */
package app.tickets.ui;

import io.reactivex.functions.Action;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOrderRefreshRunnable implements Action {
    public final TicketsResultOverviewViewModel viewModel;
    public final ProductOrderOverview productOrderOverview;

    public ProductOrderRefreshRunnable(TicketsResultOverviewViewModel ticketsResultOverviewViewModel, ProductOrderOverview productOrderOverview) {
        this.viewModel = ticketsResultOverviewViewModel;
        this.productOrderOverview = productOrderOverview;
    }

    @Override
    public final void run() {
        final TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(ticketsResultOverviewViewModel, "this$0");
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        ticketsResultOverviewViewModel.updateLoginState();
        // An order without tickets always loads the user's draw results.
        if (productOrderOverview.getTickets().isEmpty()) {
            ticketsResultOverviewViewModel.loadMyDrawResults();
        } else if (ticketsResultOverviewViewModel.getSessionService().isLoggedIn() && !ticketsResultOverviewViewModel.getFromOrder()) {
            ticketsResultOverviewViewModel.loadMyDrawResults();
        } else {
            ticketsResultOverviewViewModel.loadOverviewAsync(productOrderOverview);
        }
    }
}

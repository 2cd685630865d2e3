/*
 * RxJava Action that refreshes the view model's login state and then reloads the user's draw
 * results; no product order is involved.
 */
package app.tickets.ui;

import io.reactivex.functions.Action;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsRefreshRunnable implements Action {
    public final TicketsResultOverviewViewModel viewModel;

    public TicketsRefreshRunnable(TicketsResultOverviewViewModel ticketsResultOverviewViewModel) {
        this.viewModel = ticketsResultOverviewViewModel;
    }

    @Override
    public final void run() {
        final TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(ticketsResultOverviewViewModel, "this$0");
        // Same two steps as the ticketless path of ProductOrderRefreshRunnable.
        ticketsResultOverviewViewModel.updateLoginState();
        ticketsResultOverviewViewModel.loadMyDrawResults();
    }
}

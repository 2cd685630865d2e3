/*
 * Reacts to app bar scrolling on the tickets result overview screen. Depending on how far the bar
 * has collapsed, it asks the view model to reformat the current draw's date in one of two styles.
 */
package app.tickets.ui;

import com.google.android.material.appbar.AppBarLayout;

import nl.jalsatra.android.core.openapi.models.Draw;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TicketsResultOverviewActivity activity;

    public AppBarOffsetListener(TicketsResultOverviewActivity ticketsResultOverviewActivity) {
        this.activity = ticketsResultOverviewActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, final int n) {
        final TicketsResultOverviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An offset of zero means the bar is fully expanded and is ignored. Offsets grow negative
        // while collapsing, hence Math.abs below.
        if (n != 0) {
            // Switch the draw date display once the bar is mostly collapsed or mostly expanded
            if (Math.abs(n) > appBarLayout.getTotalScrollRange() * 0.75) {
                // Beyond three quarters of the range formats with true and the application
                // context. With a 400 px range, an offset of -320 qualifies (320 > 300).
                final TicketsResultOverviewViewModel ticketsViewModel = activity.getTicketsViewModel();
                final Draw draw = activity.getTicketsViewModel().getDraw().getValue();
                ticketsViewModel.formatDrawDate((draw != null) ? draw.getDrawDateTime() : null, true, activity.getApplicationContext());
            }
            else if (Math.abs(n) < appBarLayout.getTotalScrollRange() / 4) {
                // Below a quarter formats with false and no context. With a 400 px range that
                // means under 100 px; range/4 is integer division. Offsets between the two
                // thresholds leave the date unchanged, and a null draw passes a null date.
                final TicketsResultOverviewViewModel ticketsViewModel2 = activity.getTicketsViewModel();
                final Draw draw2 = activity.getTicketsViewModel().getDraw().getValue();
                ticketsViewModel2.formatDrawDate(draw2 != null ? draw2.getDrawDateTime() : null, false, null);
            }
        }
    }
}

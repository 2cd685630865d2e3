/*
 * Handles a tap on the replay-tickets row. It builds a play screen intent for the row's replayable
 * tickets and hands it to an IntentHandler rather than starting an activity itself.
 */
package app.tickets.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.jalsatra.android.play.PlayActivity;
import app.play.IntentHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayTicketsClickListener implements View.OnClickListener {
    public final TicketsResultOverviewAdapter.ReplayTicketsViewHolder holder;
    public final TicketsResultOverviewAdapter.ReplayTickets replayTickets;

    public ReplayTicketsClickListener(IntentHandler purchaseFlowListener, TicketsResultOverviewAdapter.ReplayTicketsViewHolder holder, TicketsResultOverviewAdapter.ReplayTickets replayTickets) {
        this.purchaseFlowListener = purchaseFlowListener;
        this.holder = holder;
        this.replayTickets = replayTickets;
    }

    @Override
    public final void onClick(View view) {
        IntentHandler purchaseFlowListener = this.purchaseFlowListener;
        // All three captured values are null-checked before the item view's context is read.
        Intrinsics.checkNotNullParameter(purchaseFlowListener, "$purchaseFlowListener");
        RecyclerView.ViewHolder replayTicketsViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(replayTicketsViewHolder, "this$0");
        TicketsResultOverviewAdapter.ReplayTickets replayTickets = this.replayTickets;
        Intrinsics.checkNotNullParameter(replayTickets, "$replayTickets");
        Context context = replayTicketsViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // createIntent gets the item view's context, the values 1 and 0, a null argument, the
        // published flag and a new ArrayList copy of the replayable tickets. Copying means later
        // changes to the row's list do not reach the intent.
        purchaseFlowListener.handle(PlayActivity.IntentFactory.createIntent(
                context,
                1,
                0,
                null,
                replayTickets.isPublished(),
                new ArrayList<>(
                        replayTickets.getReplayableTickets()
                )
        ));
    }

    /**
     * Assigned in the constructor like the other fields. It receives the built intent, so the
     * owner of the handler decides how the flow starts.
     */
    public final IntentHandler purchaseFlowListener;
}

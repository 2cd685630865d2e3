/*
 * Forwards a click on a carousel item to the adapter's position-click callback with the position
 * captured when the listener was created.
 */
package app.tickets.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedClickListener implements View.OnClickListener {
    public final DrawCarouselAdapter owner;
    /**
     * Fixed at construction, so a moved item still reports its old position.
     */
    public final int index;

    public IndexedClickListener(DrawCarouselAdapter drawCarouselAdapter, int i) {
        this.owner = drawCarouselAdapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        DrawCarouselAdapter drawCarouselAdapter = this.owner;
        Intrinsics.checkNotNullParameter(drawCarouselAdapter, "this$0");
        drawCarouselAdapter.getOnPositionClick().invoke(index);
    }
}

/*
 * Attaches a fixed index to a shared click handler, so one handler can serve many views: each
 * click passes the clicked view together with the index given at construction.
 */
package app.binding.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int index;

    public interface ClickHandler
    {
        void onClicked(final View v, final int index);
    }

    public IndexedClickListener(final ClickHandler clickHandler, final int index) {
        super();
        handler = clickHandler;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        handler.onClicked(v, index);
    }
}

/*
 * Touch listener whose true return marks events handled, so the view's own touch processing never
 * sees them.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

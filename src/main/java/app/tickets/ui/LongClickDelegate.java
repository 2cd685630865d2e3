/*
 * Adapts a no-argument callback to a view long-click listener.
 */
package app.tickets.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickDelegate implements View.OnLongClickListener {
    public final Function0 listener;

    public LongClickDelegate(Function0 callback) {
        this.listener = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function0 function0 = this.listener;
        Intrinsics.checkNotNullParameter(function0, "$listener");
        function0.invoke();
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // normal click.
        return true;
    }
}

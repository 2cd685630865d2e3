/*
 * Two static helpers: one tests whether text can use a BoringLayout, the other reads an
 * Explanation parcelable from a Bundle.
 */
package androidx.activity;

import android.os.Bundle;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import nl.jalsatra.android.explanation.data.Explanation;

public final class g_2 {
    public static BoringLayout.Metrics c(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Returns null when the text cannot be laid out as boring; a null metrics argument lets
        // the call create its own.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static Object e(Bundle bundle) {
        return bundle.getParcelable("explanation", Explanation.class);
    }
}

/*
 * A single Comparator whose ordering is fixed at construction by an int selector. It orders sizes
 * by pixel area, track items by rank, lists of candidates by chained criteria, single candidates
 * by quality, or files by name in descending order. Instances hold no state beyond the selector.
 */
package app.camera;

import android.util.Size;

import bo.app.r6_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import j9.TrackGroupInfo;
import k9.CandidateComparator;
import k9.TrackPicker;
import s.SelectorComparator;
import sc.OrderingChain;
import v3.SwitchComparator;
import xd.Encodings;

public final class MultiComparator implements Comparator {
    /** Selects which ordering {@link #compare(Object, Object)} applies. */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // Area is computed in long, so large dimensions cannot overflow int; 640x480
                // (307200) against 1280x720 (921600) gives -1.
                return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
            case 1:
                // Ascending by rank: the lower rank sorts first.
                return Integer.compare(((TrackGroupInfo.Item) obj).details.rank, ((TrackGroupInfo.Item) obj2).details.rank);
            case 2:
                List list = (List) obj;
                List list2 = (List) obj2;
                TrackPicker.Candidate candidate = (TrackPicker.Candidate) Collections.max(list, new CandidateComparator(1));
                TrackPicker.Candidate candidate2 = (TrackPicker.Candidate) Collections.max(list2, new SelectorComparator(5));
                // Lists are compared first by their best candidates, then by list size, then by a
                // second pair of best candidates; each later step counts only when the earlier
                // ones are equal.
                return OrderingChain.of(new SwitchComparator(2).compare(candidate, candidate2)).compareInts(list.size(), list2.size())
                        .compareWith((TrackPicker.Candidate) Collections.max(list, new r6_2(1)),
                                (TrackPicker.Candidate) Collections.max(list2, new MultiComparator(3)), new com.braze.ui.d_2(2)).result();
            case 3:
                return TrackPicker.Candidate.compareQuality((TrackPicker.Candidate) obj, (TrackPicker.Candidate) obj2);
            default:
                String name = ((File) obj).getName();
                String name2 = ((File) obj2).getName();
                Charset charset = Encodings.DEFAULT_CHARSET;
                // Arguments are reversed, so names sort descending: "b.jpg" before "a.jpg".
                return name2.compareTo(name);
        }
    }
}

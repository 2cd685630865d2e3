/*
 * Implements many callback interfaces in one class. fromBundle, invoke and apply choose their work
 * from the kind value fixed at construction. fromBundle rebuilds track groups, score or star
 * ratings, or media entries from a Bundle. apply checks a list for TRUE, throws a sync exception
 * that wraps its argument, joins cursor blobs into one array, or returns an empty DrawDay. The
 * other methods ignore kind: a four-character frame test, a fixed task result, an empty schedule
 * callback, an installer lookup, JSON object parsing, extractor creation and listener dispatch.
 */
package app.camera;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.PlaybackAnalytics;
import app.draw.DrawDay;
import extractor.ExtractorProvider;
import extractor.MediaExtractor;
import formats.DefaultFormatExtractor;
import json.JsonParser;
import mapping.Mapper;
import media.Bundled;
import media.EntryMetadata;
import media.MediaEntry;
import media.Rating;
import media.ScoreRating;
import media.StarsRating;
import session.SessionEventListener;
import source.TrackGroupEntry;
import source.TrackGroups;
import storage.SqlEventStore;
import sync.SyncException;
import tags.TagDecoder;
import tasks.TaskResult;
import tasks.TaskStep;
import transport.EncodingType;
import transport.ScheduleCallback;
import util.BundleLists;
import util.Checks;
import util.ListenerList;
import util.Receiver;
import versions.VersionComponent;

public final class MultiCallback2 implements Mapper, ScheduleCallback, SqlEventStore.StoreFunction, Bundled.Factory, Receiver, ExtractorProvider, TagDecoder.FramePredicate, VersionComponent.VersionExtractor, JsonParser.ObjectParser, TaskStep, io.reactivex.functions.h_2, ListenerList.Event {

    /**
     * Each switching method maps kind on its own. For example, kind 0 selects handlePrimaryEvent
     * in invoke and the list check in apply, but falls to the TrackGroups default in fromBundle.
     */
    public final int kind;

    public MultiCallback2(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Matches 'C','O','M' then 'M', or 'M','L','L' then 'T'; when state is 2 the fourth character
     * is not checked. For example, 'C','O','M','X' gives true with state 2 and false with state 1.
     */
    @Override
    public boolean evaluate(int state, int oldState, int char1, int char2, int char3) {
        return (oldState == 'C' && char1 == 'O' && char2 == 'M' && (char3 == 'M' || state == 2))
                || (oldState == 'M' && char1 == 'L' && char2 == 'L' && ((char3 == 'T' || state == 2)));
    }

    @Override
    public Object then(TaskResult task) {
        // The static value is only read; the result is 403 whatever the task holds.
        Object ignored = com.google.firebase.messaging.i_2.c;
        return 403;
    }

    @Override
    public void onSchedule(Exception e) {

    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // With no recorded installer, the result is the empty string; otherwise the name goes
        // through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Object parse(JsonReader reader) {
        return JsonParser.readObject(reader);
    }

    @Override
    public Bundled fromBundle(Bundle bundle) {
        int i;
        switch (kind) {
            // Any kind other than 5, 6 or 7 lands here; a missing list yields an empty
            // TrackGroups.
            default:
                ArrayList arrayList = bundle.getParcelableArrayList(TrackGroups.groupsKey);
                if (arrayList == null) {
                    return new TrackGroups();
                } else {
                    return new TrackGroups((TrackGroupEntry[]) BundleLists.fromBundleList(TrackGroupEntry.creator, arrayList).toArray(new TrackGroupEntry[0]));
                }
            case 6:
                String key = ScoreRating.keyValue;
                // A type other than 1, including the -1 used when the key is absent, fails the
                // argument check before the value is read.
                Checks.checkArgument(bundle.getInt(Rating.keyType, -1) == 1);
                float rating = bundle.getFloat(ScoreRating.keyValue, -1.0f);
                // -1.0f marks "no value", so a bundle without a score builds the no-argument
                // rating.
                return rating == -1.0f ? new ScoreRating() : new ScoreRating(rating);
            case 7:
                key = StarsRating.keyMaxStars;
                Checks.checkArgument(bundle.getInt(Rating.keyType, -1) == 2);
                // The star count defaults to 5. For example, a bundle with type 2 and no stars
                // gives new StarsRating(5).
                i = bundle.getInt(StarsRating.keyMaxStars, 5);
                rating = bundle.getFloat(StarsRating.keyStars, -1.0f);
                return rating == -1.0f ? new StarsRating(i) : new StarsRating(i, rating);
            case 5:
                // The id falls back to "", and each missing sub-bundle falls back to its shared
                // default instance.
                String mediaId = bundle.getString(MediaEntry.keyMediaId, "");
                Bundle liveBundle = bundle.getBundle(MediaEntry.keyLiveConfig);
                MediaEntry.LiveSettings liveSettings = liveBundle == null ? MediaEntry.LiveSettings.defaultSettings : (MediaEntry.LiveSettings) MediaEntry.LiveSettings.creator.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaEntry.keyMetadata);
                EntryMetadata metadata = metadataBundle == null ? EntryMetadata.empty : (EntryMetadata) EntryMetadata.creator.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaEntry.keyClipping);
                MediaEntry.ClipProperties clipping = clippingBundle == null ? MediaEntry.ClipProperties.unset : (MediaEntry.ClipProperties) MediaEntry.ClipConfig.creator.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaEntry.keyRequestMetadata);
                MediaEntry.RequestInfo requestInfo = requestBundle == null ? MediaEntry.RequestInfo.empty : (MediaEntry.RequestInfo) MediaEntry.RequestInfo.creator.fromBundle(requestBundle);
                // The third constructor argument is always null here.
                return new MediaEntry(mediaId, clipping, null, liveSettings, metadata, requestInfo);
        }
    }

    /**
     * Builds a new one-element array with a DefaultFormatExtractor on each call; createForUri
     * ignores its uri and map.
     */
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new DefaultFormatExtractor()};
    }

    @Override
    public MediaExtractor[] createForUri(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void invoke(Object object) {
        switch (kind) {
            // The object must be a PlaybackAnalytics; kind 0 takes the primary handler and every
            // other kind the secondary one.
            case 0:
                ((PlaybackAnalytics) object).handlePrimaryEvent();
                break;
            default:
                ((PlaybackAnalytics) object).handleSecondaryEvent();
        }
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0:
                // True when any element equals Boolean.TRUE; an empty list gives false.
                return ((List) object).contains(Boolean.TRUE);
            case 3:
                EncodingType encoding = SqlEventStore.defaultEncoding;
                // Always throws; the argument must be a Throwable, which becomes the cause.
                throw new SyncException("Timed out while trying to acquire the lock.", (Throwable) object);
            case 4:
                encoding = SqlEventStore.defaultEncoding;
                // concatenates the blobs of all rows into one array
                Cursor cursor = (Cursor) object;
                // Two passes: the first collects the rows and sums their lengths, the second
                // copies them in row order. For example, rows of 3 and 2 bytes give a 5-byte array
                // with the first row at offset 0; an empty cursor gives a zero-length array.
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] result = new byte[i];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            default:
                // Kinds 1, 2 and any kind above 4 return a new DrawDay over an empty list.
                return new DrawDay(new ArrayList());
        }
    }

    @Override
    public void accept(Object o) {
        ((SessionEventListener.Dispatcher) o).dispatch();
    }

    public MultiCallback2(PlaybackAnalytics.EventContext eventContext, int kind) {
        // Only kind is kept; eventContext is not stored.
        this.kind = kind;
    }

}

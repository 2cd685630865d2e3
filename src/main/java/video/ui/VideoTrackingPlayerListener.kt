/*
 * Reports the start and end of video viewing to the activity's view model, driven only by
 * onPlayerStateChanged. The isTracking flag makes trackVideo calls alternate between true and
 * false, so repeated callbacks with the same playing state send nothing.
 */
package video.ui

import nl.jalsatra.android.video.VideoActivity
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

/**
 * Reads viewModel and videoUri from the activity on every report rather than caching them.
 */
class VideoTrackingPlayerListener(val activity: VideoActivity) : Player.Listener {

    /**
     * True between a sent start report and its stop report; starting false means a stop is never
     * sent before a start.
     */
    var isTracking = false

    /**
     * Every callback other than onPlayerStateChanged does nothing here.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    /**
     * An error alone sends no stop report; tracking ends only when onPlayerStateChanged sees a
     * non-playing state.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Tracking ignores this callback and depends entirely on onPlayerStateChanged being delivered.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Counts as playing when playWhenReady is set and the state is not 4. Example: true with
        // state 2 sends start once, a later state 3 sends nothing, then playWhenReady false sends
        // stop.
        if (playWhenReady && playbackState != 4) {
            if (!isTracking) {
                activity.viewModel.trackVideo(activity.videoUri.toString(), true)
                isTracking = true
            }
        } else {
            // Stops are reported only after a start, so pausing before playback ever began sends
            // nothing.
            if (isTracking) {
                activity.viewModel.trackVideo(activity.videoUri.toString(), false)
                isTracking = false
            }
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    /**
     * onEvents stays empty, so batched events never trigger a report on their own.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }
}

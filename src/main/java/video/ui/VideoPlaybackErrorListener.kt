/*
 * Player listener that only logs playback errors through Timber; every other callback has an empty
 * body, so attaching it changes nothing about playback.
 */
package video.ui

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
import timber.log.Timber

/**
 * Has no fields, so one instance carries no state between the players or sessions it listens to.
 */
class VideoPlaybackErrorListener : Player.Listener {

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
     * Logs with the exception's stack trace; playback is neither retried nor stopped here.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.e(error, "Unable to play video.")
    }

    override fun onRenderedFirstFrame() {
    }

    /**
     * Both onCues overloads are empty, so subtitles are not handled by this listener.
     */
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

    /**
     * Media item and timeline changes leave no log entry, so a logged error is not tied to a
     * specific item here.
     */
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

    /**
     * Error changes, including a reset to null, are ignored; only onPlayerError writes to the log.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    /**
     * Both onPositionDiscontinuity overloads are empty, so seeks and jumps are not recorded.
     */
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    /**
     * onEvents is empty too, so no combined handling of event batches happens here.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }
}

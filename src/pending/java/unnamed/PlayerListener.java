/*
 * Callback interface for player events in which every method has an empty default body, so an
 * implementer overrides only the events it needs. The callbacks cover timeline and media-item
 * changes, playback state and parameters, errors, volume and device info, tracks, cues, metadata,
 * and video and surface sizes.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
    default void onCueGroupChanged(CueGroup cueGroup) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onSeekProcessed() {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onShuffleModeEnabledChanged(boolean z) {
    }

    default void onAvailableCommandsChanged(AvailableCommands availableCommands) {
    }

    default void onDeviceVolumeChanged(int i, boolean z) {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onTimelineChanged(Timeline timeline) {
    }

    default void onAudioSessionIdChanged(int i) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    /**
     * The raw List parameter means element types are not checked at compile time.
     */
    default void onCues(List list) {
    }

    default void onIsLoadingChanged(boolean z) {
    }

    default void onIsPlayingChanged(boolean z) {
    }

    default void onPlayWhenReadyChanged(boolean z, int i) {
    }

    default void onPlaybackStateChanged(int i) {
    }

    default void onPlaybackSuppressionReasonChanged(int i) {
    }

    default void onPlayerStateChanged(boolean z, int i) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onSkipSilenceEnabledChanged(boolean z) {
    }

    default void onSurfaceSizeChanged(int i, int i2) {
    }

    default void onVolumeChanged(float f) {
    }

    /**
     * Receives the positions before and after the jump, together with an int reason code.
     */
    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    default void onPlayerError(PlaybackError playbackError) {
    }

    default void onPlayerErrorChanged(PlaybackError playbackError) {
    }

    default void onDeviceInfoChanged(DeviceInfo2 deviceInfo2) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onTracksChanged(Tracks tracks) {
    }
}

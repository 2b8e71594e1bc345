/*
 * Exposes a duration in milliseconds and a replaceable PlaybackSettings value.
 */
package unnamed;

public interface TrackHolder {

  long getDurationMs();

  PlaybackSettings getTrackInfo();

  void setTrackInfo(PlaybackSettings trackInfo);
}

package com.zaldadex.music_lib.player;

/** What follows the music player (MusicPlayerManager.listeners): told when it plays, pauses or stops. */
public interface PlaybackService {
}

package unnamed;

import com.zaldadex.music_lib.player.PlayMode;

import java.util.ArrayList;

/** The music player's tracks, the one playing (`index`, -1 before the first) and how it goes on at a track's end. */
public final class Playlist {
    public ArrayList<MusicTrack> tracks = new ArrayList<>();
    public int index = -1;
    public PlayMode loopMode = PlayMode.LOOP;

    public MusicTrack current() {
        return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
    }

    public MusicTrack getCurrent() {
        return current();
    }

    /** Whether a track follows the current one (looping: back to the first). */
    public boolean hasNext(boolean loop) {
        if (tracks.isEmpty()) {
            return false;
        }
        return index < tracks.size() - 1 || loop && loopMode == PlayMode.LOOP;
    }

    public MusicTrack moveToNext() {
        if (tracks.isEmpty()) {
            return null;
        }
        index = (index + 1) % tracks.size();
        return current();
    }
}

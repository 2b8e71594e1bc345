package unnamed;

import android.content.Context;

import com.zaldadex.music_lib.model.MusicData;

/** Looks a background-music track up among those the app has. */
public final class MusicUtils {
    private MusicUtils() {
    }

    /** The track with this id, or null when there is none. */
    public static MusicData findMusic(Context context, String musicId) {
        return MusicCatalog.find(context, musicId);
    }
}

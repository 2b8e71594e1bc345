package unnamed;

import android.content.Context;

import com.zaldadex.music_lib.model.MusicData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The background-music tracks the app has: those downloaded into its music folder (MusicFiles), ready to play. */
public final class MusicCatalog {
    private MusicCatalog() {
    }

    public static List<MusicData> getAll(Context context) {
        List<MusicData> tracks = new ArrayList<>();
        File[] files = MusicFiles.getMusicFile(context, "").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    tracks.add(new MusicData(file.getName(), file.getName(), 1));
                }
            }
        }
        return tracks;
    }

    /** The track with this id, or null when it is not there. */
    public static MusicData find(Context context, String musicId) {
        for (MusicData data : getAll(context)) {
            if (data.getMusic().equals(musicId)) {
                return data;
            }
        }
        return null;
    }
}

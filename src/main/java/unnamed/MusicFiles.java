package unnamed;

import android.content.Context;

import java.io.File;

/** Where a background-music track is kept once downloaded (the app's files, folder "music", named by its id). */
public final class MusicFiles {
    private MusicFiles() {
    }

    public static File getMusicFile(Context context, String musicId) {
        return new File(new File(context.getFilesDir(), "music"), musicId);
    }

    public static boolean isDownloaded(Context context, String musicId) {
        return getMusicFile(context, musicId).isFile();
    }
}

package unnamed;

import android.content.Context;

import java.io.File;

/** A voice phrase's audio file: under the downloaded voice audio's folder (AppHelper2.listAudioFiles), or as given. */
public final class AudioFiles {
    private AudioFiles() {
    }

    public static File getFile(Context context, String path, boolean inAudioFolder) {
        if (!inAudioFolder) {
            return new File(path);
        }
        return new File(AppHelper2.listAudioFiles(context).get(0), path);
    }
}

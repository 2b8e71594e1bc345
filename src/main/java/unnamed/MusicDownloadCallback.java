package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The end of one music track's download (kind 16, MusicDownloader): the track leaves the downloading list and its
 * listener hears the outcome.
 */
public final class MusicDownloadCallback implements FileDownloadCallback {
    public final int kind;
    public final String music;
    public final Context context;

    public MusicDownloadCallback(int kind, String music, Context context) {
        this.kind = kind;
        this.music = music;
        this.context = context;
    }

    @Override
    public void onSuccess(File file) {
        MusicDownloader.downloadingList.remove(music);
        Object listener = MusicDownloader.pendingCallbacks.remove(music);
        if (listener instanceof MusicDownloadListener) {
            ((MusicDownloadListener) listener).onDownloadSuccess(music);
        }
    }

    @Override
    public void onFailure(Exception cause) {
        MusicDownloader.downloadingList.remove(music);
        Object listener = MusicDownloader.pendingCallbacks.remove(music);
        if (listener instanceof MusicDownloadListener) {
            ((MusicDownloadListener) listener).onDownloadFailed(music);
        }
    }
}

package unnamed;

import java.io.File;

/** One file download and who hears its end (AppHelper.prepareBaseData: kind 9, the voice base data). */
public final class DownloadRequest {
    public final int kind;
    public final File file;
    public final FileCallback callback;
    public final boolean unzip;

    public DownloadRequest(int kind, File file, FileCallback callback, boolean unzip) {
        this.kind = kind;
        this.file = file;
        this.callback = callback;
        this.unzip = unzip;
    }

    public void onResult(boolean success, Exception cause) {
        if (success) {
            callback.onDownloaded(file);
        } else {
            file.delete();
            callback.onFailed(file, cause);
        }
    }
}

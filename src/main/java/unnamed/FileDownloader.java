package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a file from the app's media server (the music tracks). That server is not reachable from this build
 * (decision D), so each download ends in the callback's failure.
 */
public final class FileDownloader {
    public static final AnalyticsHolder instance = new AnalyticsHolder(FileDownloader::new);

    public void download(String url, File file, FileDownloadCallback callback, String tag, int priority, String name) {
        callback.onFailure(new IOException("media server unreachable: " + url));
    }
}

package unnamed;

import java.io.File;

/** Hears how one FileDownloader download ended. */
public interface FileDownloadCallback {
    void onSuccess(File file);

    void onFailure(Exception cause);
}

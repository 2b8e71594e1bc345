package unnamed;

import android.util.Log;

import java.io.File;

/** Hears how a file download ended (kind 9: the voice base data of AppHelper.prepareBaseData). */
public final class FileCallback {
    public final int kind;

    public FileCallback(int kind) {
        this.kind = kind;
    }

    public void onDownloaded(File file) {
        Log.i("FileCallback", "downloaded " + file.getName());
    }

    public void onFailed(File file, Exception cause) {
        Log.w("FileCallback", "download failed: " + file.getName(), cause);
    }
}

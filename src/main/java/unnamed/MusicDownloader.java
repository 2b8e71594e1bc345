/*
 * Starts a background-music download at most once per name at a time. downloadMusic returns early
 * if the file is already on disk or the name is already in downloadingList. Otherwise it records
 * the name and logs an analytics event when ColorHelper.tracker is set. It then stores the
 * listener under the name, posts a MusicDownloadTask to the main thread and hands the URL and
 * target file to FileDownloader with a MusicDownloadCallback. The static maps and list are shared
 * across all calls, and listeners is the same map object as pendingCallbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MusicDownloader {
    /**
     * Download listeners keyed by music name, filled by downloadMusic just before the fetch
     * starts.
     */
    public static final ConcurrentHashMap pendingCallbacks = new ConcurrentHashMap<>(new LinkedHashMap());
    public static final ConcurrentHashMap progressListeners = new ConcurrentHashMap<>(new LinkedHashMap());
    /**
     * Names with a download in flight; while a name is listed here, another downloadMusic call for
     * it returns without doing anything.
     */
    public static final ArrayList downloadingList = new ArrayList<>();
    /** The music screen's download listeners (MusicSettingActivity clears them when it goes). */
    public static final ConcurrentHashMap listeners = pendingCallbacks;

    /** The same download under the music screen's name. */
    public static void download(Context context, String music, MusicDownloadListener listener) {
        downloadMusic(context, music, listener);
    }

    public static final void downloadMusic(Context context, String str, MusicDownloadListener listener) {
        // A null name throws here, before any shared state is touched.
        str.getClass();
        // The remote URL is the fixed base path with the name appended, so "a.mp3" ends in
        // ".../action/a.mp3".
        String concat = "https://media.example/music/bgm/action/".concat(str);
        File file = MusicFiles.getMusicFile(context, str);
        // An already downloaded file returns at once and the listener is never stored or called.
        if (MusicFiles.isDownloaded(context, str)) {
            return;
        }
        ArrayList arrayList = downloadingList;
        if (arrayList.contains(str)) {
            return;
        }
        // The name is recorded before the listener and the fetch, so a second call made after this
        // point is rejected by the check above.
        arrayList.add(str);
        if (ColorHelper.tracker != null) {
            Analytics.log("\u97f3\u4e50\u5f00\u59cb\u4e0b\u8f7d", str);
        }
        System.currentTimeMillis();
        pendingCallbacks.put(str, listener);
        new Handler(Looper.getMainLooper()).post(new MusicDownloadTask(0, 6, str));
        FileDownloader.instance.getValue().download(concat, file, new MusicDownloadCallback(16, str, context), str, 20, "MusicDownload");
    }
}

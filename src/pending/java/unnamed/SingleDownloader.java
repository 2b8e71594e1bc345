/*
 * Starts file downloads keyed by a string and keeps a listener list per key. download registers
 * the listener once per key under DownloadListeners.LOCK. Unless AssetUtils.matches reports that
 * the file's key already matches, it then builds a task chain with createDownload and subscribes
 * result handlers to it. createDownload needs SchedulerHolder.scheduler set: it runs a source
 * built from the file and key on that scheduler, then two DownloadStep stages, then work on an
 * executor and a FileAction, and finally switches back to the scheduler.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class SingleDownloader extends Analytics2 {

    public static final AnalyticsHolder sharedHolder = new AnalyticsHolder(DownloaderInitializers.SHARED);
    public final AnalyticsHolder downloadListenerMap = new AnalyticsHolder(DownloaderInitializers.EXECUTOR);
    public final AnalyticsHolder downloadProgressMap = new AnalyticsHolder(DownloaderInitializers.PROGRESS);

    // Default-argument bridge: bit 0x10 replaces the tag with "", bit 0x40 replaces the "Audio" category with "".
    public static void downloadDefault(SingleDownloader downloader, String key, File file, SimpleDownloadListener listener,
            String tag, int mask) {
        // Example: mask 0x40 keeps the given tag and sets the category to "", while mask 0 keeps
        // the tag and uses "Audio"; mode is always 0.
        downloader.download(key, file, listener, (mask & 0x10) != 0 ? "" : tag, 0, (mask & 0x40) == 0 ? "Audio" : "");
    }

    public final void download(String key, File file, DownloadListener listener, String tag, int mode, String category) {
        // These getClass calls act as null checks: a null tag or category throws
        // NullPointerException before any listener is registered.
        tag.getClass();
        category.getClass();
        if (listener != null) {
            // Get-or-create and add run under one lock, so concurrent calls for the same key share
            // a single list and never add the same listener twice.
            synchronized (DownloadListeners.LOCK) {
                ArrayList listeners = (ArrayList) DownloadListeners.getListenerMap().get(key);
                if (listeners == null) {
                    listeners = new ArrayList<>();
                    DownloadListeners.getListenerMap().put(key, listeners);
                }
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
        // When matches returns true, no task is built and only the listener registration takes
        // effect.
        if (!AssetUtils.matches(Analytics2.getKey(file), key)) {
            Task task = createDownload(key, file, "", tag, mode, category);
            // The observer receives two handlers, one built from the tag with mode 0 and one built
            // from the key with mode 1.
            task.subscribe(new TaskObserver(0, new DownloadResultHandler(tag, 0), new DownloadResultHandler(key, 1)));
            return;
        }
        AssetService assetService = AssetServiceProvider.service;
    }

    public final ScheduledTask createDownload(String key, File file, String extra, String tag, int mode, String category) {
        tag.getClass();
        category.getClass();
        SourceTask source = new SourceTask(new FileCallable(22, file, key), 0);
        TaskScheduler scheduler = SchedulerHolder.scheduler;
        // Without a scheduler, Checks.fail is called with "scheduler == null" and the method then
        // returns null.
        if (scheduler != null) {
            ScheduledTask observed = new ScheduledTask(source, scheduler, 1);
            ChainedTask first = new ChainedTask(observed, new DownloadStep(key, tag, this, file, extra, mode, category), 1);
            ChainedTask second = new ChainedTask(first, new DownloadStep(this, extra, file, key, tag, mode, category), 1);
            // The executor is the value of the holder in downloadListenerMap, which is built from
            // DownloaderInitializers.EXECUTOR.
            ExecutorService executor = (ExecutorService) downloadListenerMap.getValue();
            BackgroundScheduler background = BackgroundSchedulers.DEFAULT;
            ScheduledTask onExecutor = new ScheduledTask(second, new ExecutorScheduler(executor), 0);
            ChainedTask withFileAction = new ChainedTask(onExecutor, new FileAction(file, 29), 0);
            if (scheduler != null) {
                return new ScheduledTask(withFileAction, scheduler, 0);
            }
            Checks.fail("scheduler == null");
            return null;
        }
        Checks.fail("scheduler == null");
        return null;
    }

    /**
     * Wraps a single DownloadStep in a source task and, unlike createDownload, needs no scheduler;
     * a null category throws NullPointerException at toLowerCase.
     */
    public final SourceTask createSingleDownload(String key, File file, String extra, String tag, int mode, String category) {
        AssetService assetService = AssetServiceProvider.service;
        String lowerCategory = category.toLowerCase(Locale.ROOT);
        lowerCategory.getClass();
        "single_download_".concat(lowerCategory);
        String lowerCategory2 = category.toLowerCase(Locale.ROOT);
        lowerCategory2.getClass();
        "single_download_statistics_".concat(lowerCategory2);
        return new SourceTask(new DownloadStep(key, file, this, mode, tag, category, extra), 0);
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.io.IOException;
import java.io.InputStream;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.ByteStreamsKt;

/** Merged static helpers: assets and streams, permissions, dp, comparisons. */
public final class AssetUtils {
    private AssetUtils() {
    }

    /** The asset's text, or null when it can't be read. */
    public static String readText(AssetManager assets, String path) {
        return AssetUtil.readText(assets, path);
    }

    public static String readAsset(AssetManager assets, String path) {
        return AssetUtil.readText(assets, path);
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The health platform's step sync (a stand-in: not served here). */
    public static StepSyncClient stepSyncClient() {
        return StepSyncClient.INSTANCE;
    }

    // ---- The cached asset files (BackgroundTask's default kind): a folder of the app's cache, trimmed to its newest
    // files and aged out.

    private static java.io.File cacheDir(Context context) {
        return new java.io.File(context.getCacheDir(), "asset_files");
    }

    public static void init(Context context) {
        java.io.File dir = cacheDir(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Keeps the newest {@code keep} files of the cache, deletes the others. */
    public static void trimFiles(Context context, int keep) {
        deleteOlderThan(context, Long.MAX_VALUE, keep);
    }

    /** Beyond the newest {@code keep} files, deletes those older than {@code maxAgeMs} (or all of them past MAX_VALUE). */
    public static void deleteOlderThan(Context context, long maxAgeMs, int keep) {
        java.io.File[] files = cacheDir(context).listFiles();
        if (files == null || files.length <= keep) {
            return;
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long now = System.currentTimeMillis();
        for (int i = keep; i < files.length; i++) {
            if (maxAgeMs == Long.MAX_VALUE || now - files[i].lastModified() > maxAgeMs) {
                files[i].delete();
            }
        }
    }
}

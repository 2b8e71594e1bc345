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

    public static String readText(AssetManager assets, String path) throws IOException {
        return AssetUtil.readText(assets, path);
    }

    public static String readAsset(AssetManager assets, String path) throws IOException {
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
}

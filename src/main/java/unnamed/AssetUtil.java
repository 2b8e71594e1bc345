package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import androidx.core.app.ActivityCompat;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/** Merged static helpers: asset text, permission requests, dp. */
public final class AssetUtil {
    private AssetUtil() {
    }

    /** The asset's text (UTF-8), or null when it can't be read. */
    public static String readText(AssetManager assets, String path) {
        try (InputStream input = assets.open(path)) {
            return new String(ByteStreamsKt.readBytes(input), kotlin.text.Charsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}

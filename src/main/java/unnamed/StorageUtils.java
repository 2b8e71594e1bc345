package unnamed;

import android.content.Context;

import java.io.File;

/** Where the app keeps downloaded data (AppHelper.prepareBaseData): the app's files folder, or its external one. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getFilesDirPath(Context context, boolean external) {
        File dir = external ? context.getExternalFilesDir(null) : null;
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}

package unnamed;

import android.content.Context;

import java.io.File;

/** Whether the voice base data (base_data.zip, AppHelper.prepareBaseData) is already downloaded. */
public final class AssetChecker {
    private AssetChecker() {
    }

    public static boolean isBaseDataReady(Context context, boolean external) {
        File file = new File(StorageUtils.getFilesDirPath(context, external), "base_data.zip");
        return file.isFile() && file.length() > 0;
    }
}

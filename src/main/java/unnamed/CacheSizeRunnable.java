package unnamed;

import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;

import java.io.File;

/** Shows the size of the app's cache on the clear-cache row of the general settings ("0 KB" when empty). */
public final class CacheSizeRunnable implements Runnable {
    public final GeneralSettingsActivity activity;
    public final SettingActionItem item;

    public CacheSizeRunnable(GeneralSettingsActivity activity, SettingActionItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        long bytes = sizeOf(activity.getCacheDir());
        item.rightText = (bytes / 1024) + " KB";
        activity.getBinding().containerView.updateRow(item.id, item);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}

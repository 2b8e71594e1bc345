package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** Merged static helpers: files of the app's caches. */
public final class AppHelper2 {
    private AppHelper2() {
    }

    /** The companion objects that R8 merged into this class (kind: whose); they hold no state. */
    public AppHelper2(int kind) {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** The bytes of all files under the folder (or of the file). */
    public static long directorySize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += directorySize(child);
            }
        }
        return size;
    }

    /** The folders that hold the downloaded voice audio (one: audio_data in the app's files), made if missing. */
    public static java.util.List<String> listAudioFiles(android.content.Context context) {
        File dir = new File(context.getFilesDir(), "audio_data");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        java.util.ArrayList<String> dirs = new java.util.ArrayList<>();
        dirs.add(dir.getAbsolutePath());
        return dirs;
    }

    /** A workout's name in the history: the plan data that names workouts doesn't ship, so every one is "Workout". */
    public static String getWorkoutName(android.content.Context context, long workoutId) {
        return context.getString(evbevex.workoutplanner.weightloss.R.string.daily_workout_name);
    }

    /** A workout's picture in the history: one placeholder (no workout covers ship). */
    public static int getWorkoutImage(android.content.Context context, long workoutId) {
        return evbevex.workoutplanner.weightloss.R.drawable.icon_daily_card_workouts;
    }
}

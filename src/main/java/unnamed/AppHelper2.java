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

    /** A workout's name in the history: a my-training workout by its saved name, else its plan's or card's (AdManager). */
    public static String getWorkoutName(android.content.Context context, long workoutId) {
        com.cylalor.workouthelper.vo.MyTrainingPlan mine = CollectorHandle.isCustomWorkout(workoutId)
                ? androidx.core.util.action.extensions.MyPlanDataHelper.INSTANCE.getMyTrainingPlanRecordById(workoutId) : null;
        return mine != null ? mine.getName() : AdManager.getPlanName(context, workoutId);
    }

    /** A workout's picture in the history: its plan's or card's cover (AdManager). */
    public static int getWorkoutImage(android.content.Context context, long workoutId) {
        return AdManager.getPlanCoverRes(context, workoutId);
    }
}

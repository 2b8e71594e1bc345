/*
 * Process-wide static settings and paths for workout playback, read and written directly by other
 * classes with no locking; ActionReplaceAdapter, for one, sets isCacheEnabled when it builds a
 * player. getApplication needs application to be assigned first. putWorkoutPath records, for each
 * workout id, a path built from "workout", File.separator and a given name.
 */
package unnamed;

import android.app.Application;

import androidx.core.content.db.ActionDownloadRepository;
import androidx.core.content.db.DatabaseHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

public final class WorkoutCache {
    public static Application application;
    public static boolean isCacheEnabled = true;
    /** The coach the workout screens play: 3 the live coach's video, 1 the 2D frames. */
    public static int coachType = 1;
    public static boolean isSaveEnabled = true;
    public static int version;
    public static String mappingFileName = "action_mapping";
    public static String cacheDirName = "";
    public static ActionDownloadRepository repository;
    public static DatabaseHelper database;
    public static final WorkoutCache INSTANCE = new WorkoutCache();
    public static final HashMap<Long, String> workoutPaths = new HashMap<>();
    public static final String keyPrefix;
    public static final String keySuffix;
    public static final String separator;
    public static String baseUrl;
    public static String resourceRoot;

    static {
        keyPrefix = "";
        keySuffix = "";
        separator = "";
        baseUrl = "";
        resourceRoot = "";
    }

    /**
     * Keyed on the workout id; a repeated id replaces the earlier path, because HashMap.put
     * overwrites.
     */
    public static void putWorkoutPath(long j, String str) {
        String path = ViewInflater.concatPath(new StringBuilder("workout"), File.separator, str);
        workoutPaths.put(j, path);
    }

    public static final ValueProperty lastWorkout = new ValueProperty();
    public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[3];
    /**
     * Delegates to WorkScheduler.INSTANCE; nothing is cached here.
     */
    public static com.cylalor.workouthelper.vo.WorkoutVo getWorkout() { return WorkScheduler.INSTANCE.getWorkout(); }
    public static com.cylalor.workouthelper.vo.ActionFrames getActionFrames(int id) { return ActionFramesLookup.get(id); }

    /**
     * Throws UninitializedPropertyAccessException naming app if application was never set; the
     * throw null after it is never reached.
     */
    public static Application getApplication() {
        Application application = WorkoutCache.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        return application;
    }

    public static String getActionsDirPath() {
        return ViewInflater.concatPath(new StringBuilder("workout"), File.separator, "actions");
    }
}

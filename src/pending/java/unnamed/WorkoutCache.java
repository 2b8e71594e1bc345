package unnamed;

import android.app.Application;

import androidx.core.content.db.ActionDownloadRepository;
import androidx.core.content.db.DatabaseHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import androidx.core.content.ResConfig;
import androidx.core.util.action.ActionManagerKt;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.WorkoutVo;

import java.io.File;
import java.util.HashMap;

public final class WorkoutCache {
    public static Application application;
    public static boolean isCacheEnabled = true;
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

    public static void putWorkoutPath(long j, String str) {
        String path = ViewInflater.concatPath(new StringBuilder("workout"), File.separator, str);
        workoutPaths.put(j, path);
    }

    // The last finished workout, kept for this run of the app (ExerciseExtrasSupplier stores it through the delegate).
    public static final ReadWriteProperty lastWorkout = new ReadWriteProperty() {
        private Object value;

        @Override
        public Object getValue(Object thisRef, KProperty property) {
            return value;
        }

        @Override
        public void setValue(Object thisRef, KProperty property, Object value) {
            this.value = value;
        }
    };
    // The delegates' property references; the delegate above doesn't read them.
    public static final KProperty[] properties = new KProperty[3];

    // The all-exercises workout (ExerciseInfoFragment sorts its actions).
    public static WorkoutVo getWorkout() {
        return WorkScheduler.INSTANCE.getWorkout();
    }

    // The frames of an action as just downloaded (frames type 3), for the user's gender.
    public static ActionFrames getActionFrames(int actionId) {
        return ActionManagerKt.loadActionFrames(actionId, 3, ResConfig.INSTANCE.isMan());
    }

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

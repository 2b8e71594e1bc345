package unnamed;

/**
 * Merged static helpers: the weight and height pickers' rows. Weight ranges are given in kg; for lbs the
 * whole pounds that the range covers are listed.
 */
public final class FileHelpers {
    private static final double LBS_PER_KG = 2.2046226218487757d;

    private FileHelpers() {
    }

    /** Whole numbers of the weight range, in kg or (kg false) in lbs. */
    public static String[] buildValues(int min, int max, boolean kg) {
        int first = kg ? min : (int) Math.floor(min * LBS_PER_KG);
        int last = kg ? max : (int) Math.floor(max * LBS_PER_KG);
        String[] values = new String[last - first + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(first + i);
        }
        return values;
    }

    public static String[] buildIntegerValues(int min, int max, boolean kg) {
        return buildValues(min, max, kg);
    }

    public static String[] buildIntegerRange(int min, int max, boolean kg) {
        return buildValues(min, max, kg);
    }

    public static String[] integerLabels(int min, int max, boolean kg) {
        return buildValues(min, max, kg);
    }

    public static String[] createIntegerValues(int min, int max, boolean kg) {
        return buildValues(min, max, kg);
    }

    /** Whole numbers of the height range (given in cm), in cm or (cm false) in feet. */
    public static String[] createValues(int min, int max, boolean cm) {
        int first = cm ? min : (int) (min / 30.48d);
        int last = cm ? max : (int) (max / 30.48d);
        String[] values = new String[last - first + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(first + i);
        }
        return values;
    }

    /** The tenths, "0" to "9". */
    public static String[] buildDecimalValues() {
        String[] values = new String[10];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(i);
        }
        return values;
    }

    public static String[] decimalLabels() {
        return buildDecimalValues();
    }

    public static String[] createDecimalValues() {
        return buildDecimalValues();
    }

    /**
     * Fetches the voice audio of a workout's phrases (AppHelper.fetchWorkoutAudio). The voice server is not reachable
     * from this build, so the callback hears the failure.
     */
    public static void fetchPhrases(TimestampedPair phrases, AudioCallback callback) {
        if (callback != null) {
            callback.onFailure(new java.io.IOException("voice server unreachable"));
        }
    }

    /** The workout screen's fetch of a day's voice phrases (as fetchPhrases). */
    public static void downloadAll(TimestampedPair phrases, AudioCallback callback) {
        fetchPhrases(phrases, callback);
    }

    /** The latest user count from the workout-count server (none can arrive here: null). */
    public static UserCountResult getUserCount() {
        return UserCountStore.getLatest();
    }

    public static UserCountResult getLatestCount() {
        return UserCountStore.getLatest();
    }

    /** The same fetch with no one to tell (the workout screen's preload of the next exercise's phrases). */
    public static void enqueue(TimestampedPair phrases) {
        fetchPhrases(phrases, new AudioCallback());
    }

    /**
     * The workout screen's save of a finished workout, after its record went into the database (ExerciseExtrasSupplier
     * 7): no file of the app holds records beside the database, so the save is noted in the log.
     */
    public static void saveWorkout(com.zaldadex.workout.data.model.Workout workout) {
        android.util.Log.i("LogEvent", "[Workout] event=record_saved workoutId=" + workout.getWorkoutId() + " day=" + workout.getDay());
    }

    /** A pixel size (from a dp conversion) as a layout parameter: rounded to whole pixels. */
    public static int toLayoutPx(float px) {
        return Math.round(px);
    }

    /** PlanInstructionActivity's name for saveWorkout. */
    public static void onWorkoutSaved(com.zaldadex.workout.data.model.Workout workout) {
        saveWorkout(workout);
    }
}

package lib.workout.common;

/** Debug mode of the workout screens (the quit dialog then shows its tips in turn); off unless set. */
public final class DebugConfig {
    public static boolean isDebug;

    private DebugConfig() {
    }
}

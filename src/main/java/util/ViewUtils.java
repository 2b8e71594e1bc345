package util;

/** The EMUI API level read from the system's build.prop; 0 until read (or on other systems). */
public final class ViewUtils {
    public static int emuiApiLevel;

    private ViewUtils() {
    }
}

package unnamed;

/** Joins a folder path and a name. */
public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String folder, String name) {
        return folder.concat(name);
    }
}

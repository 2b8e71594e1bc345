package unnamed;

import android.content.Context;
import java.io.File;

/** Merged static helpers: the hidden-string calls (each returns its first argument as it is) and sync file names. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String value, String key) {
        return value;
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String concat(String value, String key) {
        return value;
    }

    public static File getSyncFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}

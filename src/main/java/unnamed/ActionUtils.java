package unnamed;

import android.content.Context;

/** An intent action of the app's own: the package name, then the action's name (as StringUtils.getAction). */
public final class ActionUtils {
    private ActionUtils() {
    }

    public static String buildAction(Context context, String name) {
        return StringUtils.getAction(context, name);
    }
}

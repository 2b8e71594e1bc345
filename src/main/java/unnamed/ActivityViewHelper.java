package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

/** Sets up a screen's window: it draws edge to edge (the screen applies the bars' insets to its own views). */
public final class ActivityViewHelper {
    private ActivityViewHelper() {
    }

    public static void setup(ComponentActivity activity, Context context) {
        EdgeToEdgeHelper.apply(activity, context);
    }
}

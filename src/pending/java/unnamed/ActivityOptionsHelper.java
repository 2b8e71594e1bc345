/*
 * Static helper that sets whether touches outside the activity's window pass through, via the
 * given ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void setPassThroughOnTouchOutside(ActivityOptions activityOptions, boolean allow) {
        activityOptions.setAllowPassThroughOnTouchOutside(allow);
    }
}

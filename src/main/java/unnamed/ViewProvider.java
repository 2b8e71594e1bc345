package unnamed;

import android.app.Activity;
import android.view.View;

/** The content view of an activity, which its view binding binds. */
public final class ViewProvider {
    private ViewProvider() {
    }

    public static View contentView(Activity activity) {
        return ViewInflater.contentView("", "", activity, activity);
    }

    public static View inflate(Activity activity) {
        return ViewInflater.contentView("", "", activity, activity);
    }
}

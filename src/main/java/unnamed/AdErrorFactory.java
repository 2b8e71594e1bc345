package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Collection;

/** Collection helpers and the content view of an activity (what its view binding binds), merged into this class. */
public class AdErrorFactory {
    protected AdErrorFactory() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !collection.isEmpty();
    }

    public static View createView(Activity activity) {
        return ViewInflater.contentView("", "", activity, activity);
    }

    public static View inflateRoot(Activity activity) {
        return ViewInflater.contentView("", "", activity, activity);
    }

    public static View rootOf(Activity activity) {
        return ViewInflater.contentView("", "", activity, activity);
    }
}

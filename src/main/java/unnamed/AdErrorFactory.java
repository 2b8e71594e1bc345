package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Collection;

/** Collection helpers and the content view of an activity (what its view binding binds), merged into this class. */
public class AdErrorFactory {
    /** The water tracker's cup sizes by its cup choice (WaterPrefs cup index): one cup of 250 ml / 8 fl oz, the sizes its goal
     *  (GoalConfig: 8 cups) is counted in; no other cup list ships. */
    public static final int[] cupSizesMl = {250};
    public static final int[] cupSizesOz = {8};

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

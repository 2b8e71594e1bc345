package unnamed;

import java.util.ArrayList;

/** The Google Fit height sync: the callbacks waiting for its result (BackgroundTask 0). */
public final class GoogleFitSync {
    public static final ArrayList<Object> callbacks = new ArrayList<>();

    private GoogleFitSync() {
    }
}

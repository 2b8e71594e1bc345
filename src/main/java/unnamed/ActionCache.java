package unnamed;

import java.util.HashMap;

// The exercises cached for the workout-instruction screen; a reload clears it.
public final class ActionCache {
    public static final HashMap cache = new HashMap();

    private ActionCache() {
    }
}

package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Actions whose frames are fetched in their own request (frames type 0) when an adjusted plan loads; no action data ships, so none are known. */
public final class ActionIdRegistry {
    public static final Set<Integer> separateIds = new HashSet<>();

    private ActionIdRegistry() {
    }
}

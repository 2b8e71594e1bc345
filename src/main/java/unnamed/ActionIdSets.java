package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The actions that are shown with the video player instead of frames (the replace-exercise rows and screen pick the
 * player by it). Filled from action data that does not ship: empty, so frames are used.
 */
public final class ActionIdSets {
    public static final Set<Integer> alternateActionIds = new HashSet<>();

    private ActionIdSets() {
    }
}

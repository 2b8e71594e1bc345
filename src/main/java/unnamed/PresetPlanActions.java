package unnamed;

import java.util.LinkedHashMap;

/**
 * The actions of the preset plans' days by day key (EditWorkoutActivity counts them when it saves an edited day).
 * Filled from plan data, which does not ship: empty here.
 */
public final class PresetPlanActions {
    public static final LinkedHashMap primaryActions = new LinkedHashMap();
    public static final LinkedHashMap secondaryActions = new LinkedHashMap();

    private PresetPlanActions() {
    }
}

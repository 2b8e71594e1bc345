package unnamed;

import java.util.Set;

/** ReplaceExerciseActivity's name for the actions shown with the video player (ActionIdSets). */
public final class ActionFilters {
    public static final Set<Integer> videoActionIds = ActionIdSets.alternateActionIds;

    private ActionFilters() {
    }
}

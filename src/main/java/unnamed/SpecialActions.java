package unnamed;

import java.util.Set;

/** The exercises that the info page shows with the 3D video player instead of picture frames (the replace-exercise screens' set). */
public final class SpecialActions {
    public static final Set<Integer> ids = ActionIdSets.alternateActionIds;

    private SpecialActions() {
    }
}

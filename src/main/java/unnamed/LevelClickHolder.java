package unnamed;

import kotlin.jvm.functions.Function1;

// Holds what WorkoutTitleWithLevelView runs with the level when its level badge is tapped.
public final class LevelClickHolder {
    public Function1 action;
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the level after the change from the level-adjust preview's state (LevelAdjustPreviewActivity observes it). */
public final class LevelStateMapper implements Function1<Object, Object> {
    public static final LevelStateMapper INSTANCE = new LevelStateMapper();

    @Override
    public Object invoke(Object state) {
        return ((LevelPreviewState) state).after;
    }
}

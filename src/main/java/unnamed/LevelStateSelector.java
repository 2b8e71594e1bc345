package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the direction of the change from the level-adjust preview's state (LevelAdjustPreviewActivity observes it). */
public final class LevelStateSelector implements Function1<Object, Object> {
    public static final LevelStateSelector INSTANCE = new LevelStateSelector();

    @Override
    public Object invoke(Object state) {
        return Integer.valueOf(((LevelPreviewState) state).direction);
    }
}

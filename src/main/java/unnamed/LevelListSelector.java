package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the level before the change from the level-adjust preview's state (LevelAdjustPreviewActivity observes it). */
public final class LevelListSelector implements Function1<Object, Object> {
    public static final LevelListSelector INSTANCE = new LevelListSelector();

    @Override
    public Object invoke(Object state) {
        return ((LevelPreviewState) state).before;
    }
}

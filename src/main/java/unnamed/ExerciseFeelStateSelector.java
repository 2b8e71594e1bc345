package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the chosen answer out of the exercise-feeling screen's state (what its option rows show). */
public final class ExerciseFeelStateSelector implements Function1 {
    public static final ExerciseFeelStateSelector INSTANCE = new ExerciseFeelStateSelector();

    @Override
    public final Object invoke(Object state) {
        return ((FeelUiState) state).option;
    }
}

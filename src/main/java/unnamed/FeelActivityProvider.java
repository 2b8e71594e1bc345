package unnamed;

import androidx.activity.ComponentActivity;

/** The exercise-feeling screen's view-model sources (ProviderLambda's kinds: 0 factory, 1 store, else extras). */
public final class FeelActivityProvider extends ProviderLambda {
    public FeelActivityProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}

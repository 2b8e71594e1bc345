package unnamed;

import androidx.activity.ComponentActivity;

/** The guide plan screen's view-model sources (ProviderLambda's kinds: 0 factory, 1 store, else extras). */
public final class ViewModelLambda extends ProviderLambda {
    public ViewModelLambda(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}

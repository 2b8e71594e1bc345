package unnamed;

import androidx.activity.ComponentActivity;

/** The guide premium page's view-model sources (ProviderLambda's kinds: 0 factory, 1 store, else extras). */
public final class ViewModelInit extends ProviderLambda {
    public ViewModelInit(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}

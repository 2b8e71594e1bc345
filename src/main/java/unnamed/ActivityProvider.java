package unnamed;

import androidx.activity.ComponentActivity;

/** The view-model producers of the course recommendation screen (ProviderLambda's: 0 factory, 1 store, 2 extras). */
public final class ActivityProvider extends ProviderLambda {
    public ActivityProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}

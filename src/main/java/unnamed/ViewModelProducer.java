package unnamed;

import androidx.activity.ComponentActivity;

/** The day-streak page's view-model sources (as ProviderLambda: 0 default factory, 1 store, else creation extras). */
public final class ViewModelProducer extends ProviderLambda {

    public ViewModelProducer(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}

package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The fine-adjust preview's view-model sources (ProviderLambda's: 0 default factory, 1 store, else creation extras). */
public final class FineAdjustViewModelProducer implements Function0<Object> {
    private final ProviderLambda provider;

    public FineAdjustViewModelProducer(ComponentActivity activity, int kind) {
        this.provider = new ProviderLambda(activity, kind);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}

package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** What a screen's lazy view model (LazyViewModelProvider) is made with: 0 its factory, 1 its store, 2 its creation extras. */
public final class ViewModelStoreSupplier implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelStoreSupplier(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The three producers of a screen's view model (the activity's viewModels() lambdas): kind 0 the default factory,
 * kind 1 the view model store, else the default creation extras.
 */
public final class ViewModelOwnerFunction implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelOwnerFunction(ComponentActivity activity, int kind) {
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

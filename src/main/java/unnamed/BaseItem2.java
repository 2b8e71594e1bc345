package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

// The view-binding factory that the Workouts tab hands its ViewBindingDelegate (kind 0: the fragment's view as
// FragmentWorkoutsV2Binding).
public final class BaseItem2 extends Lambda implements ResultFunction {
    public final int kind;

    public BaseItem2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        return FragmentWorkoutsV2Binding.bind(((Fragment) input).requireView());
    }
}

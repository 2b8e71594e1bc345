package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import kotlin.jvm.functions.Function0;

/** A page's lazily read value; case 2: the level of the workout that ExerciseActivity runs (0 elsewhere). */
public final class FragmentValueProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentValueProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            Activity activity = fragment.getActivity();
            return activity instanceof ExerciseActivity ? ((ExerciseActivity) activity).level : 0;
        }
        throw new IllegalStateException("FragmentValueProvider " + kind);
    }
}

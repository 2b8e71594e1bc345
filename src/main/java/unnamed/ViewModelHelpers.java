package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** The workout view model's helpers: its scope and the parts of a workout id (CollectorHandle's id layout). */
public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return CollectorHandle.viewModelScope(viewModel);
    }

    /** The level (0..2) a plan workout runs at. */
    public static int typeIndexOf(long workoutId) {
        return CollectorHandle.toLevel(workoutId);
    }

    /** The plan id inside a plan workout id. */
    public static long extractSegment(long workoutId) {
        return CollectorHandle.getPlanId(workoutId);
    }

    /** The plan's id as analytics log it. */
    public static long segmentValue(long planId) {
        return CollectorHandle.toLogId(planId);
    }

    public static boolean isSpecial(long workoutId) {
        return CollectorHandle.isSpecialPlan(CollectorHandle.getPlanId(workoutId));
    }
}

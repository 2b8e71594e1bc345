package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** The plan-id rules (CollectorHandle) under the names the plan screen's quit step calls them by. */
public final class PlanIdHelper {
    private PlanIdHelper() {
    }

    /** The status id (the plan workout) of plan {@code planId} at {@code level}. */
    public static long idForLevel(int level, long planId) {
        return CollectorHandle.toStatusId(level, planId);
    }

    /** A plan with levels has a difficulty that can be adjusted. */
    public static boolean isAdjustable(long planId) {
        return CollectorHandle.isLevelPlan(planId);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return CollectorHandle.scopeOf(viewModel);
    }
}

package unnamed;

import android.content.Context;

/** Cover images of plans and cards (AdManager.getPlanCoverRes): PlanIconHelper's covers. */
public final class WorkoutCoverHelper {
    private WorkoutCoverHelper() {
    }

    public static int getPlanCover(long planId) {
        return PlanIconHelper.getCoverRes(planId);
    }

    public static int getCardCover(Context context, long partId, String coverKey) {
        return PlanIconHelper.getCover(context, partId);
    }
}

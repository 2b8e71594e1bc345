package unnamed;

import android.content.Context;

/** Finds a plan by id in the localized plan data (LocalizedDataLoader; no plan data ships, so it finds none). */
public final class PlanRepository {
    private PlanRepository() {
    }

    public static PlanInfo findPlan(Context context, long planId) {
        PlanSnapshot snapshot = LocalizedDataLoader.getDayData(context, planId);
        return snapshot != null ? new PlanInfo(planId, snapshot.title) : null;
    }
}

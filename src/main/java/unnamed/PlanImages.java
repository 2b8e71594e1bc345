package unnamed;

import android.content.Context;

/** The pro plan preview's images (its header and the plan's icon), from the plan image helper. */
public final class PlanImages {
    private PlanImages() {
    }

    public static int getHeaderImage(long planId) {
        return PlanIconHelper.getCoverRes(planId);
    }

    public static int getPlanIcon(Context context, long planId, int iconType) {
        return PlanIconHelper.resolveIcon(context, planId, iconType);
    }
}

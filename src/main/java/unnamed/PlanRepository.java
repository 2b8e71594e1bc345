package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

/**
 * Plans by id: findPlan looks a plan up in the localized plan data (LocalizedDataLoader; no plan data ships, so it finds
 * none), getDay is the day a plan is on at a level (ButtonClickListener). CourseRecommendActivity also makes it its
 * screen's view model (its state in {@code uiState}).
 */
public final class PlanRepository extends BaseStateViewModel {
    public PlanRepository(Application application, SavedStateHandle savedState) {
        super(application, savedState);
    }

    public static PlanInfo findPlan(Context context, long planId) {
        PlanSnapshot snapshot = LocalizedDataLoader.getDayData(context, planId);
        return snapshot != null ? new PlanInfo(planId, snapshot.title) : null;
    }

    public static int getDay(int level, long planId) {
        return PlanIconHelper.getCurrentDay(level, planId);
    }
}

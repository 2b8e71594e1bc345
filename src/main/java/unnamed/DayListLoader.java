package unnamed;

import android.content.Context;

import androidx.core.util.action.PlanLoaderKt;

import com.cylalor.workouthelper.vo.DayVo;

import java.util.List;

/** The days of a workout plan with their actions, from the app's plan loader (none when no plan data is found). */
public final class DayListLoader {
    private DayListLoader() {
    }

    public static List<DayVo> load(Context context, long workoutId, boolean withActions) {
        return PlanLoaderKt.getWorkoutPlan(context, workoutId, withActions);
    }
}

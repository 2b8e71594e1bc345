package unnamed;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.DayVo;

/**
 * A plan day's figures as the plan's day list shows them: a rest day has no exercises; a workout day lasts its
 * exercises (seconds, or 4 s a repetition) and the rests after them (30 s when none is set), as a workout's duration
 * is counted (AppHelper.getWorkoutDurationSeconds).
 */
public final class PlanDays {
    private PlanDays() {
    }

    public static boolean isRestDay(DayVo day) {
        return day == null || day.dayList == null || day.dayList.isEmpty();
    }

    public static int workoutSeconds(DayVo day) {
        if (day == null || day.dayList == null) {
            return 0;
        }
        int totalMillis = 0;
        for (ActionListVo action : day.dayList) {
            if (action == null) {
                continue;
            }
            boolean isSeconds = StringUtils.joinStrings("", "").equals(action.unit);
            totalMillis += isSeconds ? action.time * 1000 : action.time * 4000;
            int rest = action.rest != 0 ? action.rest : 30;
            totalMillis += rest * 1000;
        }
        return totalMillis / 1000;
    }
}

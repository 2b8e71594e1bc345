package unnamed;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.workout.data.model.DayProgress;
import com.zaldadex.workout.data.model.WorkoutProgress;

import java.util.ArrayList;

/**
 * The workout screen's workout helpers: a day's progress in percent, read back from WorkoutProgressStore under the
 * record id that ExerciseActivity.saveProgress saves it under, and a workout's exercise rows as a list (the
 * difficulty feedback screen gets them as "arg_list_before").
 */
public final class WorkoutUtils {
    private WorkoutUtils() {
    }

    public static int getProgress(int day, int level, long workoutId) {
        WorkoutProgress progress = WorkoutProgressStore.getAllProgress().get(CollectorHandle.toRecordId(level, workoutId));
        if (progress == null) {
            return 0;
        }
        DayProgress dayProgress = progress.getDayProgress().get(day);
        return dayProgress != null ? dayProgress.getProgress() : 0;
    }

    public static ArrayList<ActionListVo> toActionList(WorkoutVo workout) {
        return new ArrayList<>(workout.getDataList());
    }
}

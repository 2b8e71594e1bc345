package unnamed;

import com.cylalor.workouthelper.vo.WorkoutVo;

import java.util.List;

/** Whether a workout can be played in a mode: with the live coach (LocaleUtil.isLiveWorkout) or with its actions of the given types. */
public final class WorkoutChecks {
    private WorkoutChecks() {
    }

    public static boolean matchesDefault(WorkoutVo workout) {
        return LocaleUtil.isLiveWorkout(workout);
    }

    public static boolean matchesTypes(WorkoutVo workout, List<Integer> types) {
        return LocaleUtil.hasAnyType(workout, types);
    }
}

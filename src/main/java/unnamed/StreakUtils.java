package unnamed;

import com.zaldadex.workout.data.model.Workout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The plan tab's day-streak badge: the days in a row, up to today (or yesterday, while today has none yet), on which a
 * workout was finished (the workout records of HistoryDataSource); null without any.
 */
public final class StreakUtils {
    private StreakUtils() {
    }

    public static final class Streak {
        public final int days;

        public Streak(int days) {
            this.days = days;
        }

        public int getDays() {
            return days;
        }
    }

    public static Streak currentStreak() {
        List<Workout> workouts = HistoryDataSource.workoutsSince(0L);
        if (workouts == null || workouts.isEmpty()) {
            return null;
        }
        Set<Integer> days = new HashSet<>();
        long now = System.currentTimeMillis();
        for (Workout workout : workouts) {
            days.add(DateUtils.daysBetween(workout.getEndTime(), now));
        }
        int start = days.contains(0) ? 0 : 1;
        int count = 0;
        while (days.contains(start + count)) {
            count++;
        }
        return count == 0 ? null : new Streak(count);
    }
}

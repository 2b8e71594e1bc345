package unnamed;

/** What the daily tab's week card asks of its fragment (DailyFragment; DailyOverviewFragment overrides each). */
public interface DailyWeekCardOperateListener {
    default void openStreak() {
    }

    default void openWorkoutDetail() {
    }

    default void openWorkoutHistory() {
    }

    default void animateCharts() {
    }
}
